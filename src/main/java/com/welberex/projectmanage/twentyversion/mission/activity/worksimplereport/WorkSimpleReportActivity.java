/*
 * Shows a paged, pull-to-refresh list of work briefing messages and lets the user open one.
 * Refresh asks the presenter for page 1 and load-more asks for the next page. The presenter's
 * workBriefing answers through showWorkBriefingBean, which replaces the list on page 1 and appends
 * on later pages. showErrorMsg and hidePro both end the refresh animations through finishAll.
 * pageNum and loadingMore are shared between the listeners and these callbacks. clicks uses the
 * adapter created in initEventAndData, so it must run after it.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.weeklyreport.WeeklyReportActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkSimpleReportActivity extends BaseActivity<WorkSimpleReportPresenter> implements WorkSimpleReportContact.worksimplereportIml {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_work_simple)
    RecyclerView rv_work_simple;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.sl_briefing)
    SmartRefreshLayout sl_briefing;
    private  LinearLayoutManager manager;
    private  WorkSimpleAdapter  workSimpleAdapter;
    /**
     * Sent unchanged as the page size on every request.
     */
    private int pageSize = 10;
    /**
     * Page numbers start at 1, and page 1 is the signal in showWorkBriefingBean and finishAll to
     * replace rather than append.
     */
    private int pageNum = 1;
    /**
     * True only while a load-more request is pending, so showErrorMsg knows whether the page
     * increment must be undone.
     */
    private boolean loadingMore = false;
    /**
     * Read once when the activity object is created; its user id goes into every request from this
     * screen.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Rolls back a failed load-more. For example, if loading page 3 fails, pageNum returns to
        // 2, so the next load-more asks for page 3 again. A failed refresh leaves pageNum at 1.
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
        }
        finishAll();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_work_simple_report;
    }

    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("工作简报");
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Starts without rows; rows arrive only through showWorkBriefingBean.
        workSimpleAdapter = new WorkSimpleAdapter( R.layout.item_task_simple_report, null);
        rv_work_simple.setLayoutManager(manager);
        rv_work_simple.setAdapter(workSimpleAdapter);
        // Triggers the refresh listener set in clicks, which makes the first request for page 1.
        sl_briefing.autoRefresh();

    }

    @Override
    public void clicks() {
        workSimpleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A one-element id list with isAll false and type 1 marks just this message as
                // read, as the presenter interface describes.
                List<Integer> list = new ArrayList<>();
                list.add(workSimpleAdapter.getData().get(position).getPushMsgId());
                mPresenter.setMsgReadyRead(false, list, 1, loginSuccessBean.getUserId());
                // Flips the read flag locally so the unread marker hides at once, without waiting
                // for the server; notifyDataSetChanged rebinds the rows.
                workSimpleAdapter.getData().get(position).setUserRead(true);
                workSimpleAdapter.notifyDataSetChanged();
                // Type 21 opens the weekly report with addTime, and type 22 opens the monthly
                // report with month and addTime. Any other type is only marked read.
                switch (workSimpleAdapter.getData().get(position).getMsgType()){
                    case 21:
                        Intent intent = new Intent();
                        intent.putExtra("addTime",workSimpleAdapter.getData().get(position).getAddTime());
                        intent.setClass(WorkSimpleReportActivity.this,WeeklyReportActivity.class);
                        startActivity(intent);
                        break;
                    case 22:
                        Intent intent1 = new Intent();
                        intent1.putExtra("month",workSimpleAdapter.getData().get(position).getMonth());
                        intent1.putExtra("addTime",workSimpleAdapter.getData().get(position).getAddTime());
                        intent1.setClass(WorkSimpleReportActivity.this,MonthlyReportActivity.class);
                        startActivity(intent1);
                        break;
                }
            }
        });
        sl_briefing.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showWorkBriefingBean clear the old rows before adding
                // new ones.
                pageNum = 1;
                loadingMore = false;
                mPresenter.workBriefing(pageNum,pageSize,loginSuccessBean.getUserId());
            }
        });
        sl_briefing.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request is sent, and showErrorMsg undoes this if
                // the request fails.
                pageNum++;
                loadingMore = true;
                mPresenter.workBriefing(pageNum,pageSize,loginSuccessBean.getUserId());
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void hidePro() {
        super.hidePro();
        // Ends the refresh and load-more animations whenever the base class hides its progress
        // indicator.
        finishAll();
    }

    @Override
    public void showWorkBriefingBean(WorkBriefingBean bean) {
        // Cleared on success, so a later error does not roll back a page that did load.
        loadingMore = false;
        // On page 1, a null or empty list shows the empty view instead of rows. On later pages a
        // non-null list is appended and a null list is ignored.
        if (pageNum == 1) {
            workSimpleAdapter.getData().clear();
            if (bean.getList() == null) {
                workSimpleAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_work_simple.getParent());
            } else {
                if (bean.getList().size() == 0) {
                    workSimpleAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_work_simple.getParent());
                } else {
                    workSimpleAdapter.addData(bean.getList());
                }
            }
        } else if (bean.getList() != null) {
            workSimpleAdapter.addData(bean.getList());
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 结束刷新和加载，第一页无数据时显示空视图
     */
    private void finishAll() {
        // sl_briefing is set to null by the binding's unbind, so a callback arriving after that
        // skips the layout calls.
        if (sl_briefing != null) {
            sl_briefing.finishLoadMore();
            sl_briefing.finishRefresh();
        }
        if (pageNum == 1 && workSimpleAdapter.getData().size() == 0) {
            workSimpleAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_work_simple.getParent());
        }
    }
    /**
     * Binds one briefing message per row: its title, time and content, plus a marker that shows
     * while the message is unread.
     */
    class WorkSimpleAdapter extends BaseQuickAdapter<WorkBriefingBean.ListBean,BaseViewHolder>{
        public WorkSimpleAdapter(int layoutResId, @Nullable List<WorkBriefingBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkBriefingBean.ListBean item) {

            ((TextView) helper.getView(R.id.tv_remind_title)).setText(""+item.getTitle());
            ((TextView) helper.getView(R.id.tv_remind_date)).setText(""+item.getAddTime());
            ((TextView) helper.getView(R.id.tv_remind_content)).setText(""+item.getContent());
            View view = helper.getView(R.id.view_remind);
            if(item.isUserRead()){
                // INVISIBLE keeps the marker's space in the layout, so read and unread rows stay
                // aligned.
                view.setVisibility(View.INVISIBLE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
