/*
 * Lists a project's next tasks, showing each task's name and its time reduced to a year/month/day
 * date.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ProjectDetailBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

public class WaitingWordAdapter  extends BaseQuickAdapter<ProjectDetailBean.NextTaskListBean, BaseViewHolder> {
    public WaitingWordAdapter(int layoutResId, @Nullable List<ProjectDetailBean.NextTaskListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailBean.NextTaskListBean item) {

        // 名字
        helper.setText(R.id.tv_name, item.getTaskName());
        // 时间
        helper.setText(R.id.tv_time, DateTool.getDateStr(DateTool.parseServerTime(item.getTime(),""),"yyyy/MM/dd"));


    }
}
