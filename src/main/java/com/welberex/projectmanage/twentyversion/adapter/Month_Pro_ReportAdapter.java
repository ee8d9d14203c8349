/*
 * Binds one project's report-task row: the project name, its completed count and its overdue
 * count. Each count is concatenated with an empty string so that setText receives text rather than
 * an int that BaseViewHolder would take as a string resource id.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

import java.util.List;

public class Month_Pro_ReportAdapter extends BaseQuickAdapter<MonthlyBean.ReportTaskNumVoBean.ReportTaskNumsBean, BaseViewHolder> {


    public Month_Pro_ReportAdapter(int layoutResId, @Nullable List<MonthlyBean.ReportTaskNumVoBean.ReportTaskNumsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyBean.ReportTaskNumVoBean.ReportTaskNumsBean item) {
        helper.setText(R.id.tv_pro_name, item.getProjectName());

        helper.setText(R.id.tv_rep_times, item.getCompleteNum() + "");
        helper.setText(R.id.tv_overdue_times, item.getOverdueNum() + "");
    }
}
