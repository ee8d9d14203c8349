/*
 * Shows a weekly report's progress as two vertical lists, with only one visible at a time,
 * switched by tapping tv_select. initEventAndData reads addTime from the hosting
 * WeeklyReportActivity, creates both adapters with no data plus an empty view, and then asks the
 * presenter for project progress. The presenter pushes the response into showProjectProgress,
 * which fills both lists, and calls hidePro on completion. isProject records which list the click
 * handler should swap to next.
 */
package com.welberex.projectmanage.ui.homepage.fragment.projectsummary;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.model.bean.TaskProgressBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;

import java.util.List;

public class ProjectSummaryFragment extends BaseFragment<ProjectSummaryPresenter> implements ProjectSummaryContract.projectsummaryIml {

    @BindView(R.id.rv_project)
    RecyclerView rv_project;
    @BindView(R.id.rv_task)
    RecyclerView rv_task;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_cur)
    TextView tv_cur;

    private LinearLayoutManager manager;
    private LinearLayoutManager taskManager;
    /**
     * Read once, when the fragment object is constructed; its company and user IDs go into the
     * progress request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * True while the project list is meant to be shown; each tap on tv_select flips it and swaps
     * which list is visible.
     */
    private Boolean isProject = true;
    private ProjectAdapter projectAdapter;
    private TaskAdapter taskAdapter;


    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_project_summary;
    }

    @Override
    protected void initEventAndData() {
      // The cast requires the host activity to be a WeeklyReportActivity; any other host throws
      // ClassCastException here.
      String addTime = ((WeeklyReportActivity)getActivity()).getAddTime();
        //项目进展
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Passing null data makes the adapter start with its own empty list, so getData() below is
        // non-null and empty.
        projectAdapter = new ProjectAdapter(R.layout.item_project_summary,null);
        rv_project.setLayoutManager(manager);
        rv_project.setAdapter(projectAdapter);
        // The list was just created empty, so this check passes, and the shared empty layout,
        // attached through the RecyclerView's parent, shows until data arrives.
        if(projectAdapter.getData().size() == 0){
            projectAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup) rv_project.getParent());

        }
        //任务进展
        taskManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        taskAdapter = new TaskAdapter(R.layout.item_task_summary,null);
        rv_task.setLayoutManager(taskManager);
        rv_task.setAdapter(taskAdapter);
        if(taskAdapter.getData().size() == 0){
            taskAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup) rv_task.getParent());

        }
        // Only project progress is requested; the task list is filled from the same response in
        // showProjectProgress.
        mPresenter.getProjectProgress(loginSuccessBean.getCompanyId(),loginSuccessBean.getUserId(),addTime);

    }

    @Override
    protected void clicks() {
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps the tv_select text, the four column headers and which
                // RecyclerView is VISIBLE or GONE, and GONE also drops the hidden list from
                // layout. The first tap (isProject true) shows rv_task, and the second tap shows
                // rv_project again.
                if(isProject){
                    tv_select.setText("任务进展");
                    isProject = false;
                    tv_name.setText("项目简称");
                    tv_pro.setText("要求完成");
                    tv_next.setText("实际完成");
                    tv_cur.setText("逾期");
                    rv_project.setVisibility(View.GONE);
                    rv_task.setVisibility(View.VISIBLE);

                }else{
                    tv_select.setText("项目进展");
                    isProject = true;
                    tv_name.setText("项目简称");
                    tv_pro.setText("上周进度");
                    tv_next.setText("本周进度");
                    tv_cur.setText("进展");
                    rv_project.setVisibility(View.VISIBLE);
                    rv_task.setVisibility(View.GONE);

                }
            }
        });
    }


    @Override
    public void showProjectProgress(ProjectProgressBean bean) {
        // addData appends rather than replaces, so rows from a later response are added after the
        // existing ones; the same ListBean list feeds both adapters, and each adapter binds
        // different fields.
        projectAdapter.addData(bean.getList());
        taskAdapter.addData(bean.getList());

    }

    @Override
    public void showTaskProgress(List<TaskProgressBean> beans) {

    }


    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void hidePro() {
            // Runs after the request completes; if no rows were added, the empty view is set again
            // so the project list still shows it.
            if(projectAdapter.getData().size() == 0){
                projectAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup) rv_project.getParent());

            }
    }

    @Override
    public void showPro() {

    }
    //周报项目进展
    class ProjectAdapter extends BaseQuickAdapter<ProjectProgressBean.ListBean,BaseViewHolder>{

        public ProjectAdapter(int layoutResId, @Nullable List<ProjectProgressBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectProgressBean.ListBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_last_pro = helper.getView(R.id.tv_last_pro);
            TextView tv_this_pro = helper.getView(R.id.tv_this_pro);
            ImageView iv_pro = helper.getView(R.id.iv_pro);
            tv_name.setText(item.getShortName());
            tv_last_pro.setText(item.getPreviousProgress()+"%");
            tv_this_pro.setText(item.getNowProgress()+"%");
            // The icon compares this week's progress with last week's. For example, previous 40
            // and now 55 gives ic_up, with texts "40%" and "55%"; equal values give ic_ping, and a
            // drop gives ic_down.
            if(item.getNowProgress() == item.getPreviousProgress()){
                iv_pro.setImageResource(R.mipmap.ic_ping);
            }else if(item.getNowProgress()>item.getPreviousProgress()){
                iv_pro.setImageResource(R.mipmap.ic_up);
            }else {
                iv_pro.setImageResource(R.mipmap.ic_down);
            }

        }
    }

    //周报任务进展
    class TaskAdapter extends BaseQuickAdapter<ProjectProgressBean.ListBean,BaseViewHolder>{

        public TaskAdapter(int layoutResId, @Nullable List<ProjectProgressBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectProgressBean.ListBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_last_pro = helper.getView(R.id.tv_last_pro);
            TextView tv_this_pro = helper.getView(R.id.tv_this_pro);
            TextView tv_Pro = helper.getView(R.id.tv_pro);
            tv_name.setText(item.getShortName());
            // Task rows show the raw numbers without a percent sign, and tv_pro holds the overdue
            // completed task count.
            tv_last_pro.setText(item.getPreviousProgress()+"");
            tv_this_pro.setText(item.getNowProgress()+"");
            tv_Pro.setText(item.getOverdueCompleteTaskNum()+"");

        }
    }
}
