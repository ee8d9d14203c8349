/*
 * Fills one row of the weekly team red-packet summary. It shows the project's amount for this
 * week, its total amount and its rank. Amounts are divided by 100 and formatted before "元" is
 * appended.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.List;

public class Week_TeamRpSummaryAdapter extends BaseQuickAdapter<WeeklyBean.ManagerWeekReportBean.RedPaperMsgBean,BaseViewHolder> {
    public Week_TeamRpSummaryAdapter(int layoutResId, @Nullable List<WeeklyBean.ManagerWeekReportBean.RedPaperMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyBean.ManagerWeekReportBean.RedPaperMsgBean weeklyBean) {
        helper.setText(R.id.tv_pro_name,weeklyBean.getProjectName());
        // The raw amount is divided by 100.0 and the result passed as a string. For example, 1234
        // becomes "12.34" before RxDataTool.format2Decimals formats it.
        String b=RxDataTool.format2Decimals(weeklyBean.getWeekRedPaper()/100.0+"");
        helper.setText(R.id.tv_current_week,b+"元");
        String a=RxDataTool.format2Decimals(weeklyBean.getTotalRedPaper()/100.0+"");
        helper.setText(R.id.tv_pre_week,a+"元");
        TextView tv_pro=helper.getView(R.id.tv_pro);
        // Removes all compound drawables, so the rank cell shows text only.
        tv_pro.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        // Shows the rank as "第N名", using the number exactly as the bean returns it.
        tv_pro.setText("第"+ weeklyBean.getRank()+"名");
    }
}
