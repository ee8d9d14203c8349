/*
 * Binds one project's row of red-paper amounts: the value from getWeekRedPaper and the value from
 * getTotalRedPaper, each divided by 100 and shown with 元, plus the project's rank.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.List;

public class Month_TeamRpSummaryAdapter extends BaseQuickAdapter<MonthlyBean.ManagerMonthReportBean.RedPaperMsgBean, BaseViewHolder> {

    public Month_TeamRpSummaryAdapter(int layoutResId, @Nullable List<MonthlyBean.ManagerMonthReportBean.RedPaperMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyBean.ManagerMonthReportBean.RedPaperMsgBean item) {
        helper.setText(R.id.tv_pro_name, item.getProjectName());
        // If the getters return integers, dividing by 100.0 keeps the fraction: 1234 gives "12.34"
        // rather than 12. That string then goes through RxDataTool.format2Decimals before 元 is
        // appended.
        helper.setText(R.id.tv_current_week, RxDataTool.format2Decimals(item.getWeekRedPaper()/100.0 + "")+"元");
        helper.setText(R.id.tv_pre_week, RxDataTool.format2Decimals(item.getTotalRedPaper()/100.0 +"")+"元");
        TextView completTask = helper.getView(R.id.tv_pro);
        // Removes every compound drawable so the rank cell shows text only, with the rank wrapped
        // as 第…名.
        completTask.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        completTask.setText("第"+item.getRank()+"名");
    }
}
