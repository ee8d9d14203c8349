/*
 * Shows each picked file as a type icon from FileTypeTools plus its file name, keeping the parent
 * grid's add cell, delete buttons and item count.
 */
package com.welberex.projectmanage.adapter.event;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.tool.FileTypeTools;

/**
 * 选择文件的宫格：文件显示类型图标和文件名，其余同图片宫格。
 */
public class GridFileAdapter extends GridImageAdapter {

    public GridFileAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }

    @Override
    protected void showMedia(ViewHolder holder, LocalMedia media) {
        // A null path becomes "", so the icon lookup and the substring below get a string rather
        // than null.
        String path = media.getPath() == null ? "" : media.getPath();
        holder.iv_img.setImageResource(FileTypeTools.getFileType(path));
        holder.tv_name.setVisibility(View.VISIBLE);
        // lastIndexOf returns -1 when there is no slash, so the name starts at index 0 and the
        // whole path shows; "/sdcard/a.pdf" shows "a.pdf".
        holder.tv_name.setText(path.substring(path.lastIndexOf('/') + 1));
    }
}
