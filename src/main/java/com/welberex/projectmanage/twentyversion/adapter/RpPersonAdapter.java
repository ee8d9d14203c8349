/*
 * Binds one per-user ranking row: rank number, name and total amount, with no avatar. The rank is
 * the adapter position plus one; positions 0, 1 and 2 show the gold, silver and bronze medal
 * images with their amount colours, and every later row hides the medal and uses text333. The
 * amount is not divided here: its string form is parsed into a Long and handed to
 * RxDataTool.getPenny, then 元 is appended.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.RpRankBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.List;

/**
 * 用户红包排行
 */

public class RpPersonAdapter extends BaseQuickAdapter<RpRankBean.ListBean, BaseViewHolder> {
    public RpPersonAdapter(int layoutResId, @Nullable List<RpRankBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RpRankBean.ListBean item) {
        int adapterPosition = helper.getAdapterPosition();
        ImageView iv_madal = (ImageView) helper.getView(R.id.iv_madal);
        TextView tv_medal = (TextView) helper.getView(R.id.tv_medal);
        TextView tv_money = (TextView) helper.getView(R.id.tv_money);//红包金额

        TextView tv_pro_name = (TextView) helper.getView(R.id.tv_pro_name);//用户昵称



        tv_medal.setText("" + (adapterPosition + 1));

        // Each branch sets both medal visibility and amount colour, so a recycled view keeps no
        // leftover state from a top-three row.
        if (adapterPosition == 0) {
            iv_madal.setVisibility(View.VISIBLE);
            iv_madal.setImageResource(R.mipmap.gold_medal);
            tv_money.setTextColor(mContext.getResources().getColor(R.color.first_color));

        } else if (adapterPosition == 1) {
            iv_madal.setVisibility(View.VISIBLE);
            iv_madal.setImageResource(R.mipmap.silver_medal);
            tv_money.setTextColor(mContext.getResources().getColor(R.color.sec_color));
        } else if (adapterPosition == 2) {
            iv_madal.setVisibility(View.VISIBLE);
            iv_madal.setImageResource(R.mipmap.bronze_medal);
            tv_money.setTextColor(mContext.getResources().getColor(R.color.thi_color));

        } else {
            iv_madal.setVisibility(View.GONE);
            tv_money.setTextColor(mContext.getResources().getColor(R.color.text333));
        }
        // Long.valueOf parses the string of getTotalMoney(); if that string is not a plain
        // integer, it throws NumberFormatException.
        tv_money.setText(RxDataTool.getPenny(Long.valueOf(item.getTotalMoney()+""))+"元");
        tv_pro_name.setText(item.getName());

    }
}
