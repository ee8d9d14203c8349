/*
 * Shows one month's performance ranking as a three-row list. On start it reads the stored login,
 * labels the date with the current year and month, and asks the presenter for that month's ranking
 * for the login's company. The presenter answers through showRankingList, which turns the returned
 * bean into rows for RankAdapter. showErrorMsg shows any error message as an image toast, and the
 * back arrow finishes the screen.
 */
package com.welberex.projectmanage.ui.homepage.activity.taskrankinglist;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.RankingBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 绩效排行：本月任务完成度、工作强度、任务逾期各项的第一名。
 */
public class TaskRankingListActivity extends BaseActivity<TaskRankingListPresenter>
        implements TaskRankingListContract.taskrankinglistIml {

    private ImageView iv_back;
    private TextView tv_titles;
    private TextView tv_choose_date;
    private RecyclerView rv_ranking;

    private RankAdapter rankAdapter;
    /**
     * Read once in initEventAndData. Its company id decides whose ranking is fetched, so it must
     * be non-null by then.
     */
    private LoginSuccessBean loginSuccessBean;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_task_ranking_list;
    }

    @Override
    protected void initEventAndData() {
        iv_back = findViewById(R.id.iv_back);
        tv_titles = findViewById(R.id.tv_titles);
        tv_choose_date = findViewById(R.id.tv_choose_date);
        rv_ranking = findViewById(R.id.rv_ranking);
        loginSuccessBean = BeanTool.getLoginSuccessBean();
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("绩效排行");
        // Starts with no rows; showRankingList fills it once the answer arrives.
        rankAdapter = new RankAdapter(R.layout.item_ph, null);
        rv_ranking.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_ranking.setAdapter(rankAdapter);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January comes back as 0 and is sent and shown as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        tv_choose_date.setText(year + "年" + month + "月");
        // The request uses the same month and year as the label, so the shown date and the fetched
        // data agree.
        mPresenter.getRankingList(loginSuccessBean.getCompanyId(), month, year);
    }

    @Override
    protected void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showRankingList(RankingBean rankingBean) {
        // Each row is {title, user name, head image}. RankAdapter.convert reads them by index 0, 1
        // and 2, so the order inside each array must not change.
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"任务完成度", rankingBean.getTaskCompleteUserName(), rankingBean.getTaskCompleteHeadImage()});
        rows.add(new String[]{"工作强度", rankingBean.getTaskIntensityUserName(), rankingBean.getTaskIntensityHeadImage()});
        rows.add(new String[]{"任务逾期", rankingBean.getTaskOverdueUserName(), rankingBean.getTaskOverdueHeadImage()});
        // setNewData replaces any earlier rows, so a repeated answer still leaves three rows, not
        // six.
        rankAdapter.setNewData(rows);
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applied after the base setup: content fits beside the status bar, and the status bar
        // icons are dark.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * One row per ranking: its title, then the leader's head image and name, or "暂无数据".
     */
    class RankAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

        RankAdapter(int layoutResId, @Nullable List<String[]> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            helper.setText(R.id.tv_rp_title, item[0]);
            ImageView head = helper.getView(R.id.iv_username);
            // TextUtils.isEmpty is true for both null and "". A ranking with no leader therefore
            // shows the placeholder and hides the head image, and item[2] is not loaded.
            if (TextUtils.isEmpty(item[1])) {
                helper.setText(R.id.tv_username, "暂无数据");
                head.setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tv_username, item[1]);
                // Visibility is set in both branches because RecyclerView reuses row views. A row
                // hidden for an empty ranking must be made visible again when reused for a filled
                // one.
                head.setVisibility(View.VISIBLE);
                ImageLoader.loadHeadImg(mContext, item[2], head);
            }
        }
    }
}
