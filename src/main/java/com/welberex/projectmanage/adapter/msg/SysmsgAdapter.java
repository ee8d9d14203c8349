/*
 * Adapter over plain strings whose convert sets no views, so each row shows its layout as
 * inflated.
 */
package com.welberex.projectmanage.adapter.msg;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SysmsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private CheckBox checkBox;

    public SysmsgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

    }


}
