/*
 * Binds project running plans as milestone rows that show the plan name, the principal name and
 * the plan time reformatted as yyyy/MM/dd.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ProjectDetailBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

public class MilePostAdapter extends BaseQuickAdapter<ProjectDetailBean.ProjectRunninglPlansBean, BaseViewHolder> {


    public MilePostAdapter(int layoutResId, @Nullable List<ProjectDetailBean.ProjectRunninglPlansBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailBean.ProjectRunninglPlansBean item) {
        helper.setText(R.id.tv_lcb,item.getName());
        helper.setText(R.id.tv_lcb_name,item.getPrincipalName());
        // The raw time string is first parsed into a date by DateTool.parseServerTime, then
        // formatted with the yyyy/MM/dd pattern.
        helper.setText(R.id.tv_lcb_time, DateTool.getDateStr(DateTool.parseServerTime(item.getTime(),""), "yyyy/MM/dd"));
    }
}
