/*
 * Shows a manager's weekly report as three vertical lists on one screen: project progress, this
 * week's task summary and reported summaries. initEventAndData gives each bound RecyclerView a
 * layout manager and an adapter that starts with no data. clicks then reads the report held by the
 * hosting WeekSummaryActivity. For each list it either hands the items to the adapter or shows a
 * shared empty layout. clicks needs the activity reference and the adapters that initEventAndData
 * sets, so initEventAndData must run first.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Team_Summary_MSContract;
import com.welberex.projectmanage.model.bean.WeeklyDetailBean;
import com.welberex.projectmanage.presenter.HomeFm.Team_Summary_MSPresenter;
import com.welberex.projectmanage.twentyversion.adapter.Week_ProSummaryAdapter;
import com.welberex.projectmanage.twentyversion.adapter.Week_TaskSummaryAdapter;
import com.welberex.projectmanage.twentyversion.adapter.Week_gressSummaryAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.ArrayList;
import java.util.List;

public class Team_Summary_MSFragment extends BaseFragment<Team_Summary_MSPresenter> implements Team_Summary_MSContract.team_summary_msIml {

    /**
     * Each of the three lists is bound by id, and clicks reads its parent again to attach the
     * empty view there.
     */
    @BindView(R.id.rv_week_pro_summary)
    RecyclerView rv_week_pro_summary;
    @BindView(R.id.rv_week_task_summary)
    RecyclerView rv_week_task_summary;
    @BindView(R.id.rv_week_progress_summary)
    RecyclerView rv_week_progress_summary;

    /**
     * Holds the host activity, cast in initEventAndData; the cast throws ClassCastException if the
     * fragment is placed in any other activity.
     */
    private WeekSummaryActivity weekSummaryActivity;
    private LinearLayoutManager weekSummaryManager;
    private LinearLayoutManager weekSummaryManager1;
    private LinearLayoutManager weekSummaryManager2;

    private Week_ProSummaryAdapter weekProSummaryAdapter;
    private Week_TaskSummaryAdapter weekTaskSummaryAdapter;
    private Week_gressSummaryAdapter weekProgressSummaryAdapter;

    private List<WeeklyDetailBean> weeklyDetailBeanList=new ArrayList<>();
    /**
     * Holds the report fetched from the host in clicks; its manager report carries all three
     * lists.
     */
    private WeeklyBean weeklyBeanman;

    @Override
    protected void initInject() {
        // Injects fields through the fragment component, which supplies the presenter typed by
        // BaseFragment.
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_teamsummary_ms;
    }

    @Override
    protected void initEventAndData() {

        // Kept in a field so clicks can pull the report later without another lookup.
        weekSummaryActivity = (WeekSummaryActivity) getActivity();

        //我管理的项目的项目进展
        weekSummaryManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        weekProSummaryAdapter = new Week_ProSummaryAdapter(R.layout.item_managerpro, null);
        rv_week_pro_summary.setLayoutManager(weekSummaryManager);
        rv_week_pro_summary.setAdapter(weekProSummaryAdapter);
        // Turns off the list's own nested scrolling so it moves with an enclosing scrolling
        // parent; the other two lists get the same setting.
        rv_week_pro_summary.setNestedScrollingEnabled(false);

        //本周任务总结
        weekSummaryManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        weekTaskSummaryAdapter = new Week_TaskSummaryAdapter(R.layout.item_pro_last, null);
        rv_week_task_summary.setLayoutManager(weekSummaryManager1);
        rv_week_task_summary.setAdapter(weekTaskSummaryAdapter);
        rv_week_task_summary.setNestedScrollingEnabled(false);


        //已上报总结
        weekSummaryManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        weekProgressSummaryAdapter = new Week_gressSummaryAdapter(R.layout.item_pro_last, null);
        rv_week_progress_summary.setLayoutManager(weekSummaryManager2);
        rv_week_progress_summary.setAdapter(weekProgressSummaryAdapter);
        rv_week_progress_summary.setNestedScrollingEnabled(false);

    }


    @Override
    protected void clicks() {


        // This call sits outside the try, so a null activity reference here is not caught, while a
        // null report only fails inside the try.
        weeklyBeanman = weekSummaryActivity.getDatas();

        // Any exception is printed, the lists after the failing one stay unfilled, and all three
        // lists get the empty view. For example, a null report leaves all three empty.
        try {
            //我管理的项目的项目进展
            if (weeklyBeanman.getManagerWeekReport().getProjgressList() == null) {
                // The empty view goes into the RecyclerView's parent, which is cast to ViewGroup,
                // so that parent has to be a ViewGroup.
                weekProSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_pro_summary.getParent());
            } else {
                if (weeklyBeanman.getManagerWeekReport().getProjgressList().size() == 0) {
                    weekProSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_pro_summary.getParent());
                } else {
                    weekProSummaryAdapter.addData(weeklyBeanman.getManagerWeekReport().getProjgressList());
                }
            }

            //本周任务总结
            if(weeklyBeanman.getManagerWeekReport().getProjectTaskNumVoList()==null){
                weekTaskSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_task_summary.getParent());
            }else {
                if(weeklyBeanman.getManagerWeekReport().getProjectTaskNumVoList().size()==0) {
                    weekTaskSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_task_summary.getParent());
                } else {
                    weekTaskSummaryAdapter.addData(weeklyBeanman.getManagerWeekReport().getProjectTaskNumVoList());
                }
            }

            //已上报总结
            if (weeklyBeanman.getManagerWeekReport().getReportTaskNumVoList() == null) {
                weekProgressSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_progress_summary.getParent());
            } else {
                if (weeklyBeanman.getManagerWeekReport().getReportTaskNumVoList().size() == 0) {
                    weekProgressSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_progress_summary.getParent());
                } else {
                    weekProgressSummaryAdapter.addData(weeklyBeanman.getManagerWeekReport().getReportTaskNumVoList());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            weekProSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_pro_summary.getParent());
            weekTaskSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_task_summary.getParent());
            weekProgressSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_week_progress_summary.getParent());
        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }
}
