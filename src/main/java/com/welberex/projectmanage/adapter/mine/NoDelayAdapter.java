/*
 * Binds each passed delay request to a row with its content and add time. It mirrors DelayAdapter
 * but uses the passed-list element type from the same result bean.
 */
package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ReslutDelayBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

public class NoDelayAdapter extends BaseQuickAdapter<ReslutDelayBean.DataBean.PassedListBean, BaseViewHolder> {

    public NoDelayAdapter(int layoutResId, @Nullable List<ReslutDelayBean.DataBean.PassedListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReslutDelayBean.DataBean.PassedListBean item) {
        helper.setText(R.id.tv_title, item.getContent());
        // Uses the same minute-precision, 24-hour pattern as the not-passed list, so both lists
        // format times alike.
        helper.setText(R.id.tv_time, DateTool.getCustomDate(item.getAddTime(), "yyyy/MM/dd HH:mm"));
    }
}
