/*
 * Shows the monthly report task counts from the host MonthSummaryActivity as an HTML message above
 * a vertical list of count rows. initEventAndData stores the host and sets up the list. clicks
 * must come after it, since it reads the MonthlyBean from that host, renders the message and adds
 * the rows.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Month_Pro_ReportContract;
import com.welberex.projectmanage.presenter.HomeFm.Month_Pro_ReportPresenter;
import com.welberex.projectmanage.twentyversion.adapter.Month_Pro_ReportAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.MonthSummaryActivity;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

public class Month_Pro_ReportFragment extends BaseFragment<Month_Pro_ReportPresenter> implements Month_Pro_ReportContract.month_pro_reportIml {
    @BindView(R.id.rv_month_report)
    RecyclerView rv_month_report;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    private LinearLayoutManager manager;
    private Month_Pro_ReportAdapter monthProReportAdapter;
    private MonthSummaryActivity monthSummaryActivity;
    private MonthlyBean monthlyBean;
    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_month_rep_ms;
    }

    @Override
    protected void initEventAndData() {
        // Throws ClassCastException unless the host is MonthSummaryActivity; clicks depends on
        // this field being set here.
        monthSummaryActivity=(MonthSummaryActivity) getActivity();
        manager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        monthProReportAdapter=new Month_Pro_ReportAdapter(R.layout.item_month_rep_ms,null);
        // With nested scrolling off, a drag in the list is not shared with an enclosing
        // nested-scrolling parent.
        rv_month_report.setNestedScrollingEnabled(false);
        rv_month_report.setLayoutManager(manager);
        rv_month_report.setAdapter(monthProReportAdapter);
    }

    @Override
    protected void clicks() {
        // The bean is read once here; a null bean or report makes the next line throw into the
        // catch.
        monthlyBean=monthSummaryActivity.getDatas();
        try {
            // A null message becomes an empty string, so Html.fromHtml is never handed null;
            // markup in the message is shown as styled text.
            String taskMsg=monthlyBean.getReportTaskNumVo().getTaskMsg();
            tv_detail.setText(Html.fromHtml(taskMsg==null?"":taskMsg));
            // Rows are added only when the list exists, and addData appends to any rows already
            // there.
            if(monthlyBean.getReportTaskNumVo().getReportTaskNums()!=null)
                monthProReportAdapter.addData(monthlyBean.getReportTaskNumVo().getReportTaskNums());
            // The empty view is set only after the add and only when the list is missing or empty.
            if(monthlyBean.getReportTaskNumVo().getReportTaskNums()==null||monthlyBean.getReportTaskNumVo().getReportTaskNums().size()==0)
                monthProReportAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_month_report.getParent());
        } catch (Exception e) {
            // Any throw is only logged. The text and list keep whatever was set before it, and no
            // empty view is added.
            e.printStackTrace();
        }


    }

    /**
     * Left empty, like hidePro and showErrorMsg: the data comes from the host activity, not the
     * presenter.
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
