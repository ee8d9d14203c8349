/*
 * Returning false from canDelete makes the file grid read-only, so its count is capped at
 * selectMax and no add cell appears.
 */
package com.welberex.projectmanage.adapter.event;

import android.content.Context;

/**
 * 只读的宫格（详情页用）：没有添加格和删除按钮，最多显示 selectMax 项。
 */
public class GridFileNoDelAdapter extends GridFileAdapter {

    public GridFileNoDelAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }

    @Override
    protected boolean canDelete() {
        return false;
    }
}
