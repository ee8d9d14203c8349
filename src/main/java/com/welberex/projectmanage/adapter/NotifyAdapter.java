/*
 * Declares a BaseQuickAdapter for NotifyBean items that passes the row layout id and the list to
 * the base class. Its convert sets nothing, so each row shows the layout just as inflated.
 */
package com.welberex.projectmanage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.model.bean.NotifyBean;

import java.util.List;

public class NotifyAdapter extends BaseQuickAdapter<NotifyBean, BaseViewHolder> {
    public NotifyAdapter(int layoutResId, @Nullable List<NotifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyBean item) {

    }
}
