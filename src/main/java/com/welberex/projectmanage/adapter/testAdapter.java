/*
 * Binds modle items to a layout through BaseQuickAdapter. Its convert writes nothing, so every row
 * shows the layout as inflated.
 */
package com.welberex.projectmanage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.model.bean.modle;

import java.util.List;

public class testAdapter extends BaseQuickAdapter<modle, BaseViewHolder> {
    public testAdapter(int layoutResId, @Nullable List<modle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, modle item) {

    }
}
