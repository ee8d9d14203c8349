/*
 * Shows a report's comments one per row: the commenter's name with a full-width colon, and the
 * comment text in a separate view.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ReportDetailResultBean;

import java.util.List;

public  class ReportCommentAdapter extends BaseQuickAdapter<ReportDetailResultBean.DataBean.CommentListBean,BaseViewHolder> {
    public ReportCommentAdapter(int layoutResId, @Nullable List<ReportDetailResultBean.DataBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDetailResultBean.DataBean.CommentListBean item) {

        // The full-width colon is appended here, so a user name X appears as "X：" beside the
        // content view.
        helper.setText(R.id.tv_comment,item.getUserName()+"：");
        helper.setText(R.id.tv_content,item.getCommentContent());
    }
}
