/*
 * Fills one row of a red-packet record list with the other party's name, the amount and the time.
 * The amount is divided by 100 and formatted through RxDataTool.format2Decimals before "元" is
 * appended.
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

public class WithDrawalAdapter extends BaseQuickAdapter<RpRecordBean.RedPaperRecordsBean,BaseViewHolder> {

    public WithDrawalAdapter(int layoutResId, @Nullable List<RpRecordBean.RedPaperRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RpRecordBean.RedPaperRecordsBean rpRecordBeans) {
        TextView tv_rc_name=helper.getView(R.id.tv_rc_name);
        tv_rc_name.setText(rpRecordBeans.getOppositeName());
        TextView tv_rc_money=helper.getView(R.id.tv_rc_money);
        // The amount is divided by 100.0 and passed as a string. For example, 500 gives "5.0",
        // which is then formatted and suffixed with "元".
        tv_rc_money.setText(RxDataTool.format2Decimals(rpRecordBeans.getMoney()/100.0+"")+"元");
        TextView tv_rc_time=helper.getView(R.id.tv_rc_time);
        // The time text is shown as the bean returns it, with no parsing.
        tv_rc_time.setText(rpRecordBeans.getAddTime());
    }
}
