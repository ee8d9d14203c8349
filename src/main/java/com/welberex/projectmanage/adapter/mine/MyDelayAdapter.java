/*
 * Binds string items to rows of the given layout, but its convert sets nothing, so each row shows
 * only what the layout itself defines.
 */
package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyDelayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyDelayAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
