/*
 * Supplies comment rows to a list widget. setData copies the caller's list into a private one and
 * triggers a refresh, and getCount and getItem read from that copy. getView reuses or inflates a
 * row, then fills its name and comment text through a ViewHolder bound with ButterKnife.
 */
package com.welberex.projectmanage.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welberex.projectmanage.R;

import java.util.ArrayList;
import java.util.List;

public class CommentListViewAdapter extends BaseAdapter {

    /**
     * This list belongs to the adapter and is never reassigned, so adding items to or removing
     * them from the list passed to setData does not change the rows.
     */
    private List<RecommendationsResponse.ResultDataBean.ListBean.CommentBean> mDataes = new ArrayList<>();

    public void setData(List<RecommendationsResponse.ResultDataBean.ListBean.CommentBean> data) {
        mDataes.clear();
        // Null or empty input leaves the list cleared, so after the refresh the adapter reports
        // zero rows.
        if (data != null && data.size() > 0) {
            mDataes.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mDataes == null || mDataes.size() == 0) {
            return 0;
        }
        return mDataes.size();
    }

    @Override
    public Object getItem(int i) {
        // An index at or past the end yields null rather than throwing, and getView checks for
        // that null.
        return mDataes != null && mDataes.size() > 0 && i < mDataes.size() ? mDataes.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CommentListViewAdapter.ViewHolder holder;
        // Inflating with attachToRoot false lets the list widget attach the row itself. Storing
        // the holder as the tag means a recycled row skips the id lookups.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_commentlist, viewGroup, false);
            holder = new CommentListViewAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CommentListViewAdapter.ViewHolder) view.getTag();
        }
        // These are cleared first because a recycled row still shows the previous item's text,
        // which would otherwise stay whenever bean is null.
        holder.mTvName.setText("");
        holder.mTvComment.setText("");

        RecommendationsResponse.ResultDataBean.ListBean.CommentBean bean = (RecommendationsResponse.ResultDataBean.ListBean.CommentBean) getItem(i);
        if (bean != null) {
            // The name is trimmed and followed by a colon and a space, so "  abc " becomes "abc:
            // ". A null name shows nothing.
            holder.mTvName.setText(bean.getRealName() != null ? bean.getRealName().trim() + ": " : "");
            holder.mTvComment.setText(bean.getCommentContent() != null ? bean.getCommentContent().trim() : "");
        }

        return view;
    }

    /**
     * The field ids must exist in layout_item_commentlist. ButterKnife.bind fills the fields
     * through CommentListViewAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.m_tv_name)
        TextView mTvName;
        @BindView(R.id.m_tv_comment)
        TextView mTvComment;
        @BindView(R.id.m_tv_commenttime)
        TextView mTvCommentTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
