/*
 * Shows each video through the parent's loadPicture from its original path and puts the play mark
 * over it; counting and deletion come from the picture grid.
 */
package com.welberex.projectmanage.adapter.event;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 选择视频的宫格：视频显示首帧并盖上播放标记，其余同图片宫格。
 */
public class GridVedioAdapter extends GridImageAdapter {

    public GridVedioAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }

    @Override
    protected void showMedia(ViewHolder holder, LocalMedia media) {
        // Uses getPath, not the compressed path the picture grid prefers; the play mark was hidden
        // in onBindViewHolder and is shown again here.
        loadPicture(media.getPath(), holder.iv_img);
        holder.iv_play.setVisibility(View.VISIBLE);
    }
}
