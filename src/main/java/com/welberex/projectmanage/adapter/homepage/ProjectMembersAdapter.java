/*
 * Shows project members with a head image, name, phone and position. A department title and
 * divider line appear only where a row's dept differs from the previous row's, so the data must be
 * sorted by dept for each group to get one header.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.model.ProjectMembersBean;

import java.util.List;

public class ProjectMembersAdapter extends BaseQuickAdapter<ProjectMembersBean.ListBean, BaseViewHolder> {



    public ProjectMembersAdapter(int layoutResId, @Nullable List<ProjectMembersBean.ListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectMembersBean.ListBean item) {
        // Taps on the phone icon are passed to whatever item-child click listener is registered on
        // the adapter.
        helper.addOnClickListener(R.id.iv_tel);

        TextView tv_phonetel  =helper.getView(R.id.tv_tel);
        ImageView iv_headimg=helper.getView(R.id.iv_headimg);
        ImageLoader.loadHeadImg(mContext,item.getHeadImage(),iv_headimg);

        helper.<TextView>getView(R.id.tv_name).setText(item.getName());
        View view1 = helper.getView(R.id.view_line);
        TextView tv = helper.getView(R.id.tv_dep);
        TextView titleName = helper.getView(R.id.tv_title);
        // tv_dep receives the phone number and tv_tel receives the position, as the ids stand.
        tv.setText(""+item.getPhone());
        tv_phonetel.setText(item.getPosition());

        titleName.setText(item.getDept());

        Log.e("位置是",helper.getAdapterPosition()+"---"+getData().size());
        // With depts [A, A, B], row 0 shows its title, row 1 hides it because it matches row 0,
        // and row 2 shows it again. Each branch sets both views so a recycled row never keeps an
        // old state. With zero or one item nothing here runs, and the layout's own visibility
        // stands.
        if (getData().size()>1) {
            if (helper.getAdapterPosition() > 0) {
                if (!item.getDept().equals(getData().get(helper.getAdapterPosition() - 1).getDept())) {
                    titleName.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);

                } else {
                    titleName.setVisibility(View.GONE);   //单位名称
                    view1.setVisibility(View.GONE);
                }
            } else {

                titleName.setVisibility(View.VISIBLE);   //单位名称
                view1.setVisibility(View.VISIBLE);
            }
        }

    }
}
