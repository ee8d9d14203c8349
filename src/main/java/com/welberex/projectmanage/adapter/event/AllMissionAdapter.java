/*
 * Fills each task row from a UserTaskBean with the task name, the project name, the assigner's
 * name and the deadline. The deadline is parsed from the server value and shown as yyyy/MM/dd.
 */
package com.welberex.projectmanage.adapter.event;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.UserTaskBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.Date;
import java.util.List;

public class AllMissionAdapter extends BaseQuickAdapter<UserTaskBean, BaseViewHolder> {


    public AllMissionAdapter(int layoutResId, @Nullable List<UserTaskBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, UserTaskBean bean) {
        holder.setText(R.id.tv_task_name, bean.getTaskName());
        holder.setText(R.id.tv_project, "项目：" + bean.getProjectName());
        holder.setText(R.id.tv_names, "任务指派人：" + bean.getDistributeName());
        // When parsing gives null, the time text is set to empty instead of being left alone, so a
        // recycled row never keeps the previous task's deadline.
        Date date = DateTool.parseServerTime(bean.getLimitTime(), "");//得到时间date
        if (date != null) {
            String dateStr = DateTool.getDateStr(date, "yyyy/MM/dd");
            holder.setText(R.id.tv_time, "完成时间：" + dateStr);
        } else {
            holder.setText(R.id.tv_time, "");
        }

    }
}
