/*
 * Binds one user ranking row per item: avatar, user name, department name and task count with the
 * suffix 项任务. The rank shown is the adapter position plus one, and positions 0, 1 and 2 get the
 * gold, silver and bronze medal images and the colours first_color, sec_color and thi_color. Every
 * other row hides the medal and uses text333, so the ranking follows list order, not any value in
 * the item.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;

import java.util.List;

/**
 * 密集度
 */

public class Rp_indensityAdapter extends BaseQuickAdapter<Task_ComRateBean.ListBean, BaseViewHolder> {
    public Rp_indensityAdapter(int layoutResId, @Nullable List<Task_ComRateBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Task_ComRateBean.ListBean item) {
        ImageView iv_headimg = (ImageView) helper.getView(R.id.iv_headimg);
        TextView tv_pro_name = (TextView) helper.getView(R.id.tv_pro_name);
        TextView tv_dep_name = (TextView) helper.getView(R.id.tv_dep_name);
        int adapterPosition = helper.getAdapterPosition();

        ImageView iv_madal = (ImageView)helper.getView(R.id.iv_madal);
        TextView tv_medal = (TextView)helper.getView(R.id.tv_medal);
        TextView tv_money = (TextView)helper.getView(R.id.tv_money);//任务数
        // Example: adapter position 0 shows "1" with the gold medal; position 3 shows "4" with no
        // medal.
        tv_medal.setText("" + (adapterPosition + 1));
        // Setting visibility and colour in every branch clears what a recycled row kept from an
        // earlier top-three item.
        if(adapterPosition==0){
            iv_madal.setVisibility(View.VISIBLE);
            iv_madal.setImageResource(R.mipmap.gold_medal);
            tv_money.setTextColor(mContext.getResources().getColor(R.color.first_color));
        }else if(adapterPosition==1){
            iv_madal.setVisibility(View.VISIBLE);
            iv_madal.setImageResource(R.mipmap.silver_medal);
            tv_money.setTextColor(mContext.getResources().getColor(R.color.sec_color));
        }else if(adapterPosition==2) {
            iv_madal.setVisibility(View.VISIBLE);
            iv_madal.setImageResource(R.mipmap.bronze_medal);
            tv_money.setTextColor(mContext.getResources().getColor(R.color.thi_color));
        }else {
            iv_madal.setVisibility(View.GONE);
            tv_money.setTextColor(mContext.getResources().getColor(R.color.text333));
        }
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), iv_headimg);
        tv_pro_name.setText(item.getUserName());
        tv_dep_name.setText(item.getDeptName());
        // A task count of 7 displays as "7项任务".
        tv_money.setText(item.getTaskNum() + "项任务");
    }
}
