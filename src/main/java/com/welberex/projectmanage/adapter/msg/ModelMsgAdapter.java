/*
 * Binds one row per message category. The type number picks the row's title and icon, and the row
 * also shows an unread-count badge, the add time and the content.
 */
package com.welberex.projectmanage.adapter.msg;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ModelMsgBean;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.List;

public class ModelMsgAdapter extends BaseQuickAdapter<ModelMsgBean, BaseViewHolder> {
    public ModelMsgAdapter(int layoutResId, @Nullable List<ModelMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelMsgBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon_notice);
        TextView tv_num = helper.getView(R.id.tv_notice_num);
        //1任务提醒2完结通知3公告4团队消息5系统消息6简报
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_model_msg_title, "任务提醒");
                ImageLoader.loadImage(mContext, R.drawable.icon_task, iv_icon);
                break;
            case 2:
                helper.setText(R.id.tv_model_msg_title, "完结通知");
                ImageLoader.loadImage(mContext, R.mipmap.complete_notice, iv_icon);
                break;
            case 3:
                helper.setText(R.id.tv_model_msg_title, "公告");
                ImageLoader.loadImage(mContext, R.mipmap.ad_notice, iv_icon);
                break;
            case 4:
                ImageLoader.loadImage(mContext,R.mipmap.team_notice,iv_icon);
                helper.setText(R.id.tv_model_msg_title,"Smart PTM团队");
                break;
            case 5:
                ImageLoader.loadImage(mContext,R.drawable.icon_sys,iv_icon);
                helper.setText(R.id.tv_model_msg_title, "系统通知");
                break;
            case 6:
                ImageLoader.loadImage(mContext,R.mipmap.icon_simple_reporte,iv_icon);
                helper.setText(R.id.tv_model_msg_title,"工作简报");
                break;
        }

        // Both branches apply the same rule: the badge is visible with the count when noReadNum is
        // above zero and gone otherwise. For example, 3 shows "3" and 0 hides the badge.
        if (helper.getAdapterPosition() == 0) {
            if (item.getNoReadNum() > 0) {
                tv_num.setVisibility(View.VISIBLE);
                // Appending "" turns the number into text. Passed directly, an int would go to the
                // setText overload that takes a string resource id.
                tv_num.setText(item.getNoReadNum() + "");
            } else {
                tv_num.setVisibility(View.GONE);
            }
        } else {
            if (item.getNoReadNum() > 0) {
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(item.getNoReadNum() + "");
            } else {
                tv_num.setVisibility(View.GONE);
            }
        }


        helper.setText(R.id.tv_notic_time, item.getAddTime());
        helper.setText(R.id.tv_notice_content, item.getContent());


    }
}
