/*
 * Binds one sent red-paper record to each list row, filling the name, amount and time views of the
 * given layout; BaseQuickAdapter calls convert once for every row it shows.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.RpRecordBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.List;

public class SendRpAdapter extends BaseQuickAdapter<RpRecordBean.RedPaperRecordsBean, BaseViewHolder> {
    public SendRpAdapter(int layoutResId, @Nullable List<RpRecordBean.RedPaperRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RpRecordBean.RedPaperRecordsBean item) {
        TextView rpRecordName = (TextView) helper.getView(R.id.tv_rc_name);
        rpRecordName.setText(item.getOppositeName());
        TextView rpRecordMoney = (TextView) helper.getView(R.id.tv_rc_money);
        // The amount is divided by 100.0 and turned into a string before
        // RxDataTool.format2Decimals runs and the yuan suffix is added, so a stored 1250 reaches
        // the formatter as 12.5.
        rpRecordMoney.setText(RxDataTool.format2Decimals(item.getMoney() / 100.0 + "") + "元");
        TextView rpRecordTime = (TextView) helper.getView(R.id.tv_rc_time);
        rpRecordTime.setText(item.getAddTime());
    }
}
