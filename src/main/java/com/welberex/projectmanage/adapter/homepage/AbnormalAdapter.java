/*
 * Binds project warning entries to rows that show a name, a type-dependent badge, the content and
 * a formatted add time.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ProjectWarningBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

public class AbnormalAdapter extends BaseQuickAdapter<ProjectWarningBean.ListBean, BaseViewHolder> {

    public AbnormalAdapter(int layoutResId, @Nullable List<ProjectWarningBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectWarningBean.ListBean item) {
        // Falls back to the user name when the item's name is null or empty.
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getUserName());
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }
        // Type 2 makes yujing invisible (keeping its space) and shows yanqi, type 3 shows yujing
        // and removes yanqi, and any other type removes both. Every branch sets both views, so a
        // recycled row never keeps the previous row's badge.
        if (item.getType() == 2) {
            helper.setVisible(R.id.yujing, false);
            helper.setGone(R.id.yanqi, true);
        } else if (item.getType() == 3) {
            helper.setVisible(R.id.yujing, true);
            helper.setGone(R.id.yanqi, false);
        }else {
            helper.setGone(R.id.yujing, false);
            helper.setGone(R.id.yanqi, false);
        }

        helper.setText(R.id.tv_content, item.getContent());
        // The add time is shown through DateTool.getMyMinDate rather than as the raw value.
        helper.setText(R.id.tv_time, DateTool.getMyMinDate(item.getAddTime()));

    }
}
