/*
 * Binds a ranking list of RpRankBean.ListBean entries, one row per person, showing rank number,
 * medal, avatar, name and total amount. The row's adapter position decides the rank shown, the
 * medal and the amount colour. As a result, the order of the list the caller supplies is the
 * ranking.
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
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.List;

public class FmRpAdapter extends BaseQuickAdapter<RpRankBean.ListBean,BaseViewHolder> {

    public FmRpAdapter(int layoutResId, @Nullable List<RpRankBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RpRankBean.ListBean item) {
        int position = helper.getAdapterPosition();
        ImageView madal = helper.getView(R.id.iv_madal);//奖牌
        TextView medalTv = helper.getView(R.id.tv_medal);
        TextView moneytv = helper.getView(R.id.tv_money);
        ImageView headImg = helper.getView(R.id.iv_headimg);
        TextView proTv = helper.getView(R.id.tv_pro_name);


        // Ranks start at 1, so position 0 shows "1".
        medalTv.setText((position+1)+"");
        // Positions 0, 1 and 2 get the gold, silver and bronze medals, each with its own amount
        // colour. Any later position hides the medal and uses text333, which also resets a
        // recycled row that showed a medal.
        if (position == 0){
            madal.setVisibility(View.VISIBLE);
            madal.setImageResource(R.mipmap.gold_medal);
            moneytv.setTextColor(mContext.getResources().getColor(R.color.first_color));
        }else if (position == 1){
            madal.setVisibility(View.VISIBLE);
            madal.setImageResource(R.mipmap.silver_medal);
            moneytv.setTextColor(mContext.getResources().getColor(R.color.sec_color));
        }else if (position == 2){
            madal.setVisibility(View.VISIBLE);
            madal.setImageResource(R.mipmap.bronze_medal);
            moneytv.setTextColor(mContext.getResources().getColor(R.color.thi_color));
        }else {
            madal.setVisibility(View.GONE);
            moneytv.setTextColor(mContext.getResources().getColor(R.color.text333));
        }

        ImageLoader.loadHeadImg(mContext,item.getHeadImage(),headImg);
        proTv.setText(item.getName());
        // The total is divided by 100.0 before formatting. For example, 12345 becomes the string
        // "123.45", which goes to RxDataTool.format2Decimals before 元 is appended.
        moneytv.setText(RxDataTool.format2Decimals(item.getTotalMoney()/100.0+"")+"元");

    }

}
