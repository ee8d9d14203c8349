/*
 * Binds FuliBean.ResultsBean items to rows through BaseQuickAdapter, which inflates the given
 * layout for each item and calls convert. Here convert only logs the item's URL and sets no view.
 */
package com.welberex.projectmanage.adapter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.model.bean.FuliBean;

import java.util.List;

public class Fuliadapter extends BaseQuickAdapter<FuliBean.ResultsBean,BaseViewHolder> {
    public Fuliadapter(int layoutResId, @Nullable List<FuliBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuliBean.ResultsBean item) {

        // Appending "" turns a null URL into the text null rather than passing a null message to
        // Log.e.
        Log.e("数组URL", item.getUrl()+"");

    }
}
