/*
 * Shows a month's company-wide and per-user summary figures in two lists, each row pairing a
 * last-period value with a current value and a trend icon. initEventAndData hides the company
 * block for users whose level is not 1, takes addTime from the host MonthlyReportActivity, builds
 * both adapters and asks the presenter for both summaries. The presenter answers through
 * showCompanySummary and showPersonSummary, which each turn one CompanySummaryBean into four rows,
 * and hidePro puts an empty view on any list still without rows. The adapters only exist once
 * initEventAndData has run, so it must come before those callbacks.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlycompanyreport;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportPresenter;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryBean;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.SummaryBean;

import java.util.ArrayList;
import java.util.List;

public class MonthlyCompanyFragment extends BaseFragment<MonthlyReportPresenter> implements MonthlyReportContract.monthlyreportIml {

    @BindView(R.id.rv_company)
    RecyclerView rv_company;
    @BindView(R.id.rv_person)
    RecyclerView rv_person;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;

    private LinearLayoutManager comManager;
    private CompanyAdapter companyAdapter;
    private PersonAdapter personAdapter;
    private LinearLayoutManager personManager;
    /**
     * Read once when the fragment object is created; the level, company id and user id used in
     * initEventAndData all come from this one snapshot.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @Override
    protected void initInject() {
        // Injects this fragment through the component supplied by BaseFragment.
        getFragmentConponent().inject(this);
    }
    /**
     * Task and project progress are not shown on this screen, so this callback and the next leave
     * the view unchanged.
     */
    @Override
    public void showTaskProgress(List<TaskProgressBean> list) {

    }

    @Override
    public void showProjectProgress(ProjectProgressBean bean) {

    }

    /**
     * Turns the bean into four rows in a fixed order: task count, completion rate, overdue, delay.
     * The order matters because CompanyAdapter shows the row at position 1 as a percentage, so
     * moving the completion-rate row would put the percent sign on the wrong figure.
     */
    @Override
    public void showCompanySummary(CompanySummaryBean bean) {
        List<SummaryBean> list = new ArrayList<>();
        SummaryBean summaryBean = null;
        summaryBean = new SummaryBean();
        summaryBean.setTitle("任务量");
        summaryBean.setLastNum(bean.getLastWeekTaskNum());
        summaryBean.setThisNum(bean.getTaskNum());
        list.add(summaryBean);

        summaryBean = new SummaryBean();
        summaryBean.setTitle("完成率");
        summaryBean.setLastNum(bean.getLastWeekCompleteRate());
        summaryBean.setThisNum(bean.getCompleteRate());
        list.add(summaryBean);

        summaryBean = new SummaryBean();
        summaryBean.setTitle("逾期任务");
        summaryBean.setLastNum(bean.getLastWeekOverdueNum());
        summaryBean.setThisNum(bean.getOverdueNum());
        list.add(summaryBean);

        summaryBean = new SummaryBean();
        summaryBean.setTitle("延期量");
        summaryBean.setLastNum(bean.getLastWeekDelayNum());
        summaryBean.setThisNum(bean.getDelayNum());
        list.add(summaryBean);

        // addData appends, so a second call would add four more rows after the first four, and
        // only position 1 would still get a percent sign.
        companyAdapter.addData(list);

    }

    /**
     * Builds the same four rows as showCompanySummary from the user's own figures and appends them
     * to the person list; the row order carries the same meaning for the percentage column.
     */
    @Override
    public void showPersonSummary(CompanySummaryBean bean) {
        List<SummaryBean> list = new ArrayList<>();
        SummaryBean summaryBean = null;
        summaryBean = new SummaryBean();
        summaryBean.setTitle("任务量");
        summaryBean.setLastNum(bean.getLastWeekTaskNum());
        summaryBean.setThisNum(bean.getTaskNum());
        list.add(summaryBean);

        summaryBean = new SummaryBean();
        summaryBean.setTitle("完成率");
        summaryBean.setLastNum(bean.getLastWeekCompleteRate());
        summaryBean.setThisNum(bean.getCompleteRate());
        list.add(summaryBean);

        summaryBean = new SummaryBean();
        summaryBean.setTitle("逾期任务");
        summaryBean.setLastNum(bean.getLastWeekOverdueNum());
        summaryBean.setThisNum(bean.getOverdueNum());
        list.add(summaryBean);

        summaryBean = new SummaryBean();
        summaryBean.setTitle("延期量");
        summaryBean.setLastNum(bean.getLastWeekDelayNum());
        summaryBean.setThisNum(bean.getDelayNum());
        list.add(summaryBean);

        personAdapter.addData(list);

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    /**
     * Once loading ends, any list that is still empty gets the shared empty layout, placed inside
     * its RecyclerView's parent.
     */
    @Override
    public void hidePro() {
        if(companyAdapter.getData().size()==0){
            companyAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_company.getParent());
        }
        if(personAdapter.getData().size()==0){
            personAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_person.getParent());
        }
    }

    @Override
    protected void clicks() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_company_monthly;
    }

    @Override
    protected void initEventAndData() {
        // Only level 1 sees the company block; for any other level it is removed from layout,
        // though the company summary is still requested below.
        if(loginSuccessBean.getLevel() != 1){
            ll_company.setVisibility(View.GONE);
        }
        // The cast ties this fragment to MonthlyReportActivity; attaching it to any other activity
        // throws ClassCastException here.
        String addTime = ((MonthlyReportActivity)getActivity()).getAddTime();
        comManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        // Null data becomes an empty list inside the adapter, so the size check below is true and
        // the empty view shows until rows arrive.
        companyAdapter = new CompanyAdapter(R.layout.item_company_summary,null);

        rv_company.setLayoutManager(comManager);
        rv_company.setAdapter(companyAdapter);
        if(companyAdapter.getData().size()==0){
            companyAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_company.getParent());
        }
        // The company request uses only the company id and month; the person request below adds
        // the user id.
        mPresenter.getCompanySummary(loginSuccessBean.getCompanyId(),addTime);

        personManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        personAdapter = new PersonAdapter(R.layout.item_person_summary,null);
        rv_person.setLayoutManager(personManager);
        rv_person.setAdapter(personAdapter);
        if(personAdapter.getData().size()==0){
            personAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_person.getParent());
        }
        mPresenter.getPersonSummary(loginSuccessBean.getCompanyId(),loginSuccessBean.getUserId(),addTime);

    }

    /**
     * Binds one SummaryBean into the company item layout: title, both values and a trend icon.
     */
    class CompanyAdapter extends BaseQuickAdapter<SummaryBean,BaseViewHolder>{
        public CompanyAdapter(int layoutResId, @Nullable List<SummaryBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SummaryBean item) {
            TextView name = helper.getView(R.id.tv_com_name);
            TextView lastCom = helper.getView(R.id.tv_last_com);
            TextView thisCom = helper.getView(R.id.tv_this_com);
            ImageView iv = helper.getView(R.id.iv_com_summary);
            // Position 1 is the completion-rate row built by showCompanySummary, so it gets a
            // percent sign; last 80 and this 85 show as "80%" and "85%". Every other row shows the
            // plain number.
            if(helper.getAdapterPosition()==1){
                lastCom.setText(item.getLastNum()+"%");
                thisCom.setText(item.getThisNum()+"%");
            }else{
                lastCom.setText(""+item.getLastNum());
                thisCom.setText(""+item.getThisNum());
            }
            name.setText(item.getTitle());

            // The icon compares current with last: equal gives ic_ping, larger gives ic_up,
            // smaller gives ic_down; with 85 against 80 it is ic_up.
            if(item.getThisNum() == item.getLastNum()){
                iv.setImageResource(R.mipmap.ic_ping);
            }else if(item.getThisNum() > item.getLastNum()){
                iv.setImageResource(R.mipmap.ic_up);
            }else{
                iv.setImageResource(R.mipmap.ic_down);
            }
        }
    }

    /**
     * Same binding and position-1 percentage rule as CompanyAdapter, but against the person item
     * layout's view ids.
     */
    class PersonAdapter extends BaseQuickAdapter<SummaryBean,BaseViewHolder>{
        public PersonAdapter(int layoutResId, @Nullable List<SummaryBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SummaryBean item) {
            TextView name = helper.getView(R.id.tv_person_name);
            TextView lastCom = helper.getView(R.id.tv_last_person);
            TextView thisCom = helper.getView(R.id.tv_this_person);
            ImageView iv = helper.getView(R.id.iv_person_summary);
            if(helper.getAdapterPosition()==1){
                lastCom.setText(item.getLastNum()+"%");
                thisCom.setText(item.getThisNum()+"%");
            }else{
                lastCom.setText(""+item.getLastNum());
                thisCom.setText(""+item.getThisNum());
            }
            name.setText(item.getTitle());

            if(item.getThisNum() == item.getLastNum()){
                iv.setImageResource(R.mipmap.ic_ping);
            }else if(item.getThisNum() > item.getLastNum()){
                iv.setImageResource(R.mipmap.ic_up);
            }else{
                iv.setImageResource(R.mipmap.ic_down);
            }

        }
    }

}
