/*
 * Holds a list of strings for a layout the caller chooses. Because convert binds nothing, each row
 * shows the layout exactly as it was inflated.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OzoFullAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public OzoFullAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
