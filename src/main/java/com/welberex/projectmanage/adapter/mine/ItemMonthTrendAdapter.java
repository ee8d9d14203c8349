/*
 * Binds one month-trend entry to a row of a day's nested list. The row shows the entry's title and
 * a status label whose text and color depend on whether the entry is complete.
 */
package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.model.bean.MyTrendBean;

import java.util.List;

public class ItemMonthTrendAdapter extends BaseQuickAdapter<MyTrendBean, BaseViewHolder> {

    public ItemMonthTrendAdapter(int layoutResId, @Nullable List<MyTrendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTrendBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Both branches set the text and the color, so a recycled row never keeps the previous
        // entry's status. The colors come from the application resources through
        // App.getInstance().
        if (item.getComplete()) {
            helper.setText(R.id.tv_sttute, "(已完成)");
            helper.setTextColor(R.id.tv_sttute, App.getInstance().getResources().getColor(R.color.conplete_color));
        } else {
            helper.setText(R.id.tv_sttute, "(预计完成)");
            helper.setTextColor(R.id.tv_sttute, App.getInstance().getResources().getColor(R.color.bt_color));
        }
    }
}
