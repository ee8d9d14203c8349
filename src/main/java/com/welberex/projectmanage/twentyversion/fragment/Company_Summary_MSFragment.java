/*
 * Builds a six-row week-over-week comparison table and a summary line from the WeeklyBean held by
 * the host WeekSummaryActivity. initEventAndData sets up the list and keeps a reference to the
 * host, and clicks then reads the data from that host, so clicks must run after initEventAndData.
 * Each row holds the previous week's value, the current week's value and their difference. Any
 * exception while reading the nested counts leaves the table showing the empty view. The presenter
 * callbacks do nothing here.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Company_Summary_MSContract;
import com.welberex.projectmanage.model.bean.WeeklyDetailBean;
import com.welberex.projectmanage.presenter.HomeFm.Company_Summaty_MSPresenter;
import com.welberex.projectmanage.twentyversion.adapter.Com_SummaryAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.ArrayList;
import java.util.List;

public class Company_Summary_MSFragment extends BaseFragment<Company_Summaty_MSPresenter> implements Company_Summary_MSContract.company_summary_msIml {
    @BindView(R.id.rv_com_summary)
    RecyclerView rv_com_summary;
    private LinearLayoutManager linearLayoutManager;
    private WeekSummaryActivity weekSummaryActivity;
    private Com_SummaryAdapter comSummaryAdapter;
    private WeeklyBean weeklyBean;
    private List<WeeklyDetailBean> weeklyDetailBeanList = new ArrayList<>();
    /**
     * Row titles are picked by the switch case index in clicks, so their order decides which count
     * each label sits beside.
     */
    private String[] titles = {"任务量", "完成率", "逾期任务", "延期量", "汇报进度", "逾期汇报"};
    @BindView(R.id.tv_com_detail)
    TextView tv_com_detail;

    @Override
    protected int layoutId() {
        return R.layout.fragment_comsummary_ms;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(Company_Summary_MSFragment.this);
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }

    @Override
    protected void initEventAndData() {

        // The host must be a WeekSummaryActivity, or this cast throws ClassCastException, and
        // clicks reads the weekly data from it.
        weekSummaryActivity = (WeekSummaryActivity) getActivity();
        // Nested scrolling is off, so the list does not scroll on its own inside its parent.
        rv_com_summary.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        comSummaryAdapter = new Com_SummaryAdapter(R.layout.item_com_summary, null);
        rv_com_summary.setLayoutManager(linearLayoutManager);
        rv_com_summary.setAdapter(comSummaryAdapter);
    }

    @Override
    protected void clicks() {
        weeklyBean = weekSummaryActivity.getDatas();
        try {
            // Each pass handles one title, and its case reads one count from the previous and
            // current week objects and stores current minus previous as the change. For example, 8
            // tasks last week and 12 now gives 4, and 20 overdue dropping to 15 gives -5.
            for (int j = 0; j < 6; j++) {
                WeeklyDetailBean weeklyDetailBean = new WeeklyDetailBean();
                switch (j) {
                    case 0:
                        weeklyDetailBean.setTitle(titles[j]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getWeekTaskNum().getPreTaskNum().getTaskNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getTaskNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getTaskNum() - weeklyBean.getWeekTaskNum().getPreTaskNum().getTaskNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 1:
                        weeklyDetailBean.setTitle(titles[j]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getWeekTaskNum().getPreTaskNum().getCompleteRate());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getCompleteRate());
                        weeklyDetailBean.setProgress_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getCompleteRate() - weeklyBean.getWeekTaskNum().getPreTaskNum().getCompleteRate());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 2:
                        weeklyDetailBean.setTitle(titles[j]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getWeekTaskNum().getPreTaskNum().getOverdueNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getOverdueNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getOverdueNum() - weeklyBean.getWeekTaskNum().getPreTaskNum().getOverdueNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 3:
                        weeklyDetailBean.setTitle(titles[j]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getWeekTaskNum().getPreTaskNum().getDeleyNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getDeleyNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getDeleyNum() - weeklyBean.getWeekTaskNum().getPreTaskNum().getDeleyNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 4:
                        weeklyDetailBean.setTitle(titles[j]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getWeekTaskNum().getPreTaskNum().getProgressNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getProgressNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getProgressNum() - weeklyBean.getWeekTaskNum().getPreTaskNum().getProgressNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 5:
                        weeklyDetailBean.setTitle(titles[j]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getWeekTaskNum().getPreTaskNum().getOverdueProgressNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getOverdueProgressNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getWeekTaskNum().getNowTaskNum().getOverdueProgressNum() - weeklyBean.getWeekTaskNum().getPreTaskNum().getOverdueProgressNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;

                }

            }

            if (weeklyDetailBeanList == null) {
                comSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_com_summary.getParent());
            } else if (weeklyDetailBeanList.size() == 0) {
                comSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_com_summary.getParent());
            } else {
                // Rows reach the adapter only after all six are built, so a failure partway
                // through adds none of them.
                comSummaryAdapter.addData(weeklyDetailBeanList);
            }
            // The text from getMsg is shown after a fixed prefix, and this line is reached only
            // when the table was built without an exception.
            tv_com_detail.setText("小智总结：" + weeklyBean.getWeekTaskNum().getMsg());

        } catch (Exception e) {
            e.printStackTrace();
            comSummaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_com_summary.getParent());
        }
    }


}
