/*
 * Shows one row per string from layoutResId without binding anything, because convert is empty;
 * each row appears as inflated and the strings themselves are never displayed.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 子项目
 */

public class RelatedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RelatedAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
