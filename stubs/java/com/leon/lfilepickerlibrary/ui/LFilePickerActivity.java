// Stand-in for LFilePicker's picking screen (com.leon.lfilepickerlibrary.ui): browses folders from
// the start path and returns the chosen file paths under Constant.RESULT_INFO. Built in code.
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LFilePickerActivity extends Activity {

    public static final String EXTRA_TITLE = "lfilepicker.title";
    public static final String EXTRA_MULTI_MODE = "lfilepicker.multiMode";
    public static final String EXTRA_MAX_NUM = "lfilepicker.maxNum";
    public static final String EXTRA_START_PATH = "lfilepicker.startPath";
    public static final String EXTRA_NOT_FOUND = "lfilepicker.notFound";
    public static final String EXTRA_IS_GREATER = "lfilepicker.isGreater";
    public static final String EXTRA_FILE_SIZE = "lfilepicker.fileSize";
    public static final String EXTRA_CHOOSE_FILE = "lfilepicker.chooseFile";

    private boolean multiMode;
    private int maxNum;
    private String notFound;
    private boolean isGreater;
    private long fileSize;
    private boolean chooseFile;

    private File root;
    private File current;
    private final List<File> entries = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private TextView pathView;
    private Button confirm;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        multiMode = intent.getBooleanExtra(EXTRA_MULTI_MODE, true);
        maxNum = intent.getIntExtra(EXTRA_MAX_NUM, Integer.MAX_VALUE);
        notFound = intent.getStringExtra(EXTRA_NOT_FOUND);
        isGreater = intent.getBooleanExtra(EXTRA_IS_GREATER, true);
        fileSize = intent.getLongExtra(EXTRA_FILE_SIZE, 0);
        chooseFile = intent.getBooleanExtra(EXTRA_CHOOSE_FILE, true);
        root = Environment.getExternalStorageDirectory();
        String start = intent.getStringExtra(EXTRA_START_PATH);
        current = start != null && new File(start).isDirectory() ? new File(start) : root;
        String title = intent.getStringExtra(EXTRA_TITLE);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title == null ? "" : title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(padding, padding, padding, padding);
        layout.addView(titleView);

        LinearLayout pathRow = new LinearLayout(this);
        pathRow.setOrientation(LinearLayout.HORIZONTAL);
        pathView = new TextView(this);
        pathView.setPadding(padding, 0, padding, 0);
        pathRow.addView(pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button up = new Button(this);
        up.setText("上一级");
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File parent = current.getParentFile();
                if (parent != null && parent.canRead()) show(parent);
            }
        });
        pathRow.addView(up);
        layout.addView(pathRow);

        listView = new ListView(this);
        listView.setChoiceMode(multiMode ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onEntryClick(position);
            }
        });
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        confirm = new Button(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chooseFile) {
                    chosen.clear();
                    chosen.add(current.getAbsolutePath());
                }
                if (chosen.isEmpty()) {
                    if (notFound != null) Toast.makeText(LFilePickerActivity.this, notFound, Toast.LENGTH_SHORT).show();
                    return;
                }
                finishWithResult();
            }
        });
        confirm.setVisibility(multiMode || !chooseFile ? View.VISIBLE : View.GONE);
        layout.addView(confirm);

        setContentView(layout);
        show(current);
    }

    private void show(File folder) {
        current = folder;
        pathView.setText(folder.getAbsolutePath());
        entries.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isHidden()) continue;
                if (file.isDirectory() || (chooseFile && sizeAllowed(file))) entries.add(file);
            }
        }
        Collections.sort(entries, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) return a.isDirectory() ? -1 : 1;
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        List<String> labels = new ArrayList<>();
        for (File file : entries) {
            labels.add(file.isDirectory() ? file.getName() + "/" : file.getName() + "  (" + Formatter.formatFileSize(this, file.length()) + ")");
        }
        // Rows are plain text with no file or folder icons, unlike LFilePicker, whose rows show
        // icons in the style set by withIconStyle.
        listView.setAdapter(new ArrayAdapter<>(this,
                multiMode ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, labels));
        for (int i = 0; i < entries.size(); i++) {
            listView.setItemChecked(i, chosen.contains(entries.get(i).getAbsolutePath()));
        }
        updateConfirm();
    }

    private boolean sizeAllowed(File file) {
        if (fileSize <= 0) return true;
        return isGreater ? file.length() > fileSize : file.length() < fileSize;
    }

    private void onEntryClick(int position) {
        File file = entries.get(position);
        if (file.isDirectory()) {
            show(file);
            return;
        }
        String path = file.getAbsolutePath();
        if (!multiMode) {
            chosen.clear();
            chosen.add(path);
            finishWithResult();
            return;
        }
        if (chosen.contains(path)) {
            chosen.remove(path);
        } else if (chosen.size() >= maxNum) {
            listView.setItemChecked(position, false);
            Toast.makeText(this, "最多可以选择" + maxNum + "个文件", Toast.LENGTH_SHORT).show();
        } else {
            chosen.add(path);
        }
        listView.setItemChecked(position, chosen.contains(path));
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText(chooseFile ? "选中(" + chosen.size() + ")" : "选择当前文件夹");
    }

    private void finishWithResult() {
        Intent result = new Intent();
        result.putStringArrayListExtra(Constant.RESULT_INFO, chosen);
        setResult(RESULT_OK, result);
        finish();
    }
}
