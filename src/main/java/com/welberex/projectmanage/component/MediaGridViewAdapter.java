/*
 * Feeds a grid of media thumbnails from a list of path strings. setData replaces the list and
 * clears the remembered video thumbnail. getCount scans the list and, on finding a video path,
 * records the next entry as that video's thumbnail and reports a single cell. getView sizes each
 * cell from that count, loads either the thumbnail or the item itself, and shows the video marker
 * for video paths.
 */
package com.welberex.projectmanage.component;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警的图片列表
 */

public class MediaGridViewAdapter extends BaseAdapter {
    /**
     * Only cleared and refilled, never reassigned, so the list object stays the same for the
     * adapter's life.
     */
    private List<String> mDataes = new ArrayList<>();

    /**
     * Written only as a side effect of getCount and reset by setData, so getView sees a value that
     * depends on getCount having run first.
     */
    private String videoPic="";//视频图片地址

    static class ViewHolder {
        @BindView(R.id.m_iv_media)
        ImageView mIvMedia;
        @BindView(R.id.m_iv_videoindicator)
        ImageView mIvVideoindicator;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public MediaGridViewAdapter() {
    }

    public void setData(List<String> list) {
        mDataes.clear();
        videoPic = "";
        if (list != null && list.size() > 0) {
            mDataes.addAll(list);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // 含有视频时只显示一项，视频后面一项作为视频图片
        for (int i = 0; i < mDataes.size(); i++) {
            // Example: for [a.mp4, b.jpg] the loop stops at index 0, stores b.jpg as videoPic and
            // returns 1; for [a.mp4] alone it returns 1 and videoPic stays empty.
            if (mDataes.get(i).endsWith(".mp4") || mDataes.get(i).endsWith(".avi")) {
                if(i + 1 < mDataes.size()){
                    videoPic=mDataes.get(i+1);
                    Log.e("视频地址",videoPic+"---");
                }
                return 1;
            }
        }
        return (mDataes != null && mDataes.size() != 0) ? mDataes.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return (mDataes != null && mDataes.size() > 0 && i < mDataes.size()) ?
                mDataes.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_item_mediagrid, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Calling getCount here on each bind also refreshes videoPic before it is read below.
        measureItemView(view, getCount());
        ImageView mIvMedia = holder.mIvMedia;
        String temp = (String) getItem(i);
        Log.e("当前地址是",temp+"=====");
        // Paths without the media base prefix get it prepended, and when a video thumbnail is
        // known that thumbnail is loaded instead of the item's own path.
        if(!temp.contains("http://203.0.113.10/LifeLine")){
            if(!TextUtils.isEmpty(videoPic)){
                ImageLoader.loadImage(viewGroup.getContext(), "http://203.0.113.10/LifeLine/" + videoPic, mIvMedia);
            }else if( TextUtils.isEmpty(videoPic)){
                ImageLoader.loadImage(viewGroup.getContext(), "http://203.0.113.10/LifeLine/" + temp, mIvMedia);
            }
        }else {
            ImageLoader.loadImage(viewGroup.getContext(), temp, mIvMedia);
        }

        String path = (String) getItem(i);
        if(path!=null&&path.endsWith(".png") || path.endsWith(".jpg")){
            holder.mIvVideoindicator.setVisibility(View.GONE);
        }else if(path!=null&&(path.endsWith(".mp4") || path.endsWith(".avi"))){
            //如果是视频地址，设置背景图片
            mIvMedia.setBackgroundResource(R.color.black);
            holder.mIvVideoindicator.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void measureItemView(View view, int count) {
        int screenWidth = ScreenUtils.getScreenWidth();
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) view.getLayoutParams();
        // Three columns share the screen width less 78dp, e.g. a 1080px screen at density 3 gives
        // (1080 - 234) / 3 = 282px square cells.
        int itemWidth = (screenWidth - SizeUtils.dp2px(78)) / 3;
        if (params == null)
            params = new AbsListView.LayoutParams(itemWidth, itemWidth);
        // A single item gets a fixed 80x120dp cell; a count of zero leaves the params as they
        // were.
        if(count>1){
            params.width = itemWidth;
            params.height = itemWidth;
        }else if(count==1){
            params.width = SizeUtils.dp2px(80);
            params.height = SizeUtils.dp2px(120);
        }

        view.setLayoutParams(params);
    }
}
