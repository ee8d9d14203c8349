/*
 * Shows a monthly summary taken from the hosting MonthSummaryActivity: initEventAndData sets up
 * two vertical lists with nested scrolling disabled, and clicks() then fills them and two text
 * views from the activity's MonthlyBean. clicks() uses monthSummaryActivity and both adapters
 * created in initEventAndData, so it must run after it. Completed project names go to
 * DetailAdapter, progress entries go to Pro_Month_Last_adapter, or a shared empty view appears
 * when there are none.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.Project_summary_msContract;
import com.welberex.projectmanage.presenter.HomeFm.Project_summaryPresenter;
import com.welberex.projectmanage.twentyversion.adapter.Pro_Month_Last_adapter;
import com.welberex.projectmanage.twentyversion.mission.activity.MonthSummaryActivity;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

import java.util.ArrayList;
import java.util.List;

public class Project_Monthsummary_MS extends BaseFragment<Project_summaryPresenter> implements Project_summary_msContract.project_summary_msIml {

    @BindView(R.id.tv_com)
    TextView tv_com;
    @BindView(R.id.rv_pro_com)
    RecyclerView rv_detail;
    @BindView(R.id.rv_pro_lastweek)
    RecyclerView rv_pro_lastweek;
    @BindView(R.id.tv_com_notice)
    TextView tv_com_notice;
    @BindView(R.id.tv_pause_msg)
    TextView tv_pause_msg;

    private  DetailAdapter detailAdapter;
    private  Pro_Month_Last_adapter last_adapter;
    private LinearLayoutManager manager;
    private LinearLayoutManager lastManager;
    /**
     * Host activity captured in initEventAndData; the source of the MonthlyBean read in clicks().
     */
    private MonthSummaryActivity monthSummaryActivity;
    private MonthlyBean monthly;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_prosummary_ms;
    }

    @Override
    protected void initEventAndData() {

        // The cast throws ClassCastException if this fragment is attached to any other activity.
        monthSummaryActivity = (MonthSummaryActivity) getActivity();
        // Both lists stop taking part in nested scrolling, so the surrounding scroll container
        // handles scrolling and flings.
        rv_detail.setNestedScrollingEnabled(false);
        rv_pro_lastweek.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // A null data list makes the adapter start empty; rows arrive later through addData in
        // clicks().
        detailAdapter = new DetailAdapter(R.layout.item_tv, null);
        rv_detail.setLayoutManager(manager);
        rv_detail.setAdapter(detailAdapter);

        lastManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        last_adapter = new Pro_Month_Last_adapter(R.layout.item_pro_last, null);
        rv_pro_lastweek.setLayoutManager(lastManager);
        rv_pro_lastweek.setAdapter(last_adapter);
    }

    private List<String> getData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            list.add(i + "");
        }
        return list;
    }



    @Override
    protected void clicks() {
        // Reads the bean fresh from the activity each time clicks() runs.
        monthly = monthSummaryActivity.getDatas();
        String statMsg = monthly.getAdvanceUserMonthReportVo().getStatMsg();
        // A null message becomes an empty string before Html.fromHtml, so the notice is blank
        // instead of failing.
        tv_com_notice.setText(Html.fromHtml(statMsg == null ? "" : statMsg));
        // No paused-project messages hides the note; otherwise they are joined after the prefix
        // with no separator, e.g. ["A","B"] becomes "注:AB".
        if (monthly.getAdvanceUserMonthReportVo().getPauseProjectMsgs().size() == 0) {
            tv_pause_msg.setVisibility(View.GONE);
        } else {
            tv_pause_msg.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            buffer.append("注:");
            for (int i = 0; i < monthly.getAdvanceUserMonthReportVo().getPauseProjectMsgs().size(); i++) {
                buffer.append(monthly.getAdvanceUserMonthReportVo().getPauseProjectMsgs().get(i));
            }
            tv_pause_msg.setText(buffer.toString());

        }
                // Names are appended, so another run of clicks() adds the same rows again.
                detailAdapter.addData(monthly.getAdvanceUserMonthReportVo().getCompleteProjectName());
        try {
            // At least one completed name hides tv_com; an exception here is only printed, leaving
            // tv_com as the layout set it.
            if (monthly.getAdvanceUserMonthReportVo().getCompleteProjectName().size() > 0) {
                tv_com.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Null and empty progress lists both show the same empty layout, placed in the
            // RecyclerView's parent; only a non-empty list is appended.
            if (monthly.getAdvanceUserMonthReportVo().getProgressList() == null) {
                last_adapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_pro_lastweek.getParent());
            } else if (monthly.getAdvanceUserMonthReportVo().getProgressList().size() == 0) {
                last_adapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_pro_lastweek.getParent());
            } else {
                last_adapter.addData(monthly.getAdvanceUserMonthReportVo().getProgressList());
            }
        } catch (Exception e) {
            e.printStackTrace();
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

    /**
     * Renders each completed project name followed by a fixed suffix, with the name coloured.
     */
    class DetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DetailAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String s = item+"完结啦！";
            SpannableString spannableString = new SpannableString(s);
            // colour only the project name, not the 4-character suffix
            ForegroundColorSpan what = new ForegroundColorSpan(getResources().getColor(R.color.btn_blue_colors));
            // The span ends four characters before the end, so it relies on the suffix length;
            // item "AB" gives s of length 6 and colours indices 0 to 2.
            spannableString.setSpan(what,0,s.length()-4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.<TextView>getView(R.id.tv_names).setText(spannableString);
        }
    }
}
