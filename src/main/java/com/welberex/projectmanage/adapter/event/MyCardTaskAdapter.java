/*
 * Binds a sectioned task list: section header rows show the project name, and item rows show a
 * Tasks entry whose type decides which lines appear. Type 1 shows the parent milestone, its end
 * date and the task fields. Types 2 and 3 hide the two milestone lines and show only the task
 * fields. Dates are reformatted to yyyy/MM/dd through DateTool, and an empty date shows "暂无".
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

public class MyCardTaskAdapter extends BaseSectionQuickAdapter<MyTaskBean, BaseViewHolder> {

    public MyCardTaskAdapter(int layoutResId, int sectionHeadResId, List<MyTaskBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyTaskBean item) {
        // Section header rows only carry the project name, after a fixed "项目：" label.
        helper.setText(R.id.tv_task_header, "项目：" + item.getHeader());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTaskBean item) {
        // Each item row wraps a Tasks object in the section bean's t field.
        Tasks tasks = item.t;
        int type1 = tasks.getType();//type=1（项目子任务），2（项目外任务），3（延期任务）
        // A null overDue value throws when unboxed, and this happens outside the try blocks below.
        Boolean overDue = tasks.getOverDue();
        if (overDue) {
            helper.setVisible(R.id.iv_yuqi_logo, true);
        } else {
            helper.setGone(R.id.iv_yuqi_logo, false);
        }

        switch (type1) {
            case 1://项目子任务

                // Any exception while binding, such as from date parsing, is printed, and the row
                // keeps whatever fields were already set before the failure.
                try {
                    helper.setText(R.id.tv_project, "上级里程碑：" + tasks.getParentPlanName());
                    if (!TextUtils.isEmpty(tasks.getPlanEndTime())) {
                        helper.setText(R.id.tv_lcb_complete, "里程碑完结时间：" + DateTool.getCustomDate(tasks.getPlanEndTime(), "yyyy/MM/dd"));
                    } else {
                        helper.setText(R.id.tv_lcb_complete, "里程碑完结时间：暂无");

                    }

                    helper.setText(R.id.tv_task_name, tasks.getTaskName());
                    // For type 1, an empty assigner name shows "暂无". Types 2 and 3 print the name
                    // without this check.
                    if (TextUtils.isEmpty(tasks.getDistributeName())) {
                        helper.setText(R.id.tv_task_zhipai, "任务指派人：暂无");
                    } else {
                        helper.setText(R.id.tv_task_zhipai, "任务指派人：" + tasks.getDistributeName());
                    }
                    if (!TextUtils.isEmpty(tasks.getLimitTime())) {
                        helper.setText(R.id.tv_task_complete, "任务完成时间：" + DateTool.getCustomDate(tasks.getLimitTime(), "yyyy/MM/dd"));
                    } else {
                        helper.setText(R.id.tv_task_complete, "任务完成时间：暂无");
                    }
                    // These two lines are made visible again because a recycled row previously
                    // bound as type 2 or 3 would have hidden them.
                    helper.setVisible(R.id.tv_project, true);
                    helper.setVisible(R.id.tv_lcb_complete, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2://项目外任务
                try {
                    // Project-external and delayed tasks have no milestone, so the milestone lines
                    // are hidden.
                    helper.setGone(R.id.tv_project, false);
                    helper.setGone(R.id.tv_lcb_complete, false);
                    helper.setText(R.id.tv_task_name, tasks.getTaskName());
                    helper.setText(R.id.tv_task_zhipai, "任务指派人：" + tasks.getDistributeName());
                    if (!TextUtils.isEmpty(tasks.getLimitTime())) {

                        helper.setText(R.id.tv_task_complete, "任务完成时间：" + DateTool.getCustomDate(tasks.getLimitTime(), "yyyy/MM/dd"));
                    } else {
                        helper.setText(R.id.tv_task_complete, "任务完成时间：暂无");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3://延期任务
                try {
                    helper.setGone(R.id.tv_project, false);
                    helper.setGone(R.id.tv_lcb_complete, false);
                    helper.setText(R.id.tv_task_name, tasks.getTaskName());
                    helper.setText(R.id.tv_task_zhipai, "任务指派人：" + tasks.getDistributeName());
                    if (!TextUtils.isEmpty(tasks.getLimitTime())) {
                        helper.setText(R.id.tv_task_complete, "任务完成时间：" + DateTool.getCustomDate(tasks.getLimitTime(), "yyyy/MM/dd"));
                    } else {
                        helper.setText(R.id.tv_task_complete, "任务完成时间：暂无");

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A type other than 1, 2 or 3 binds nothing, so the recycled row keeps its
                // previous text.
                break;

        }


    }
}
