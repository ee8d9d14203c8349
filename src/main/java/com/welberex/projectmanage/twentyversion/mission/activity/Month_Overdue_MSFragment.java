/*
 * Shows one page of the monthly summary: a comparison table of previous and current task figures.
 * initEventAndData takes the hosting MonthSummaryActivity and sets up a vertical list whose
 * adapter starts with no rows. clicks then reads the shared MonthlyBean from that activity,
 * renders its HTML message and builds six rows, each holding a previous value, a current value and
 * their difference. clicks uses fields set in initEventAndData, so it must run after it.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Month_Pro_ReportContract;
import com.welberex.projectmanage.model.bean.WeeklyDetailBean;
import com.welberex.projectmanage.presenter.HomeFm.Month_OverduePresenter;
import com.welberex.projectmanage.twentyversion.adapter.Month_OverdueAdapter;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

import java.util.ArrayList;
import java.util.List;

public class Month_Overdue_MSFragment extends BaseFragment<Month_OverduePresenter> implements Month_Pro_ReportContract.month_pro_reportIml{
    @BindView(R.id.rv_month_overdue)
    RecyclerView rv_month_overdue;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    private LinearLayoutManager manager;
    private List<WeeklyDetailBean> weeklyDetailBeanList = new ArrayList<>();
    /**
     * Row labels in display order; each row takes titles[i], so case i in the switch must describe
     * the metric named by titles[i].
     */
    private String[] titles = {"任务量","完成率","逾期任务","延期量","汇报进度","逾期汇报"};
    private Month_OverdueAdapter monthOverdueAdapter;
    /**
     * Holds the host activity; the cast in initEventAndData throws ClassCastException if the
     * fragment is placed in any other activity.
     */
    private MonthSummaryActivity monthSummaryActivity;
    private MonthlyBean monthlyBean;
    @Override
    protected void initInject() {
        getFragmentConponent().inject( this );
    }

    @Override
    public void showErrorMsg(String error) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_month_overdue_ms;
    }

    @Override
    protected void initEventAndData() {
        monthSummaryActivity = (MonthSummaryActivity) getActivity();
        manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        // Starts with no rows; clicks supplies them once the data has been read.
        monthOverdueAdapter = new Month_OverdueAdapter(R.layout.item_month_overdue_ms,null);
        rv_month_overdue.setLayoutManager(manager);
        rv_month_overdue.setNestedScrollingEnabled(false);
        rv_month_overdue.setAdapter(monthOverdueAdapter);
    }

    @Override
    protected void clicks() {
        // Reads the bean the activity stored before creating this page; a null here is caught
        // below like any other missing value.
        monthlyBean = monthSummaryActivity.getDatas();
        // Any null along the monthlyBean chain throws inside this block. Rows are added to the
        // adapter only after the loop, so a failure shows no rows at all; it logs the stack trace
        // and shows the empty view.
        try{
            // The message is HTML, so it is rendered through Html.fromHtml rather than shown as
            // raw markup.
            tv_detail.setText(Html.fromHtml(monthlyBean.getMonthTaskNumVo().getMsg()));
            // Every row takes its previous value from getPreTaskNum and its current value from
            // getNowTaskNum, and the change is current minus previous: 8 before and 12 now gives
            // 4, while 12 before and 8 now gives -4.
            for (int i=0;i<6;i++){
                WeeklyDetailBean bean = new WeeklyDetailBean();
                switch (i){
                    case 0:
                        bean.setTitle(titles[i]);
                        bean.setPrevious_week(monthlyBean.getMonthTaskNumVo().getPreTaskNum().getTaskNum());
                        bean.setCurrent_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getTaskNum());
                        bean.setProgress_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getTaskNum()-monthlyBean.getMonthTaskNumVo().getPreTaskNum().getTaskNum());
                        weeklyDetailBeanList.add(bean);
                        break;
                    case 1:
                        bean.setTitle(titles[i]);
                        bean.setPrevious_week(monthlyBean.getMonthTaskNumVo().getPreTaskNum().getCompleteRate());
                        bean.setCurrent_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getCompleteRate());
                        // The rate row uses the same subtraction, so its change is the plain
                        // difference of the two rates, not a ratio.
                        bean.setProgress_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getCompleteRate()-monthlyBean.getMonthTaskNumVo().getPreTaskNum().getCompleteRate());
                        weeklyDetailBeanList.add(bean);
                        break;
                    case 2:
                        bean.setTitle(titles[i]);
                        bean.setPrevious_week(monthlyBean.getMonthTaskNumVo().getPreTaskNum().getOverdueNum());
                        bean.setCurrent_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getOverdueNum());
                        bean.setProgress_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getOverdueNum()-monthlyBean.getMonthTaskNumVo().getPreTaskNum().getOverdueNum());
                        weeklyDetailBeanList.add(bean);
                        break;
                    case 3:
                        bean.setTitle(titles[i]);
                        bean.setPrevious_week(monthlyBean.getMonthTaskNumVo().getPreTaskNum().getDeleyNum());
                        bean.setCurrent_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getDeleyNum());
                        bean.setProgress_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getDeleyNum()-monthlyBean.getMonthTaskNumVo().getPreTaskNum().getDeleyNum());
                        weeklyDetailBeanList.add(bean);
                        break;
                    case 4:
                        bean.setTitle(titles[i]);
                        bean.setPrevious_week(monthlyBean.getMonthTaskNumVo().getPreTaskNum().getProgressNum());
                        bean.setCurrent_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getProgressNum());
                        bean.setProgress_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getProgressNum()-monthlyBean.getMonthTaskNumVo().getPreTaskNum().getProgressNum());
                        weeklyDetailBeanList.add(bean);
                        break;
                    case 5:
                        bean.setTitle(titles[i]);
                        bean.setPrevious_week(monthlyBean.getMonthTaskNumVo().getPreTaskNum().getOverdueProgressNum());
                        bean.setCurrent_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getOverdueProgressNum());
                        bean.setProgress_week(monthlyBean.getMonthTaskNumVo().getNowTaskNum().getOverdueProgressNum()-monthlyBean.getMonthTaskNumVo().getPreTaskNum().getOverdueProgressNum());
                        weeklyDetailBeanList.add(bean);
                        break;
                }
            }
            //如果没有
            if(weeklyDetailBeanList==null){
                monthOverdueAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_month_overdue.getParent());
            }else if(weeklyDetailBeanList.size()==0){
                monthOverdueAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_month_overdue.getParent());
            }else {
                monthOverdueAdapter.addData(weeklyDetailBeanList);
            }
        }catch (Exception e){
            e.printStackTrace();
            monthOverdueAdapter.setEmptyView(R.layout.view_empty_common_pandding,(ViewGroup)rv_month_overdue.getParent());
        }

    }
}
