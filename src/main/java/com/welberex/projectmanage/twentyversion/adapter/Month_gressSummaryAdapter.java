/*
 * Binds one project's report counts for the month: task count, completed count and overdue count,
 * each shown with the suffix 次.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

import java.util.List;

public class Month_gressSummaryAdapter extends BaseQuickAdapter<MonthlyBean.ManagerMonthReportBean.ReportTaskNumVoListBean, BaseViewHolder> {

    public Month_gressSummaryAdapter(int layoutResId, @Nullable List<MonthlyBean.ManagerMonthReportBean.ReportTaskNumVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyBean.ManagerMonthReportBean.ReportTaskNumVoListBean item) {
        helper.setText(R.id.tv_pro_name, item.getProjectName());
        helper.setText(R.id.tv_current_week, item.getTaskNum() + "次");
        helper.setText(R.id.tv_pre_week, item.getCompleteNum() + "次");
        TextView completTask = helper.getView(R.id.tv_pro);
        // Clearing all four relative compound drawables leaves tv_pro showing only the overdue
        // count, whatever drawable the layout or an earlier bind of this holder gave it.
        completTask.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        completTask.setText(item.getOverdueNum() + "次");
    }
}
