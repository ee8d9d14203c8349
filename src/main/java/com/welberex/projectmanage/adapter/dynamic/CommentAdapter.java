/*
 * Binds each entry of the bean's nested comment list to one row, writing the commenter's name
 * followed by a full-width colon into one text view and the comment body into another.
 */
package com.welberex.projectmanage.adapter.dynamic;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.OkGoDynamicBean;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<OkGoDynamicBean.DataBean.ListBean.CommentListBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<OkGoDynamicBean.DataBean.ListBean.CommentListBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OkGoDynamicBean.DataBean.ListBean.CommentListBean item) {
            // The colon is added here in code, so the row layout needs no separate separator view.
            helper.setText(R.id.tv_comment, item.getName()+"：");
            helper.setText(R.id.tv_content,item.getContent());

    }


}
