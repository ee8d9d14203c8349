/*
 * Fills one row of the weekly report-count summary for a project. It shows the total, completed
 * and overdue counts, each followed by "次". The same three cells show "项" counts in the task
 * summary row.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.List;

public class Week_gressSummaryAdapter extends BaseQuickAdapter<WeeklyBean.ManagerWeekReportBean.ReportTaskNumVoListBean,BaseViewHolder> {
    public Week_gressSummaryAdapter(int layoutResId, @Nullable List<WeeklyBean.ManagerWeekReportBean.ReportTaskNumVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyBean.ManagerWeekReportBean.ReportTaskNumVoListBean weeklyBean) {
        helper.setText(R.id.tv_pro_name,weeklyBean.getProjectName());
        // The total and completed counts go into the cells named for current and previous week.
        helper.setText(R.id.tv_current_week,weeklyBean.getTaskNum()+"次");
        helper.setText(R.id.tv_pre_week,weeklyBean.getCompleteNum()+"次");
        TextView tv_pro=helper.getView(R.id.tv_pro);
        // All compound drawables are removed, so the overdue cell is plain text.
        tv_pro.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        tv_pro.setText(weeklyBean.getOverdueNum()+"次");
    }
}
