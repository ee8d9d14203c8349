/*
 * Binds unread message rows with the content as the title. The add time is parsed from the server
 * string by parseServerTime and shown as year/month/day hours:minutes.
 */
package com.welberex.projectmanage.adapter.msg;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.AllMsgBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.Date;
import java.util.List;

public class NoReadingmsgAdapter extends BaseQuickAdapter<AllMsgBean.DataBean.NoReadListBean, BaseViewHolder> {

    public NoReadingmsgAdapter(int layoutResId, @Nullable List<AllMsgBean.DataBean.NoReadListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMsgBean.DataBean.NoReadListBean item) {
        helper.setText(R.id.tv_tile,item.getContent());
        // getDateStr formats the Date that parseServerTime returns, so the text shown depends on
        // both DateTool methods.
        Date dateStr = DateTool.parseServerTime(item.getAddTime(), "");
        helper.setText(R.id.tv_time,DateTool.getDateStr(dateStr,"yyyy/MM/dd HH:mm"));

    }
}
