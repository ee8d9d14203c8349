/*
 * Binds one record row: the other party's name, the amount, and the add time as returned by the
 * item. The amount is divided by 100.0 and its string passed to RxDataTool.format2Decimals, with 元
 * appended.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.List;

/**
 * 红包领取记录
 */

public class RpRecordAdapter extends BaseQuickAdapter<TeamRpDetailBean.RedPaperRecordsBean, BaseViewHolder> {
    public RpRecordAdapter(int layoutResId, @Nullable List<TeamRpDetailBean.RedPaperRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRpDetailBean.RedPaperRecordsBean item) {

        TextView tv_rc_name = (TextView)helper.getView(R.id.tv_rc_name);
        TextView tv_rc_money = (TextView)helper.getView(R.id.tv_rc_money);
        TextView tv_rc_time = (TextView)helper.getView(R.id.tv_rc_time);

        tv_rc_name.setText(item.getOppositeName());
        // Example: a money value of 250 gives 2.5, so the string "2.5" goes to format2Decimals.
        tv_rc_money.setText(RxDataTool.format2Decimals((item.getMoney()/100.0)+"")+ "元");
        tv_rc_time.setText(item.getAddTime());

    }
}
