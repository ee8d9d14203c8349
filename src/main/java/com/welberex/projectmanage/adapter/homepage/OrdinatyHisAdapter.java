/*
 * Binds search-history entries to rows: each row shows the entry's keyword, and its delete icon is
 * registered so that taps reach this adapter's item-child click listener.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.FileSearchBean;

import java.util.List;

public class OrdinatyHisAdapter extends BaseQuickAdapter<FileSearchBean.SearchHistoryBean,BaseViewHolder> {
    public OrdinatyHisAdapter(int layoutResId, @Nullable List<FileSearchBean.SearchHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileSearchBean.SearchHistoryBean item) {
        helper.addOnClickListener(R.id.iv_ordinary_del);
        helper.setText(R.id.tv_ordinry_his,item.getKeyWord());
    }
}
