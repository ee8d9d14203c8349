/*
 * Fills one row of the weekly project-progress summary. It shows the project name, this week's and
 * last week's progress as percentages, and a change cell. The change cell gets an increase, flat
 * or decrease icon depending on the sign of getProgress().
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.List;

public class Week_ProSummaryAdapter extends BaseQuickAdapter<WeeklyBean.ManagerWeekReportBean.ProjgressListBean,BaseViewHolder> {
    public Week_ProSummaryAdapter(int layoutResId, @Nullable List<WeeklyBean.ManagerWeekReportBean.ProjgressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyBean.ManagerWeekReportBean.ProjgressListBean weeklyBean) {
        helper.setText(R.id.tv_pro_name,weeklyBean.getProjectName());
        // Progress values are appended with "%" as given; no scaling is applied.
        helper.setText(R.id.tv_current_week,weeklyBean.getNowProgress()+"%");
        helper.setText(R.id.tv_pre_week,weeklyBean.getPreviousProgress()+"%");
        TextView tv_pro=helper.getView(R.id.tv_pro);
        // The sign selects the icon. For example, 5 shows icon_increase with "5%", and -3 shows
        // icon_reduce with "-3%", because the minus sign comes from the number itself.
        if (weeklyBean.getProgress()>0){
            tv_pro.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_increase),
                    null, null, null);
            // The 4dp gap is converted to pixels for the current screen through WindowUtil.dp2px.
            tv_pro.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            tv_pro.setText(weeklyBean.getProgress()+"%");
        }else if(weeklyBean.getProgress()==0){
            tv_pro.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_fair),
                    null, null, null);
            tv_pro.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            // Zero change shows only the flat icon, with no text.
            tv_pro.setText("");
        }else {
            tv_pro.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_reduce),
                    null, null, null);
            tv_pro.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            tv_pro.setText(weeklyBean.getProgress()+"%");
        }
    }
}
