/*
 * initEventAndData turns the Intent extras into name and address pairs through exploreItems and
 * gives them to ExploreAdapter. clicks reads adapter, so it must run after initEventAndData, and
 * routes a row tap to openFile. openFile looks in the shared OkDownload task map for a finished
 * task with the same address whose file still exists. Otherwise it starts a new task keyed by the
 * display name.
 */
package com.welberex.projectmanage.ui.dynamic.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.SimpleActivity;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.tool.FileTypeTools;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.event.activity.PreviewFileActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.download.ApkModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看附件：列出 "fileList" 里的文件（"fileName" 有时给出显示名）。已下载的文件直接预览，
 * 其余加入下载列表（与文件搜索的下载同一套任务），并转到“我的下载”。
 */
public class ExploreFile extends SimpleActivity {

    private ImageView iv_back;
    private TextView tv_titles;
    private RecyclerView rv_explore;
    private ExploreAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_explore;
    }

    @Override
    protected void initEventAndData() {
        iv_back = findViewById(R.id.iv_back);
        tv_titles = findViewById(R.id.tv_titles);
        rv_explore = findViewById(R.id.rv_explore);
        tv_titles.setText("附件");
        // Each row is a two-element array, index 0 the display name and index 1 the full address;
        // openFile and the adapter both rely on that order.
        adapter = new ExploreAdapter(R.layout.item_explore, exploreItems(getIntent(), "fileList"));
        rv_explore.setLayoutManager(new LinearLayoutManager(this));
        rv_explore.setAdapter(adapter);
    }

    @Override
    protected void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // position indexes the adapter's current data, the list built in initEventAndData.
                openFile(adapter.getData().get(position));
            }
        });
    }

    private void openFile(String[] item) {
        String name = item[0];
        String url = item[1];
        // Matches on the exact address string; a finished task whose file has been deleted is
        // skipped, so the tap falls through to a new download.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            Progress progress = task.progress;
            if (url.equals(progress.url) && progress.status == Progress.FINISH
                    && progress.filePath != null && new File(progress.filePath).exists()) {
                Intent intent = new Intent(this, PreviewFileActivity.class);
                intent.putExtra("filePath", progress.filePath);
                startActivity(intent);
                return;
            }
        }
        // Every download task carries its ApkModel as extra1: the download list reads it back.
        ApkModel model = new ApkModel();
        model.name = name;
        model.url = url;
        // The display name is both the request tag and the task key, so two files with the same
        // name map to one key.
        GetRequest<File> request = OkGo.<File>get(url).tag(name);
        OkDownload.request(name, request).extra1(model).save().start();
        ToastTool.showImgToast(this, "已加入下载", R.mipmap.ic_succeed_login);
        // Opens the download screen right after enqueuing; this screen stays below it in the back
        // stack.
        startActivity(new Intent(this, MyDownLoadActivity.class));
    }

    /**
     * Pairs each address under listKey with its display name: the "fileName" entry at the same
     * index when there is one, else the last part of the path. A path the server gave without
     * its host gets the file server's address.
     */
    static List<String[]> exploreItems(Intent intent, String listKey) {
        List<String[]> items = new ArrayList<>();
        ArrayList<String> urls = intent.getStringArrayListExtra(listKey);
        ArrayList<String> names = intent.getStringArrayListExtra("fileName");
        if (urls == null) {
            return items;
        }
        for (int i = 0; i < urls.size(); i++) {
            // A null entry becomes "", which still yields a row: an empty name and just the base
            // address.
            String url = urls.get(i) == null ? "" : urls.get(i);
            // names may be missing or shorter than urls; a missing or blank name falls back to the
            // path below.
            String name = names != null && i < names.size() ? names.get(i) : null;
            if (name == null || name.trim().isEmpty()) {
                // "/upload/a/report.pdf" gives "report.pdf"; with no slash lastIndexOf is -1, so
                // the whole string becomes the name. This runs before the base address is added.
                name = url.substring(url.lastIndexOf('/') + 1);
            }
            // Anything starting with "http", "https" included, is kept; otherwise one leading
            // slash is dropped, so "/upload/x.png" becomes BASE_PIC_URL_ + "upload/x.png".
            if (!url.startsWith("http")) {
                url = Constant.BASE_PIC_URL_ + (url.startsWith("/") ? url.substring(1) : url);
            }
            items.add(new String[]{name, url});
        }
        return items;
    }

    /**
     * One row per file: its type icon and name.
     */
    static class ExploreAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

        ExploreAdapter(int layoutResId, @Nullable List<String[]> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            ImageView icon = helper.getView(R.id.iv_explore_icon);
            // The icon follows the display name, so a name given in "fileName" decides it rather
            // than the address.
            icon.setImageResource(FileTypeTools.getFileType(item[0]));
            helper.setText(R.id.tv_explore_name, item[0]);
        }
    }
}
