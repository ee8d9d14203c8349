/*
 * Binds one project's row in the weekly progress list: its name, current and previous progress as
 * percentages, and a change cell with an icon. The icon choice has only two cases, keyed on
 * whether the change is exactly zero.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.List;

public class Pro_Last_adapter extends BaseQuickAdapter<WeeklyBean.AdvanceUserWeekReportBean.ProgressListBean, BaseViewHolder>{



    public Pro_Last_adapter(int layoutResId, @Nullable List<WeeklyBean.AdvanceUserWeekReportBean.ProgressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyBean.AdvanceUserWeekReportBean.ProgressListBean item) {
        helper.setText(R.id.tv_pro_name,item.getProjectName());
        helper.setText(R.id.tv_current_week,item.getNowProgress()+"%");
        helper.setText(R.id.tv_pre_week,item.getPreviousProgress()+"%");
        TextView textView = helper.getView(R.id.tv_pro);

        // A zero change shows icon_fair with empty text. Any other value, including one below
        // zero, shows icon_increase followed by the value and %. Both branches set the text, the
        // icon and the 4 dp padding, so a recycled row carries nothing over.
        if (item.getProgress() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fair);
            textView.setText("");
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            textView.setCompoundDrawablePadding(WindowUtil.dp2px(mContext, 4));
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_increase);
            textView.setText(item.getProgress() + "%");
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            textView.setCompoundDrawablePadding(WindowUtil.dp2px(mContext, 4));
        }
    }
}
