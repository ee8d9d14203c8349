/*
 * Binds one row per user in a task overdue ranking: avatar, user name, department name and the
 * overdue task count followed by 项任务. The rank shown is the adapter position plus one. Unlike the
 * other ranking adapters here, no medal image is bound; only the count's colour changes, with
 * first_color, sec_color and thi_color for positions 0 to 2 and text333 for the rest.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;

import java.util.List;

/**
 * 任务超期率适配器
 */

public class Rp_overdueAdapter extends BaseQuickAdapter<Task_ComRateBean.ListBean, BaseViewHolder> {
    public Rp_overdueAdapter(int layoutResId, @Nullable List<Task_ComRateBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Task_ComRateBean.ListBean item) {
        ImageView iv_headimg = (ImageView) helper.getView(R.id.iv_headimg);
        TextView tv_pro_name = (TextView) helper.getView(R.id.tv_pro_name);
        TextView tv_dep_name = (TextView) helper.getView(R.id.tv_dep_name);
        int adapterPosition = helper.getAdapterPosition();
        TextView tv_medal = (TextView) helper.getView(R.id.tv_medal);
        TextView tv_money = (TextView) helper.getView(R.id.tv_money);//任务数
        tv_medal.setText("" + (adapterPosition + 1));
        // Every branch sets the colour, so a recycled row that showed a top-three item returns to
        // text333. Example: position 2 shows "3" in thi_color.
        if (adapterPosition == 0) {
            tv_money.setTextColor(mContext.getResources().getColor(R.color.first_color));
        } else if (adapterPosition == 1) {
            tv_money.setTextColor(mContext.getResources().getColor(R.color.sec_color));

        } else if (adapterPosition == 2) {
            tv_money.setTextColor(mContext.getResources().getColor(R.color.thi_color));

        } else {
            tv_money.setTextColor(mContext.getResources().getColor(R.color.text333));
        }
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), iv_headimg);
        tv_pro_name.setText(item.getUserName());
        tv_dep_name.setText(item.getDeptName());
        tv_money.setText(item.getOverdueTaskNum() + "项任务");
    }
}
