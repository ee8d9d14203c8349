/*
 * Fills one row of the user's delay-request list. It shows a task-type icon, the task and project
 * names, the approver, the old and new deadlines and a review-status label. All values come
 * straight from TyMyDelayRequestBean.ListBean getters.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.TyMyDelayRequestBean;

import java.util.List;

public class TyMyDelayRequestAdapter extends BaseQuickAdapter<TyMyDelayRequestBean.ListBean, BaseViewHolder> {
    public TyMyDelayRequestAdapter(int layoutResId, @Nullable List<TyMyDelayRequestBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TyMyDelayRequestBean.ListBean delayRequestrBeans) {
        ImageView view=helper.getView(R.id.iv_icon_type);
        // Only task types 1 and 2 set an icon; any other value leaves the ImageView unchanged.
        if (delayRequestrBeans.getTaskType()==1){
            view.setImageResource(R.mipmap.icon_mission_milepost);
        }else if (delayRequestrBeans.getTaskType()==2){
            view.setImageResource(R.mipmap.icon_mission_diamond);
        }
        helper.setText(R.id.tv_task_name,delayRequestrBeans.getTaskName());
        helper.setText(R.id.tv_project_name,delayRequestrBeans.getProjectName());
        helper.setText(R.id.tv_examine,"审核人："+delayRequestrBeans.getApproveUserName());
        TextView times=helper.getView(R.id.tv_delay_time);
        // Shows "申请：old 延至 new", with both deadlines concatenated exactly as the bean returns
        // them.
        times.setText("申请："+delayRequestrBeans.getOldLimitTime()+" 延至 "+delayRequestrBeans.getNewLimitTime());
        // Status 1, 2 or 3 picks the label; any other value leaves tv_result unchanged.
        switch (delayRequestrBeans.getStatus()){
            case 1:
                helper.setText(R.id.tv_result,"审核中");
                break;
            case 2:
                helper.setText(R.id.tv_result,"审核通过");
                break;
            case 3:
                helper.setText(R.id.tv_result,"审核失败");
                break;
        }
    }
}
