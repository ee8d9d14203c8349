/*
 * Shows three sections of a monthly manager report, each as a vertical list, using data held by
 * the host MonthSummaryActivity. initEventAndData must run before clicks: it stores the host
 * activity and sets up the three adapters. clicks then pulls the MonthlyBean from that activity
 * and either fills each list or gives it an empty view. No data comes through the presenter, and
 * its progress and error callbacks do nothing.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Month_All_SummaryContract;
import com.welberex.projectmanage.presenter.HomeFm.Month_All_summaryPresenter;
import com.welberex.projectmanage.twentyversion.adapter.Month_ProSummaryAdapter;
import com.welberex.projectmanage.twentyversion.adapter.Month_TaskSummaryAdapter;
import com.welberex.projectmanage.twentyversion.adapter.Month_gressSummaryAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.MonthSummaryActivity;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

public class Month_All_SummaryFragment extends BaseFragment<Month_All_summaryPresenter> implements Month_All_SummaryContract.monthallsummaryIml {
    @BindView(R.id.rv_week_pro_summary)
    RecyclerView rv_week_pro_summary;
    @BindView(R.id.rv_week_task_summary)
    RecyclerView rv_week_task_summary;
    @BindView(R.id.rv_week_progress_summary)
    RecyclerView rv_week_progress_summary;
    @BindView(R.id.rv_rp_summary)
    RecyclerView rv_rp_summary;
    /**
     * The host's MonthlyBean as fetched in clicks; nothing here fetches it again.
     */
    private MonthlyBean monthlyBean;
    private Month_ProSummaryAdapter weekProSummaryAdapter;
    private LinearLayoutManager weekSummaryManager;
    private LinearLayoutManager weekSummaryManager1;
    private Month_gressSummaryAdapter weekProgressSummaryAdapter;
    private LinearLayoutManager weekSummaryManager2;
    private Month_TaskSummaryAdapter weekTaskSummaryAdapter;
    /**
     * Set in initEventAndData; clicks reads the report data through it, so it must be set first.
     */
    private MonthSummaryActivity monthSummaryActivity;
    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_m_month_all_summary;
    }

    @Override
    protected void initEventAndData() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        monthSummaryActivity=(MonthSummaryActivity) getActivity();
        weekSummaryManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        // The three lists use separate adapters but the same row layout, and each starts with no
        // rows until clicks adds them.
        weekProSummaryAdapter=new Month_ProSummaryAdapter(R.layout.item_pro_last,null);
        rv_week_pro_summary.setLayoutManager(weekSummaryManager);
        rv_week_pro_summary.setAdapter(weekProSummaryAdapter);
        // With nested scrolling off, a drag inside this list is not shared with an enclosing
        // nested-scrolling parent; the same is done for the other two lists.
        rv_week_pro_summary.setNestedScrollingEnabled(false);

        weekSummaryManager1=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        weekTaskSummaryAdapter=new Month_TaskSummaryAdapter(R.layout.item_pro_last,null);
        rv_week_task_summary.setLayoutManager(weekSummaryManager1);
        rv_week_task_summary.setAdapter(weekTaskSummaryAdapter);
        rv_week_task_summary.setNestedScrollingEnabled(false);

        weekSummaryManager2=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        weekProgressSummaryAdapter=new Month_gressSummaryAdapter(R.layout.item_pro_last,null);
        rv_week_progress_summary.setLayoutManager(weekSummaryManager2);
        rv_week_progress_summary.setAdapter(weekProgressSummaryAdapter);
        rv_week_progress_summary.setNestedScrollingEnabled(false);
    }

    @Override
    protected void clicks() {
        // If the host returns null, the first call in the try throws and the catch gives all three
        // lists the empty view.
        monthlyBean=monthSummaryActivity.getDatas();
        // A single try covers all three lists. A null getManagerMonthReport() or any throw in one
        // section skips the remaining sections, and the catch logs it and gives all three lists
        // the empty view.
        try {
            // A null list and an empty list get the same empty view. Only a non-empty list is
            // added, and addData appends to the adapter's existing rows.
            if(null==monthlyBean.getManagerMonthReport().getProjgressList()){
                weekProSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_pro_summary.getParent());
            }else if(monthlyBean.getManagerMonthReport().getProjgressList().size()==0){
                weekProSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_pro_summary.getParent());
            }else{
                weekProSummaryAdapter.addData(monthlyBean.getManagerMonthReport().getProjgressList());
            }
            // Same rule for the task-count list: null or empty shows the empty view, anything else
            // is appended.
            if(null==monthlyBean.getManagerMonthReport().getProjectTaskNumVoList()){
                weekTaskSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_task_summary.getParent());
            }else if(monthlyBean.getManagerMonthReport().getProjectTaskNumVoList().size()==0){
                weekTaskSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_task_summary.getParent());
            }else{
                weekTaskSummaryAdapter.addData(monthlyBean.getManagerMonthReport().getProjectTaskNumVoList());
            }
            // Same rule again for the report task list, the last of the three sections.
            if(null==monthlyBean.getManagerMonthReport().getReportTaskNumVoList()){
                weekProgressSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_progress_summary.getParent());
            }else if(monthlyBean.getManagerMonthReport().getReportTaskNumVoList().size()==0){
                weekProgressSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_progress_summary.getParent());
            }else{
                weekProgressSummaryAdapter.addData(monthlyBean.getManagerMonthReport().getReportTaskNumVoList());
            }


        } catch (Exception e) {
            e.printStackTrace();
            weekProSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_pro_summary.getParent());
            weekTaskSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_task_summary.getParent());
            weekProgressSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_week_progress_summary.getParent());
        }
    }

    /**
     * Left empty, like hidePro and showErrorMsg: nothing here shows progress or errors, and the
     * data comes from the host activity.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }
}
