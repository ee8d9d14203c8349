/*
 * Binds one project progress row per item: the project name, the current and previous progress
 * values each followed by "%", and a tv_pro cell whose icon and text depend on whether
 * getProgress() is zero. Each bind sets tv_pro's text and left drawable in both branches, so a
 * recycled row never keeps the state of the item it showed before.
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

/**
 * 上个月
 */

public class Pro_Month_Last_adapter extends BaseQuickAdapter<MonthlyBean.AdvanceUserMonthReportVoBean
        .ProgressListBean, BaseViewHolder> {
    public Pro_Month_Last_adapter(int layoutResId, @Nullable List<MonthlyBean.AdvanceUserMonthReportVoBean
            .ProgressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyBean.AdvanceUserMonthReportVoBean.ProgressListBean item) {


        helper.setText(R.id.tv_pro_name, item.getProjectName());
        helper.setText(R.id.tv_current_week, item.getNowProgress() + "%");
        helper.setText(R.id.tv_pre_week, item.getPreviousProgress() + "%");

        TextView tv_pro = ((TextView) helper.getView(R.id.tv_pro));
        // A progress of 0 shows the icon_fair drawable with empty text; any other value, e.g. 15,
        // shows icon_increase beside "15%". Both branches add 4 dp of padding between icon and
        // text.
        if (item.getProgress()==0){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fair);// 设置图片
            tv_pro.setText("");
            tv_pro.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_pro.setCompoundDrawablePadding(WindowUtil.dp2px(mContext, 4));
        }else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_increase);// 设置图片
            tv_pro.setText(item.getProgress() + "%");
            tv_pro.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_pro.setCompoundDrawablePadding(WindowUtil.dp2px(mContext, 4));
        }


    }
}
