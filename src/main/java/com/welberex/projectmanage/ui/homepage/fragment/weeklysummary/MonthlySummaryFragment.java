/*
 * Shows a monthly project-progress summary: three counters, the name of the latest completed
 * project, and a list comparing each project's previous and current progress. On setup it reads a
 * time value from its host MonthlyReportActivity and asks the shared weekly-summary presenter for
 * the monthly variant. The presenter answers through showProjectProgress. The view contract, item
 * layout and row binding match WeeklySummaryFragment; only the fragment layout, the host activity
 * and the presenter call differ.
 */
package com.welberex.projectmanage.ui.homepage.fragment.weeklysummary;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;

import java.util.List;

public class MonthlySummaryFragment extends BaseFragment<WeeklySummaryPresenter> implements WeeklySummaryContract.weeklysummaryIml {

    @BindView(R.id.tv_latest_name)
    TextView tv_latest_name;
    @BindView(R.id.tv_com_num)
    TextView tv_com_num;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_playing)
    TextView tv_playing;
    @BindView(R.id.rv_weekly)
    RecyclerView rv_weekly;
    private LinearLayoutManager manager;
    private WeeklyAdapter weeklyAdapter;

    /**
     * Read once, when the fragment instance is created; only its company id is used, as the
     * request's first argument.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @Override
    protected void initInject() {
        getFragmentConponent().inject(MonthlySummaryFragment.this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_monthly_summary;
    }

    @Override
    protected void initEventAndData() {
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        weeklyAdapter = new WeeklyAdapter(R.layout.item_weekly_summary, null);
        rv_weekly.setLayoutManager(manager);
        rv_weekly.setAdapter(weeklyAdapter);
        // The adapter was just created with null data, so it holds no rows here, and the empty
        // layout shows until rows are added.
        if (weeklyAdapter.getData().size() == 0) {
            weeklyAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_weekly.getParent());
        }
        // The cast requires MonthlyReportActivity as the host; any other host throws
        // ClassCastException. The time value is read only once, at setup.
        String addTime = ((MonthlyReportActivity) getActivity()).getAddTime();
        // Uses the monthly request of the contract; WeeklySummaryFragment calls getProjectProgress
        // with the same arguments.
        mPresenter.getProjectProgressMonth(loginSuccessBean.getCompanyId(),addTime);
    }

    @Override
    protected void clicks() {

    }

    @Override
    public void showProjectProgress(ProjectProgressBean projectProgressBean) {
        // Serializes the whole bean to JSON and logs it at error level on every response.
        Log.e("拿到了一周总结",new Gson().toJson(projectProgressBean)+"---'");
        // A null or empty name falls back to a fixed placeholder string saying there is no summary
        // yet.
        if (TextUtils.isEmpty(projectProgressBean.getNewCompleteProjectName())) {
            tv_latest_name.setText("暂无项目经理总结");
        } else {
            tv_latest_name.setText(projectProgressBean.getNewCompleteProjectName());
        }
        // Each counter is concatenated to "" so setText gets text. The int overload would treat
        // the number as a string resource id.
        tv_com_num.setText("" + projectProgressBean.getCompleteNum());
        tv_error.setText("" + projectProgressBean.getWarningNum());
        tv_playing.setText("" + projectProgressBean.getNowNum());
        // Appends the list, so rows from any earlier response stay ahead of the new ones.
        weeklyAdapter.addData(projectProgressBean.getList());
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
       // Attaches the empty layout again if the list still has no rows when loading ends.
       if (weeklyAdapter.getData().size() == 0) {
            weeklyAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_weekly.getParent());
        }
    }

    /**
     * Binds one ProjectProgressBean.ListBean per row: the short name, both progress values with a
     * percent sign, and a trend icon.
     */
    class WeeklyAdapter extends BaseQuickAdapter<ProjectProgressBean.ListBean, BaseViewHolder> {

        public WeeklyAdapter(int layoutResId, @Nullable List<ProjectProgressBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ProjectProgressBean.ListBean listBean) {
            TextView tv_pro_name = baseViewHolder.getView(R.id.tv_pro_name);
            TextView tv_last_week = baseViewHolder.getView(R.id.tv_last_week);
            TextView tv_this_week = baseViewHolder.getView(R.id.tv_this_week);
            ImageView iv_summary = baseViewHolder.getView(R.id.iv_summary);

            tv_pro_name.setText(listBean.getShortName());
            tv_last_week.setText(listBean.getPreviousProgress() + "%");//上次项目进度
            tv_this_week.setText(listBean.getNowProgress() + "%");//当前项目进度
            // Equal values pick ic_ping, a higher current value ic_up, and a lower one ic_down;
            // previous 40 and now 55 shows ic_up.
            if (listBean.getNowProgress() == listBean.getPreviousProgress()) {
                iv_summary.setImageResource(R.mipmap.ic_ping);
            } else if (listBean.getNowProgress() > listBean.getPreviousProgress()) {
                iv_summary.setImageResource(R.mipmap.ic_up);
            } else {
                iv_summary.setImageResource(R.mipmap.ic_down);
            }
        }
    }

}
