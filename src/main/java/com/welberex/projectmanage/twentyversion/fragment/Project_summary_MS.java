/*
 * Fragment that fills a summary screen from the WeeklyBean held by its host WeekSummaryActivity: a
 * status message, a line of pause messages, a list of completed project names and a list of
 * progress entries. initEventAndData fetches the host and attaches an empty adapter to each list.
 * clicks then reads the bean and fills every view, so it depends on initEventAndData having run
 * first. Each part of clicks sits in its own try block, so a missing piece of the report only
 * skips that part.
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
import com.welberex.projectmanage.twentyversion.adapter.Pro_Last_adapter;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

import java.util.ArrayList;
import java.util.List;

public class Project_summary_MS extends BaseFragment<Project_summaryPresenter> implements Project_summary_msContract.project_summary_msIml {
    @BindView(R.id.rv_pro_com)
    RecyclerView rv_detail;
    @BindView(R.id.rv_pro_lastweek)
    RecyclerView rv_pro_lastweek;
    @BindView(R.id.tv_com_notice)
    TextView tv_com_notice;
    @BindView(R.id.tv_pause_msg)
    TextView tv_pause_msg;
    @BindView(R.id.tv_com)
    TextView tv_com;
    private WeeklyBean weeklyBean;
    private LinearLayoutManager manager;
    private DetailAdapter detailAdapter;
    private LinearLayoutManager lastManager;
    private Pro_Last_adapter last_adapter;
    private WeekSummaryActivity weekSummaryActivity;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The cast throws ClassCastException if this fragment is placed in any other activity.
        weekSummaryActivity = (WeekSummaryActivity) getActivity();
        // Both lists have nested scrolling switched off, so they do not take part in a parent's
        // nested scroll.
        rv_detail.setNestedScrollingEnabled(false);
        rv_pro_lastweek.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // With null data the adapter starts from an empty list; rows arrive later through addData
        // in clicks.
        detailAdapter = new DetailAdapter(R.layout.item_tv, null);
        rv_detail.setLayoutManager(manager);
        rv_detail.setAdapter(detailAdapter);

        lastManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        last_adapter = new Pro_Last_adapter(R.layout.item_pro_last, null);
        rv_pro_lastweek.setLayoutManager(lastManager);
        rv_pro_lastweek.setAdapter(last_adapter);

    }

    private List<String> getData() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            strings.add("" + i);
        }
        return strings;
    }

    @Override
    protected void clicks() {
        // If getDatas returns null or the report is missing, each try block below catches the
        // resulting exception on its own.
        weeklyBean = weekSummaryActivity.getDatas();
        try {
            // The status message is parsed as HTML, so tags in it render as styling.
            tv_com_notice.setText(Html.fromHtml(weeklyBean.getAdvanceUserWeekReport().getStatMsg()));
            if (weeklyBean.getAdvanceUserWeekReport().getPauseProjectMsgs().size() == 0) {
                tv_pause_msg.setVisibility(View.GONE);
            } else {
                tv_pause_msg.setVisibility(View.VISIBLE);
                // Messages are joined with no separator after the prefix; for messages "A" and "B"
                // the text becomes 注:AB.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("注:");
                for (int i = 0; i < weeklyBean.getAdvanceUserWeekReport().getPauseProjectMsgs().size(); i++) {
                    stringBuffer.append(weeklyBean.getAdvanceUserWeekReport().getPauseProjectMsgs().get(i));
                }
                tv_pause_msg.setText(stringBuffer.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // tv_com is only ever hidden here, when at least one completed project exists; nothing
            // in this class makes it visible again.
            if (weeklyBean.getAdvanceUserWeekReport().getCompleteProjectName().size() > 0) {
                tv_com.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // addData appends, so running clicks twice would list every completed name twice.
            detailAdapter.addData(weeklyBean.getAdvanceUserWeekReport().getCompleteProjectName());
            if (weeklyBean.getAdvanceUserWeekReport().getProgressList() == null) {
                // A null or empty progress list shows the empty layout, placed in the
                // RecyclerView's parent group, instead of rows.
                last_adapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_pro_lastweek.getParent());
            }else {
                if (weeklyBean.getAdvanceUserWeekReport().getProgressList().size() == 0) {
                    last_adapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_pro_lastweek.getParent());
                } else {
                    last_adapter.addData(weeklyBean.getAdvanceUserWeekReport().getProgressList());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in this block, including one after the completed names were already
            // added, falls back to the empty layout for the progress list.
            last_adapter.setEmptyView(R.layout.view_empty_common_pandding, (ViewGroup) rv_pro_lastweek.getParent());
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_m_prosummary_ms;
    }

    /**
     * Shows each completed project name followed by a fixed four-character suffix, with only the
     * name coloured.
     */
    class DetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DetailAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String strs = item + "完结啦！";
            SpannableString strs2 = new SpannableString(strs);
            // The span ends four characters before the end, so it covers exactly the name: for
            // "Alpha" the text has 9 characters and the colour runs from index 0 up to 5.
            strs2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_blue_colors)), 0, strs.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) helper.getView(R.id.tv_names)).setText(strs2);
        }
    }
}
