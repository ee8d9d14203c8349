/*
 * Binds a sectioned task list: the base section adapter calls convertHead for head items, which
 * show the project header after a label, and convert for row items, which show the Tasks carried
 * in the item's t field. Each row first sets the overdue badge from its limit time, then fills its
 * text by task type. Type 1 also shows the parent milestone and the milestone end date, while
 * types 2 and 3 hide those two views. Dates are reformatted through DateTool into yyyy/MM/dd, and
 * an empty date shows a placeholder text instead.
 */
package com.welberex.projectmanage.adapter.event;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.MyTaskBean;
import com.welberex.projectmanage.model.bean.Tasks;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

/**
 * 我的任务和直属下级的任务
 */
public class CardTaskAdapter extends BaseSectionQuickAdapter<MyTaskBean, BaseViewHolder>{
    /**
     * layoutResId is inflated for task rows and sectionHeadResId for head rows; data holds both
     * kinds in display order.
     */
    public CardTaskAdapter(int layoutResId, int sectionHeadResId, List<MyTaskBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyTaskBean item) {
        helper.setText(R.id.tv_task_header, "项目："+ item.getHeader());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTaskBean item) {
        Tasks task = item.t;
        int type = task.getType();
        // The badge is shown only when the limit time is non-empty and DateTool.compare_date
        // returns true for it. Every other case hides it with GONE, so a recycled row never keeps
        // a badge from an earlier task.
        if (!TextUtils.isEmpty(task.getLimitTime())){
            if (DateTool.compare_date(task.getLimitTime())){
                //过期
                helper.setVisible(R.id.iv_yuqi_logo, true);
            }else {
                helper.setGone(R.id.iv_yuqi_logo, false);
            }
        }else {
            helper.setGone(R.id.iv_yuqi_logo, false);
        }
        // Types other than 1, 2 and 3 match no case, so only the badge is updated and the
        // remaining views keep whatever a recycled holder last showed.
        switch (type) {
            case 1:
                try {
                    helper.setText(R.id.tv_project, "上级里程碑："+task.getParentPlanName());
                    if (!TextUtils.isEmpty(task.getPlanEndTime())){
                        helper.setText(R.id.tv_lcb_complete, "里程碑完结时间："+DateTool.getCustomDate(task.getPlanEndTime(), "yyyy/MM/dd"));
                    }else {
                        helper.setText(R.id.tv_lcb_complete, "里程碑完结时间：暂无");
                    }
                    helper.setText(R.id.tv_task_name, task.getTaskName());
                    helper.setText(R.id.tv_task_zhipai, "任务指派人："+task.getDistributeName());
                    if (!TextUtils.isEmpty(task.getLimitTime())){
                        helper.setText(R.id.tv_task_complete, "任务完成时间："+DateTool.getCustomDate(task.getLimitTime(), "yyyy/MM/dd"));
                    }else{
                        helper.setText(R.id.tv_task_complete, "任务完成时间：暂无");
                    }
                    // Set explicitly because types 2 and 3 hide these views and the holder may be
                    // reused for a type 1 task.
                    helper.setVisible(R.id.tv_project, true);
                    helper.setVisible(R.id.tv_lcb_complete, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    helper.setGone(R.id.tv_project, false);
                    helper.setGone(R.id.tv_lcb_complete, false);
                    helper.setText(R.id.tv_task_name, task.getTaskName());
                    helper.setText(R.id.tv_task_zhipai, "任务指派人："+task.getDistributeName());
                    if (!TextUtils.isEmpty(task.getLimitTime())){
                        helper.setText(R.id.tv_task_complete, "任务完成时间："+DateTool.getCustomDate(task.getLimitTime(), "yyyy/MM/dd"));
                    }else{
                        helper.setText(R.id.tv_task_complete, "任务完成时间：暂无");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    helper.setGone(R.id.tv_project, false);
                    helper.setGone(R.id.tv_lcb_complete, false);
                    helper.setText(R.id.tv_task_name, task.getTaskName());
                    helper.setText(R.id.tv_task_zhipai, "任务指派人："+task.getDistributeName());
                    if (!TextUtils.isEmpty(task.getLimitTime())){
                        helper.setText(R.id.tv_task_complete, "任务完成时间："+DateTool.getCustomDate(task.getLimitTime(), "yyyy/MM/dd"));
                    }else {
                        helper.setText(R.id.tv_task_complete, "任务完成时间：暂无");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
