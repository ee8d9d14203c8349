/*
 * Shows the videos passed in the intent under "videoList" as a list and plays the tapped one.
 * initEventAndData builds the list with ExploreFile's adapter and its item helper. clicks() then
 * attaches the back and item listeners to that adapter, so it depends on initEventAndData having
 * run first.
 */
package com.welberex.projectmanage.ui.dynamic.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.SimpleActivity;

/**
 * 查看视频：列出 "videoList" 里的视频（"fileName" 有时给出显示名），点一项即播放。
 */
public class ExploreVideo extends SimpleActivity {

    private ImageView iv_back;
    private TextView tv_titles;
    private RecyclerView rv_explore;
    /**
     * Shared with ExploreFile; each item is a String array built by ExploreFile.exploreItems.
     */
    private ExploreFile.ExploreAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_explore;
    }

    @Override
    protected void initEventAndData() {
        iv_back = findViewById(R.id.iv_back);
        tv_titles = findViewById(R.id.tv_titles);
        rv_explore = findViewById(R.id.rv_explore);
        tv_titles.setText("视频");
        // Same layout and item row as ExploreFile; only the intent key and the title differ.
        adapter = new ExploreFile.ExploreAdapter(R.layout.item_explore, ExploreFile.exploreItems(getIntent(), "videoList"));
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
                // The second element of the tapped item's array is handed to PictureSelector as
                // the video to play.
                PictureSelector.create(ExploreVideo.this).externalPictureVideo(adapter.getData().get(position)[1]);
            }
        });
    }
}
