/*
 * Binds one red-packet record row: the other party's name, the amount converted from hundredths to
 * yuan and formatted, and the add time.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.List;

public class TeamRpDetailAdapter extends BaseQuickAdapter<TeamRpDetailBean.RedPaperRecordsBean,BaseViewHolder> {
    public TeamRpDetailAdapter(int layoutResId, @Nullable List<TeamRpDetailBean.RedPaperRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRpDetailBean.RedPaperRecordsBean item) {
        helper.setText(R.id.tv_rc_name,item.getOppositeName());
        // E.g. a money of 50 becomes "0.5" before format2Decimals; the 元 suffix is added after
        // formatting.
        helper.setText(R.id.tv_rc_money,RxDataTool.format2Decimals(""+((double)item.getMoney()/100))+"元");
        helper.setText(R.id.tv_rc_time,item.getAddTime());
    }
}
