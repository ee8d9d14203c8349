/*
 * Binds each report comment row as the commenter's name followed by a full-width colon, then the
 * comment text.
 */
package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.PlanReportsBean;

import java.util.List;

public class ReportCommentAdapter extends BaseQuickAdapter<PlanReportsBean.DataBean.CommentListBean, BaseViewHolder> {
    public ReportCommentAdapter(int layoutResId, @Nullable List<PlanReportsBean.DataBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanReportsBean.DataBean.CommentListBean item) {
        // String concatenation turns a null user name into the text "null" before the colon.
        helper.setText(R.id.tv_comment,item.getUserName()+"：");
        helper.setText(R.id.tv_content,item.getCommentContent());

    }
}
