/*
 * Binds each WaitingBean to one list row; BaseQuickAdapter calls convert for each item it shows to
 * fill in the title, reporter and end-time views.
 */
package com.welberex.projectmanage.ui.homepage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.WaitingBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

public class WaitingMissionAdapter extends BaseQuickAdapter<WaitingBean, BaseViewHolder> {

    public WaitingMissionAdapter(int layoutResId, @Nullable List<WaitingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitingBean item) {
        // The title joins the parent name and the item name with a slash, so parent "A" and name
        // "B" show as "A/B".
        helper.setText(R.id.tv_title, item.getParentName() + "/" + item.getName());
        helper.setText(R.id.tv_name, "汇报人：" + item.getPrincipalName());
        // The raw end time goes through DateTool.getMyDate before display.
        helper.setText(R.id.tv_time, DateTool.getMyDate(item.getEndTime()));
    }
}
