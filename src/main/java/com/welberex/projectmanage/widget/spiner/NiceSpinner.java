/*
 * Shows the selected item of an attached list and, on click, opens a PopupWindow holding a
 * ListView below itself. The rows leave out the selected item, so a row position is mapped back to
 * a data index before it is stored, shown and passed to the listener. attachDataSource must come
 * first: until then clicks open nothing and setSelectedIndex only stores the index.
 */
package com.welberex.projectmanage.widget.spiner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 下拉选择框：显示选中项的文字，点开后列出其余各项，选中后报出它在数据里的位置
 */
public class NiceSpinner extends AppCompatTextView {

    private NiceSpinnerBaseAdapter adapter;
    private final ListView listView;
    private final PopupWindow popupWindow;
    private int selectedIndex;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows after the selected item sit one place lower than in the data: with item 2
                // selected the rows are items 0, 1, 3 and 4, so row 2 maps to index 3 while row 1
                // stays 1.
                int index = position >= selectedIndex ? position + 1 : position;
                setSelectedIndex(index);
                popupWindow.dismiss();
                if (onItemSelectedListener != null) {
                    // The listener gets the data index, but id is still the row's, since getItemId
                    // returns the row position.
                    onItemSelectedListener.onItemSelected(parent, view, index, id);
                }
            }
        });
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(listView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled() && adapter != null && adapter.getCount() > 0) {
                    showDropDown();
                }
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        // Replaces any earlier adapter and selects the first item without calling the listener;
        // the 0 means rows get no background resource.
        adapter = new NiceSpinnerAdapter<>(getContext(), list, getCurrentTextColor(), 0, new SimpleSpinnerTextFormatter());
        listView.setAdapter(adapter);
        setSelectedIndex(0);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void setSelectedIndex(int index) {
        selectedIndex = index;
        if (adapter == null) {
            return;
        }
        adapter.setSelectedIndex(index);
        // getCount counts only the rows shown, which leave out the selected item, so adding one
        // gives the data size; an index at or past it shows empty text.
        int total = adapter.getCount() + 1;
        setText(index < total ? String.valueOf(adapter.getItemInDataset(index)) : "");
        // Redraws the rows so the newly selected item drops out of the list and the previous one
        // comes back.
        adapter.notifyDataSetChanged();
    }

    private void showDropDown() {
        // The width is read at each opening, so the popup matches the spinner's current size.
        popupWindow.setWidth(getWidth());
        popupWindow.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(this);
    }
}
