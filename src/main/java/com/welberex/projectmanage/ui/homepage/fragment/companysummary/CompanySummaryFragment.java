/*
 * Shows two small comparison tables, one for the whole company and one for the current user. Each
 * lists four current figures beside last week's, with an up, level or down icon. initEventAndData
 * builds both lists empty with an empty view, reads the report time from the host activity and
 * asks the presenter for both summaries. The presenter's callbacks turn each CompanySummaryBean
 * into four SummaryBean rows and append them. hidePro runs when each request completes and puts
 * the empty view back on any list that still has no rows.
 */
package com.welberex.projectmanage.ui.homepage.fragment.companysummary;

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
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanySummaryFragment extends BaseFragment<CompanySummaryPresenter> implements CompanySummaryContract.companysummaryIml{

    @BindView(R.id.rv_company)
    RecyclerView rv_company;
    @BindView(R.id.rv_person)
    RecyclerView rv_person;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;

    private CompanyAdapter companyAdapter;

    private PersonAdapter personAdapter;

    private LinearLayoutManager comManager;

    private LinearLayoutManager personManager;

    //用户bean
    private LoginSuccessBean successBean = BeanTool.getLoginSuccessBean();


    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    public void hidePro() {

        // Runs when either request completes; a list that is still empty at that point gets the
        // common empty view again.
        if (companyAdapter.getData().size() == 0){
            companyAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_company.getParent());
        }
        if (personAdapter.getData().size() == 0){
            personAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_person.getParent());
        }
    }

    @Override
    protected void initEventAndData() {

        // Users whose level is not 1 get the company block hidden; the company request below is
        // still sent regardless of level.
        if (successBean.getLevel() != 1){

            ll_company.setVisibility(View.GONE);

        }

        // The host must be WeeklyReportActivity; any other host throws ClassCastException here. A
        // null or empty time is passed on, and the presenter then leaves it out of the request.
        String reportTime = ((WeeklyReportActivity) getActivity()).getAddTime();

        comManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);

        companyAdapter = new CompanyAdapter(R.layout.item_company_summary,null);

        rv_company.setLayoutManager(comManager);

        rv_company.setAdapter(companyAdapter);

        // The adapter was just created with null data, so this check holds here and the empty view
        // shows until rows arrive.
        if (companyAdapter.getData().size() == 0){
            companyAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_company.getParent());
        }

        // Results arrive asynchronously through showCompanySummary, so the adapter must be
        // attached before this call for the callback to have somewhere to add rows.
        mPresenter.getCompanySummary(successBean.getCompanyId(), reportTime);

        //个人
        personManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);

        personAdapter = new PersonAdapter(R.layout.item_person_summary,null);

        rv_person.setLayoutManager(personManager);

        rv_person.setAdapter(personAdapter);

        if (personAdapter.getData().size() == 0){
            personAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_person.getParent());
        }

        // Uses the same report time as the company request, so both tables are queried for one
        // report time.
        mPresenter.getPersonSummary(successBean.getCompanyId(),successBean.getUserId(),reportTime);

    }

    @Override
    protected void clicks() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_company_summary;
    }

    @Override
    public void showErrorMsg(String s) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void showCompanySummary(CompanySummaryBean bean) {

        // Row order is fixed and matters: the adapters format position 1 as a percentage, and that
        // is the completion-rate row built second here.
        List<SummaryBean> list = new ArrayList<>();

        SummaryBean summaryBean = new SummaryBean();

        summaryBean.setTitle("任务量");
        // Example: 8 tasks last week and 12 this week give a row reading 8 and 12 with the up
        // icon.
        summaryBean.setLastNum(bean.getLastWeekTaskNum());
        summaryBean.setThisNum(bean.getTaskNum());

        list.add(summaryBean);

        SummaryBean baseQuick = new SummaryBean();

        baseQuick.setTitle("完成率");
        baseQuick.setLastNum(bean.getLastWeekCompleteRate());
        baseQuick.setThisNum(bean.getCompleteRate());

        list.add(baseQuick);

        SummaryBean overdue = new SummaryBean();

        overdue.setTitle("逾期任务");
        overdue.setLastNum(bean.getLastWeekOverdueNum());
        overdue.setThisNum(bean.getOverdueNum());

        list.add(overdue);
        //延期
        SummaryBean delay = new SummaryBean();

        delay.setTitle("延期量");
        delay.setLastNum(bean.getLastWeekDelayNum());
        delay.setThisNum(bean.getDelayNum());

        list.add(delay);

        //添加数据
        companyAdapter.addData(list);

    }

    @Override
    public void showPersonSummary(CompanySummaryBean bean) {

        // Builds the same four rows in the same order as showCompanySummary, from the per-user
        // figures, so PersonAdapter's percent formatting at position 1 lines up with the
        // completion rate.
        List<SummaryBean> list = new ArrayList<>();

        SummaryBean summaryBean = new SummaryBean();

        summaryBean.setTitle("任务量");
        summaryBean.setLastNum(bean.getLastWeekTaskNum());
        summaryBean.setThisNum(bean.getTaskNum());

        list.add(summaryBean);

        SummaryBean baseQuick = new SummaryBean();

        baseQuick.setTitle("完成率");
        baseQuick.setLastNum(bean.getLastWeekCompleteRate());
        baseQuick.setThisNum(bean.getCompleteRate());

        list.add(baseQuick);

        SummaryBean overdue = new SummaryBean();

        overdue.setTitle("逾期任务");
        overdue.setLastNum(bean.getLastWeekOverdueNum());
        overdue.setThisNum(bean.getOverdueNum());

        list.add(overdue);
        //延期
        SummaryBean delay = new SummaryBean();

        delay.setTitle("延期量");
        delay.setLastNum(bean.getLastWeekDelayNum());
        delay.setThisNum(bean.getDelayNum());

        list.add(delay);

        //添加数据
        personAdapter.addData(list);
    }

    /**
     * 公司汇总最里面item
     */
    class CompanyAdapter extends BaseQuickAdapter<SummaryBean,BaseViewHolder>{

        public CompanyAdapter(int layoutResId, @Nullable List<SummaryBean> data) {
            super(layoutResId, data);
        }

        /**
         * Formatting depends on the adapter position, not the title, so the percent sign follows
         * whichever row sits at position 1.
         */
        @Override
        protected void convert(BaseViewHolder helper, SummaryBean item) {

            TextView tv_com_name = helper.getView(R.id.tv_com_name);
            TextView tv_last_com = helper.getView(R.id.tv_last_com);
            TextView tv_this_com = helper.getView(R.id.tv_this_com);
            ImageView iv_com_summary = helper.getView(R.id.iv_com_summary);

            //第二项为完成率，以百分比显示
            if (helper.getAdapterPosition() == 1){
                tv_last_com.setText(item.getLastNum()+"%");
                tv_this_com.setText(item.getThisNum()+"%");
            }else {
                tv_last_com.setText(""+item.getLastNum());
                tv_this_com.setText(""+item.getThisNum());
            }

            tv_com_name.setText(item.getTitle());

            // Compares the raw integers: equal shows ic_ping, higher shows ic_up, lower shows
            // ic_down. For example, a completion rate of 70 last week and 65 now gives ic_down.
            if (item.getThisNum() == item.getLastNum()) {
                iv_com_summary.setImageResource(R.mipmap.ic_ping);
            }else if (item.getThisNum() > item.getLastNum()){
                iv_com_summary.setImageResource(R.mipmap.ic_up);
            }else {
                iv_com_summary.setImageResource(R.mipmap.ic_down);
            }

        }
    }


    /**
     * 个人汇总item
     */
    class PersonAdapter extends BaseQuickAdapter<SummaryBean,BaseViewHolder>{

        public PersonAdapter(int layoutResId, @Nullable List<SummaryBean> data) {
            super(layoutResId, data);
        }

        /**
         * Same as CompanyAdapter.convert but against the person row's view ids; each adapter must
         * stay in step with its own item layout.
         */
        @Override
        protected void convert(BaseViewHolder helper, SummaryBean item) {

            TextView tv_person_name = helper.getView(R.id.tv_person_name);
            TextView tv_last_person = helper.getView(R.id.tv_last_person);
            TextView tv_this_person = helper.getView(R.id.tv_this_person);
            ImageView iv_person_summary = helper.getView(R.id.iv_person_summary);

            //第二项为完成率，以百分比显示
            if (helper.getAdapterPosition() == 1){
                tv_last_person.setText(item.getLastNum()+"%");
                tv_this_person.setText(item.getThisNum()+"%");
            }else {
                tv_last_person.setText(""+item.getLastNum());
                tv_this_person.setText(""+item.getThisNum());
            }

            tv_person_name.setText(item.getTitle());

            // The icon reflects direction only: 2 overdue tasks last week and 4 now shows ic_up,
            // just as a rise in task count would.
            if (item.getThisNum() == item.getLastNum()) {
                iv_person_summary.setImageResource(R.mipmap.ic_ping);
            }else if (item.getThisNum() > item.getLastNum()){
                iv_person_summary.setImageResource(R.mipmap.ic_up);
            }else {
                iv_person_summary.setImageResource(R.mipmap.ic_down);
            }

        }
    }
}
