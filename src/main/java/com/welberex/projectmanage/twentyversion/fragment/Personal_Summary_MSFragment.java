/*
 * Shows a six-row table comparing two weeks of the user's task metrics, plus a summary line, built
 * from the WeeklyBean held by the host WeekSummaryActivity. initEventAndData caches the host
 * activity and sets up an empty vertical list. clicks then reads the bean from the host, builds
 * one WeeklyDetailBean per metric and hands the rows to the adapter. Because clicks depends on the
 * host cached by initEventAndData, the two must run in that order. Each row holds the previous
 * value, the current value and the difference between them.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Personal_Summary_MsContract;
import com.welberex.projectmanage.model.bean.WeeklyDetailBean;
import com.welberex.projectmanage.presenter.HomeFm.Persernal_Summary_MSPresenter;
import com.welberex.projectmanage.twentyversion.adapter.Personal_SummaryAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：个人总结
 */
public class Personal_Summary_MSFragment extends BaseFragment<Persernal_Summary_MSPresenter> implements Personal_Summary_MsContract.personal_summary_msIml {
    @BindView(R.id.tv_names)
    TextView tv_names;
    @BindView(R.id.rv_personal_summary)
    RecyclerView rv_personal_summary;
    private LinearLayoutManager manager;
    private Personal_SummaryAdapter personal_summaryAdapter;
    /**
     * Set in initEventAndData by casting getActivity(); a host of any other type throws
     * ClassCastException there.
     */
    private WeekSummaryActivity weekSummaryActivity;
    private WeeklyBean weeklyBean;
    /**
     * Holds the rows built by clicks; this code only ever appends to it.
     */
    private List<WeeklyDetailBean> weeklyDetailBeanList=new ArrayList<>();
    /**
     * Row labels indexed by the loop counter 0 to 5, in the same order as the switch cases.
     */
    private String[] titles={"任务量","完成率","逾期任务","延期量","汇报进度","逾期汇报"};

    @Override
    protected int layoutId() {
        return R.layout.fragment_personalsummary_ms;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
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

    @Override
    protected void initEventAndData() {
        weekSummaryActivity=(WeekSummaryActivity)getActivity();
        // Turns off the list's own nested scrolling so that an enclosing scroll container moves it
        // along with the rest of the page.
        rv_personal_summary.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        // Starts with null data; rows arrive only from clicks.
        personal_summaryAdapter = new Personal_SummaryAdapter(R.layout.item_personal_summary,null);
        rv_personal_summary.setLayoutManager(manager);
        rv_personal_summary.setAdapter(personal_summaryAdapter);
    }

    @Override
    protected void clicks() {
        // Read once, outside the try, so if initEventAndData has not yet set weekSummaryActivity
        // the NullPointerException propagates instead of showing the empty view.
        weeklyBean=weekSummaryActivity.getDatas();
        // Any exception, such as a missing nested object, is printed and the empty view is shown.
        // In that case no rows are added and tv_names keeps its layout text.
        try {
            // Runs once per label. In each case the value from getPreTaskNum becomes previous_week
            // and the value from getNowTaskNum becomes current_week for the same metric.
            for (int i = 0; i < 6; i++) {
                WeeklyDetailBean weeklyDetailBean=new WeeklyDetailBean();
                switch (i){
                    case 0:
                        weeklyDetailBean.setTitle(titles[i]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getUserWeekTaskNum().getPreTaskNum().getTaskNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getTaskNum());
                        // The change is current minus previous: 8 tasks before and 12 now give 4,
                        // while 10 before and 7 now give -3.
                        weeklyDetailBean.setProgress_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getTaskNum()-weeklyBean.getUserWeekTaskNum().getPreTaskNum().getTaskNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 1:
                        weeklyDetailBean.setTitle(titles[i]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getUserWeekTaskNum().getPreTaskNum().getCompleteRate());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getCompleteRate());
                        weeklyDetailBean.setProgress_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getCompleteRate()-weeklyBean.getUserWeekTaskNum().getPreTaskNum().getCompleteRate());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 2:
                        weeklyDetailBean.setTitle(titles[i]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getUserWeekTaskNum().getPreTaskNum().getOverdueNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getOverdueNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getOverdueNum()-weeklyBean.getUserWeekTaskNum().getPreTaskNum().getOverdueNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 3:
                        weeklyDetailBean.setTitle(titles[i]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getUserWeekTaskNum().getPreTaskNum().getDeleyNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getDeleyNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getDeleyNum()-weeklyBean.getUserWeekTaskNum().getPreTaskNum().getDeleyNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 4:
                        weeklyDetailBean.setTitle(titles[i]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getUserWeekTaskNum().getPreTaskNum().getProgressNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getProgressNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getProgressNum()-weeklyBean.getUserWeekTaskNum().getPreTaskNum().getProgressNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;
                    case 5:
                        weeklyDetailBean.setTitle(titles[i]);
                        weeklyDetailBean.setPrevious_week(weeklyBean.getUserWeekTaskNum().getPreTaskNum().getOverdueProgressNum());
                        weeklyDetailBean.setCurrent_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getOverdueProgressNum());
                        weeklyDetailBean.setProgress_week(weeklyBean.getUserWeekTaskNum().getNowTaskNum().getOverdueProgressNum()-weeklyBean.getUserWeekTaskNum().getPreTaskNum().getOverdueProgressNum());
                        weeklyDetailBeanList.add(weeklyDetailBean);
                        break;

                }
            }
            // Shows the padded empty view when no rows were built; otherwise all built rows go to
            // the adapter in one addData call.
            if (weeklyDetailBeanList==null){
                personal_summaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_personal_summary.getParent());
            }else {
                if (weeklyDetailBeanList.size()==0){
                    personal_summaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_personal_summary.getParent());
                }else {
                    personal_summaryAdapter.addData(weeklyDetailBeanList);
                }
            }
            // The summary text is the message from getUserWeekTaskNum placed after a fixed label,
            // and it is set only after the rows have been handed over.
            tv_names.setText("小智总结："+weeklyBean.getUserWeekTaskNum().getMsg());

        }catch (Exception e){
            e.printStackTrace();
            // Uses the same padded empty layout as the no-rows case.
            personal_summaryAdapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_personal_summary.getParent());
        }
    }
}
