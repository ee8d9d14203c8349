/*
 * Binds week-over-week comparison rows: each row shows a title, the previous and current values,
 * and an icon chosen from the sign of the week's progress. The row at adapter position 1 shows its
 * two values as percentages, and all other rows show plain numbers. The progress cell never shows
 * text, so only its icon carries the comparison.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.WeeklyDetailBean;

import java.util.List;

public class Month_OverdueAdapter extends BaseQuickAdapter<WeeklyDetailBean, BaseViewHolder> {


    public Month_OverdueAdapter(int layoutResId, @Nullable List<WeeklyDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyDetailBean item) {
        helper.setText(R.id.tv_week_title, item.getTitle());

        TextView period = helper.getView(R.id.tv_week_preweek);
        TextView proTask = helper.getView(R.id.tv_week_curweek);
        TextView completTask = helper.getView(R.id.tv_week_pro);

        // Only position 1 gets the % suffix on its previous and current values; every other
        // position falls to the plain-number branch below.
        if (helper.getAdapterPosition() == 1) {
            //百分比参数
            period.setText(item.getPrevious_week() + "%");
            proTask.setText(item.getCurrent_week() + "%");
            // The sign of the progress picks the icon: above zero gives icon_increase, exactly
            // zero gives icon_fair, and below zero gives icon_reduce, so -3 shows icon_reduce. The
            // icon sits at the start of the cell with 4 dp of padding, converted to pixels by
            // WindowUtil.dp2px. The text is cleared so a recycled cell keeps no old text.
            if (item.getProgress_week() > 0) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_increase);
                completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
                completTask.setText("");
            } else if (item.getProgress_week() == 0) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fair);
                completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
                completTask.setText("");
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_reduce);
                completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
                completTask.setText("");
            }

        } else {
            //数字参数
            period.setText(item.getPrevious_week() + "");
            proTask.setText(item.getCurrent_week() + "");
            if (item.getProgress_week() > 0) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_increase);
                completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
                completTask.setText("");
            } else if (item.getProgress_week() == 0) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fair);
                completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
                completTask.setText("");
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_reduce);
                completTask.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                completTask.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
                completTask.setText("");
            }
        }

    }
}
