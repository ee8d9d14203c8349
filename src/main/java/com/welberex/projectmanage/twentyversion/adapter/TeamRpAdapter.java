/*
 * Binds a team's red-packet row: project name, packet count with the 个红包 suffix and getMoney()
 * shown in yuan. Three child views are registered so the item-child click listener can tell their
 * clicks apart.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.TeanmRedPacketListBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.List;

public class TeamRpAdapter extends BaseQuickAdapter<TeanmRedPacketListBean.ListBean,BaseViewHolder> {
    public TeamRpAdapter(int layoutResId, @Nullable List<TeanmRedPacketListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeanmRedPacketListBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_withdrawal_deatail);
        helper.addOnClickListener(R.id.tv_get_cash);
        TextView textView = helper.getView(R.id.tv_pro_name);
        textView.setText(item.getProjectName());
        TextView textViewc = helper.getView(R.id.tv_rp_num);
        textViewc.setText(item.getTotalNum()+"个红包");
        TextView textViewz = helper.getView(R.id.tv_surplus);
        // The money is divided by 100 as a double before formatting, e.g. 1234 gives "12.34" and
        // 150 gives "1.5", which format2Decimals receives as text.
        textViewz.setText(RxDataTool.format2Decimals(""+((double)item.getMoney()/100))+"元");
        helper.addOnClickListener(R.id.tv_rp_num);
    }
}
