/*
 * Binds a flat list of completed-mission rows, each showing the project name, the task name and
 * the submission time, formatted as yyyy/MM/dd HH:mm through DateTool. Any exception while binding
 * is printed, and the row keeps the fields set before the failure.
 */
package com.welberex.projectmanage.adapter.event;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.MycpltMissionBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

public class MyCpltMsionAdapter extends BaseQuickAdapter<MycpltMissionBean.DataBean.ListBean, BaseViewHolder> {

    public MyCpltMsionAdapter(int layoutResId, @Nullable List<MycpltMissionBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MycpltMissionBean.DataBean.ListBean item) {
        try{
        helper.setText(R.id.tv_title,item.getProjectName());
        helper.setText(R.id.tv_task_name,"任务：" +item.getTaskName());
        // The submission time uses the same DateTool conversion as the task cards, but with a
        // minute-level pattern.
        helper.setText(R.id.tv_time,"提交时间：" + DateTool.getCustomDate(item.getAddTime(),"yyyy/MM/dd HH:mm"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
