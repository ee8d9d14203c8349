/*
 * Binds one project's monthly task counts: total tasks, completed tasks and overdue tasks, each
 * shown with the suffix 项.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

import java.util.List;

public class Month_TaskSummaryAdapter extends BaseQuickAdapter<MonthlyBean.ManagerMonthReportBean.ProjectTaskNumVoListBean, BaseViewHolder> {

    public Month_TaskSummaryAdapter(int layoutResId, @Nullable List<MonthlyBean.ManagerMonthReportBean.ProjectTaskNumVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyBean.ManagerMonthReportBean.ProjectTaskNumVoListBean item) {

        helper.setText(R.id.tv_pro_name, item.getProjectName());
        helper.setText(R.id.tv_current_week, item.getTaskNum() + "项");
        helper.setText(R.id.tv_pre_week, item.getCompleteNum() + "项");
        TextView overDueTask = helper.getView(R.id.tv_pro);

        // Clearing all four relative compound drawables leaves tv_pro showing only the overdue
        // count, whatever drawable the layout or an earlier bind of this holder gave it.
        overDueTask.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        overDueTask.setText(item.getOverdueNum() + "项");
    }
}
