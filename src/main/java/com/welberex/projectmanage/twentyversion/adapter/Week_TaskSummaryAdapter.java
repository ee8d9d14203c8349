/*
 * Fills one row of the weekly task-count summary for a project. It shows the total, completed and
 * overdue task counts, each followed by the unit "项". The change column of the shared row is
 * reused here for the overdue count.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.List;

public class Week_TaskSummaryAdapter extends BaseQuickAdapter<WeeklyBean.ManagerWeekReportBean.ProjectTaskNumVoListBean,BaseViewHolder> {
    public Week_TaskSummaryAdapter(int layoutResId, @Nullable List<WeeklyBean.ManagerWeekReportBean.ProjectTaskNumVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyBean.ManagerWeekReportBean.ProjectTaskNumVoListBean weeklyBean) {
        helper.setText(R.id.tv_pro_name,weeklyBean.getProjectName());
        // tv_current_week and tv_pre_week hold the total and completed counts here, not week
        // values.
        helper.setText(R.id.tv_current_week,weeklyBean.getTaskNum()+"项");
        helper.setText(R.id.tv_pre_week,weeklyBean.getCompleteNum()+"项");
        TextView tv_pro=helper.getView(R.id.tv_pro);
        // Removes every compound drawable, so the overdue cell shows text only.
        tv_pro.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        tv_pro.setText(weeklyBean.getOverdueNum()+"项");
    }
}
