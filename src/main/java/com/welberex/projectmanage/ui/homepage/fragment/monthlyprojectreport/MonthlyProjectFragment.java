/*
 * Shows a monthly report of project and task progress as two lists fed by one request.
 * initEventAndData builds both RecyclerViews with empty placeholders, then asks the presenter for
 * project progress using the logged-in company and user ids and the host activity's addTime. The
 * presenter answers through showProjectProgress, which appends the same returned list to both
 * adapters, and calls hidePro when the request completes. The tv_select click flips isProject,
 * relabelling the shared header columns and swapping which list is visible.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport;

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
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportContract;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryBean;

import java.util.List;

//月报--项目
public class MonthlyProjectFragment extends BaseFragment<MonthlyReportPresenter> implements MonthlyReportContract.monthlyreportIml {
    /**
     * Read once when the fragment object is created, so its company and user ids are the ones
     * initEventAndData sends.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private LinearLayoutManager manager;
    private ProjectAdapter projectAdapter;
    @BindView(R.id.rv_project)
    RecyclerView rv_project;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.rv_task)
    RecyclerView rv_task;
    private LinearLayoutManager taskManager;
    private TaskAdapter taskAdapter;
    /**
     * Starts true, so the first click on tv_select switches to the task list; each later click
     * toggles back.
     */
    private Boolean isProject = true;  //true 为项目；false为任务 默认为项目
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_cur)
    TextView tv_cur;

    @Override
    protected int layoutId() {
        return R.layout.fragment_monthly_project;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The cast requires the fragment to be hosted by MonthlyReportActivity; its addTime is
        // passed through to the presenter unchanged.
        String addTime= ((MonthlyReportActivity) getActivity()).getAddTime();
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Passing null data gives BaseQuickAdapter an empty list, so the size check below is true
        // at this point and the placeholder is always set.
        projectAdapter = new ProjectAdapter(R.layout.item_project_summary, null);
        rv_project.setLayoutManager(manager);
        rv_project.setAdapter(projectAdapter);
        if (projectAdapter.getData().size() == 0) {
            projectAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup) rv_project.getParent());
        }
        taskManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        taskAdapter = new TaskAdapter(R.layout.item_task_summary, null);
        rv_task.setLayoutManager(taskManager);
        rv_task.setAdapter(taskAdapter);
        if (taskAdapter.getData().size() == 0) {
            taskAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup) rv_task.getParent());
        }
        // Results come back asynchronously in showProjectProgress and hidePro, which rely on both
        // adapters already existing.
        mPresenter.getProjectProgress(loginSuccessBean.getCompanyId(), loginSuccessBean.getUserId(),addTime);
    }

    @Override
    protected void clicks() {
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switch to task mode: the right three columns become required, actually completed
                // and overdue counts, matching the fields TaskAdapter fills.
                if (isProject) {
                    tv_select.setText("任务进展");
                    isProject = false;
                    tv_name.setText("项目简称");
                    tv_pro.setText("要求完成");
                    tv_next.setText("实际完成");
                    tv_cur.setText("逾期");
                    rv_project.setVisibility(View.GONE);
                    rv_task.setVisibility(View.VISIBLE);
                } else {
                    // Back to project mode: the columns show last month's and this month's
                    // percentages and a trend icon.
                    tv_select.setText("项目进展");
                    isProject = true;
                    tv_name.setText("项目简称");
                    tv_pro.setText("上月进度");
                    tv_next.setText("本月进度");
                    tv_cur.setText("进展");
                    rv_project.setVisibility(View.VISIBLE);
                    rv_task.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Renders one project row with both progress values as percentages and an icon for the change;
     * for example previous 40 and now 55 gives "40%", "55%" and the up icon, while equal values
     * give the flat icon.
     */
    class ProjectAdapter extends BaseQuickAdapter<ProjectProgressBean.ListBean, BaseViewHolder> {

        public ProjectAdapter(int layoutResId, @Nullable List<ProjectProgressBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectProgressBean.ListBean bean) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_last_pro = helper.getView(R.id.tv_last_pro);
            TextView tv_this_pro = helper.getView(R.id.tv_this_pro);
            ImageView iv_project = helper.getView(R.id.iv_pro);
            tv_name.setText(bean.getShortName());
            tv_last_pro.setText(bean.getPreviousProgress() + "%");
            tv_this_pro.setText(bean.getNowProgress() + "%");
            if (bean.getNowProgress() == bean.getPreviousProgress()) {
                iv_project.setImageResource(R.mipmap.ic_ping);
            } else if (bean.getNowProgress() > bean.getPreviousProgress()) {
                iv_project.setImageResource(R.mipmap.ic_up);
            } else {
                iv_project.setImageResource(R.mipmap.ic_down);
            }
        }

    }

    /**
     * Renders a row from the same bean type as ProjectAdapter, but as plain numbers plus the
     * overdue completed-task count in the extra tv_pro column.
     */
    class TaskAdapter extends BaseQuickAdapter<ProjectProgressBean.ListBean, BaseViewHolder> {

        public TaskAdapter(int layoutResId, @Nullable List<ProjectProgressBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectProgressBean.ListBean bean) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_last_pro = helper.getView(R.id.tv_last_pro);
            TextView tv_this_pro = helper.getView(R.id.tv_this_pro);
            TextView tv_pro = helper.getView(R.id.tv_pro);
            tv_name.setText(bean.getShortName());
            // Concatenating with an empty string makes a CharSequence; passing an int to
            // TextView.setText would be taken as a string resource id.
            tv_last_pro.setText("" + bean.getPreviousProgress());
            tv_this_pro.setText("" + bean.getNowProgress());
            tv_pro.setText("" + bean.getOverdueCompleteTaskNum());
        }

    }

    @Override
    public void hidePro() {
        // Called by the presenter when the request completes; it sets the placeholder again only
        // if no project rows arrived. The task list's placeholder is not refreshed here.
        if (projectAdapter.getData().size() == 0) {
            projectAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup) rv_project.getParent());
        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showCompanySummary(CompanySummaryBean bean) {

    }

    @Override
    public void showPersonSummary(CompanySummaryBean bean) {

    }

    @Override
    public void showPro() {

    }

    //项目进展的展示
    @Override
    public void showProjectProgress(ProjectProgressBean bean) {
        // addData appends, so each further call adds rows after the existing ones instead of
        // replacing them.
        projectAdapter.addData(bean.getList());//项目进展数据
        // The task list is filled from the same project progress list, not from getTaskProgress.
        taskAdapter.addData(bean.getList());//任务进展数据
    }

    @Override
    public void showTaskProgress(List<TaskProgressBean> list) {

    }


}
