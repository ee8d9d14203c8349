/*
 * Shows the comments of one post, each row being the commenter's name followed by ": " and the
 * trimmed comment text. RvFriendAdapter creates one per bound post and fills it through AddDatas,
 * which replaces the whole list, so the adapter holds that post's comments only.
 */
package com.welberex.projectmanage.component;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welberex.projectmanage.R;

import java.util.ArrayList;
import java.util.List;

public class RvReplyAdapter extends AbsRecyclerViewAdapter {



    /**
     * Replaced as a whole by AddDatas; getData returns this same list object.
     */
    protected List<RecommendationsResponse.ResultDataBean.ListBean.CommentBean> mDataes = new ArrayList<>();
    Gson gson;

    public RvReplyAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    public List<RecommendationsResponse.ResultDataBean.ListBean.CommentBean> getData() {
        return mDataes;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_item_commentlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = ((ItemViewHolder) holder);
            gson = new Gson();
            RecommendationsResponse.ResultDataBean.ListBean.CommentBean bean = this.mDataes.get(position);
            if(bean != null){
                // A null name shows as empty; otherwise e.g. " X " is trimmed and shown as "X: ".
                itemHolder.m_tv_name.setText(bean.getRealName()!= null?bean.getRealName().trim()+": ":"");
                // A null comment shows as empty text; otherwise it is trimmed.
                itemHolder.m_tv_comment.setText(bean.getCommentContent()!= null?bean.getCommentContent().trim():"");
            }

        }
        // The base class's bind runs after the row text is set, for every holder type.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return mDataes == null || mDataes.size() == 0 ? 0 : mDataes.size();
    }


    public class ItemViewHolder extends ClickableViewHolder {

        public TextView m_tv_name ;
        public TextView m_tv_comment;
        public LinearLayout ll;

        public ItemViewHolder(View itemView) {
            super(itemView);

            m_tv_name = $(R.id.m_tv_name);
            m_tv_comment =$(R.id.m_tv_comment);
            ll = $(R.id.ll);
        }

    }


    /**
     * 增加的数据放进去
     *
     * @param datas
     */
    public void AddDatas(List<RecommendationsResponse.ResultDataBean.ListBean.CommentBean> datas) {
        // Clearing first means a null or empty argument empties the list, which RvFriendAdapter
        // relies on when it calls AddDatas(null) to reset a reused list.
        mDataes.clear();
        if (datas != null && datas.size() > 0) {
            mDataes.addAll(datas);
        }
        notifyDataSetChanged();
    }

 /**
  * Same formula as in RvFriendAdapter: longitudes first, then latitudes, result in metres.
  */
 public double getDistance(double longitude1, double longitude2, double latitude1, double latitude2) {

        double Lat1 = latitude1 * 0.017453292519943295; // 纬度（弧度）
        double Lat2 = 0.017453292519943295 * latitude2;
        // 球面余弦公式，地球半径 6371 km，结果单位为米
        return Math.acos(Math.sin(Lat1) * Math.sin(Lat2)
                + Math.cos(Lat1) * Math.cos(Lat2) * Math.cos(longitude2 * 0.017453292519943295 - longitude1 * 0.017453292519943295)) * 6371.0
                * 1000.0;

    }

}
