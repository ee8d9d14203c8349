/*
 * Binds one project's monthly progress row: its name, current and previous progress as
 * percentages, and a change cell whose icon follows the sign of the change. Unlike the week
 * comparison rows, a nonzero change is also written out, followed by %.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

import java.util.List;

public class Month_ProSummaryAdapter extends BaseQuickAdapter<MonthlyBean.ManagerMonthReportBean.ProjgressListBean, BaseViewHolder> {

    public Month_ProSummaryAdapter(int layoutResId, @Nullable List<MonthlyBean.ManagerMonthReportBean.ProjgressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyBean.ManagerMonthReportBean.ProjgressListBean item) {
        helper.setText(R.id.tv_pro_name, item.getProjectName());
        //百分比参数
        helper.setText(R.id.tv_current_week, item.getNowProgress() + "%");
        helper.setText(R.id.tv_pre_week, item.getPreviousProgress() + "%");
        TextView completTask = helper.getView(R.id.tv_pro);

        // A positive change shows icon_increase plus the value and %. Zero shows icon_fair with
        // the text cleared. A negative change shows icon_reduce plus the value, which keeps its
        // minus sign. Every branch sets the icon, the 4 dp padding and the text, so a recycled
        // cell keeps nothing from an earlier row.
        if (item.getProgress() > 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_increase);
            completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            completTask.setText(item.getProgress() + "%");
        } else if (item.getProgress() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fair);
            completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            completTask.setText("");
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_reduce);
            completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            completTask.setText(item.getProgress() + "%");
        }

    }
}
