/*
 * Binds one milestone row of a project tree: its name, executor, number of direct children and end
 * time. It hides the view_blue view on the final row.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

import java.util.List;

public class Pro_MilepostAdapter extends BaseQuickAdapter<Pro_TreeBean.ChildrenBean, BaseViewHolder> {


    public Pro_MilepostAdapter(int layoutResId, @Nullable List<Pro_TreeBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pro_TreeBean.ChildrenBean item) {
        View view = helper.getView(R.id.view_blue);
        helper.setText(R.id.tv_milepost,item.getName());
        helper.setText(R.id.tv_executor,"执行人："+item.getPrincipalName());
        // If getChildren() is null, the count view shows 0.
        try {
            helper.setText(R.id.tv_milepost_num,(item.getChildren() == null ? 0 : item.getChildren().size())+"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_end_time,"截止时间："+item.getEndTime());

        // With three items, position 2 hides view_blue. Every other row sets it back to VISIBLE
        // explicitly, because a recycled holder may still be INVISIBLE from an earlier last-row
        // bind.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
