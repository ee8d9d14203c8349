/*
 * Shows a paged, pull-to-refresh list of completion notifications of msgType 101 and 102,
 * requesting pages from the presenter and receiving them back through showComMsg. pageNum is state
 * shared by the listeners and the callbacks: refresh resets it to 1, load-more increments it, and
 * showErrorMsg steps a failed load-more back. hidePro and showErrorMsg, the two callbacks that end
 * a load here, both call finishAll to stop the spinners and show the empty view when needed.
 * Tapping a row marks it read on the server and locally, then opens the task detail screen
 * read-only for the two known types.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification;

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
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 完结通知
 */
public class TaskComNotificationActivity extends BaseActivity<TaskComNotificationPresenter> implements TaskComNotificationContact.tasknotificationIml {
    /**
     * The bound view fields are set from their ids by the ViewBinding class, and its unbind sets
     * them back to null, which is why finishAll and showErrorMsg check sl_com for null.
     */
    @BindView(R.id.rv_com_task)
    RecyclerView rv_com_task;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.sl_com)
    SmartRefreshLayout sl_com;
    private TaskComAdapter taskComAdapter;
    private LinearLayoutManager manager;
    /**
     * 1-based number of the page most recently requested; showComMsg reads it to choose between
     * replacing the list (page 1) and appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Read once, when the activity object is created; its userId goes into both page requests and
     * mark-read requests.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @Override
    protected void initInject() {
        // Hands this activity to the activity component so its injected dependencies, such as the
        // presenter type given to BaseActivity, can be supplied.
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msgStr) {
        // An error steps a failed load-more page back, ends both spinners and, if the first page
        // is still empty, shows the empty view. The message text is not shown here.
        if (pageNum > 1 && sl_com != null && sl_com.getState() == RefreshState.Loading) {
            // For example, a load-more moves pageNum from 2 to 3 and then fails, so it drops back
            // to 2 and the next load-more asks for page 3 again.
            pageNum--;
        }
        finishAll();
    }

    @Override
    public void hidePro() {
        super.hidePro();
        // Reached from the presenter's onComplete after a page arrives, so a successful load also
        // ends the spinners and rechecks the empty state.
        finishAll();
    }

    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("完结通知");


        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no rows; all rows arrive later through showComMsg.
        taskComAdapter = new TaskComAdapter(R.layout.item_task_com_notification, null);
        rv_com_task.setLayoutManager(manager);
        rv_com_task.setAdapter(taskComAdapter);
        // Starts a refresh as if the user had pulled down, which runs the onRefresh listener set
        // in clicks() and loads page 1.
        sl_com.autoRefresh();
    }

    @Override
    public void clicks() {
        taskComAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped message is marked read: all is false, the list holds its one
                // pushMsgId, and the type is 3.
                List<Integer> pushMsgIds = new ArrayList<>();
                pushMsgIds.add(taskComAdapter.getData().get(position).getPushMsgId());
                mPresenter.setMsgReadyRead(false, pushMsgIds, 3, loginSuccessBean.getUserId());
                // The row is flagged read locally right away, without waiting for the server
                // reply, so convert hides its unread dot on the redraw.
                taskComAdapter.getData().get(position).setUserRead(true);
                taskComAdapter.notifyDataSetChanged();
                // Types 101 and 102 both open the detail screen read-only with the row's planId as
                // taskId; any other type is only marked read.
                switch (taskComAdapter.getData().get(position).getMsgType()) {
                    case 101://项目完结
                        Intent nIntent1 = new Intent();
                        nIntent1.putExtra("isManager", false);
                        nIntent1.putExtra("taskId", taskComAdapter.getData().get(position).getPlanId());
                        nIntent1.putExtra("readOnly", true);
                        nIntent1.setClass(TaskComNotificationActivity.this, MineTaskDetailsActivity.class);
                        startActivity(nIntent1);
                        break;
                    case 102://里程碑完结
                        Intent nIntent2 = new Intent();
                        nIntent2.putExtra("isManager", false);
                        nIntent2.putExtra("readOnly", true);
                        nIntent2.putExtra("taskId", taskComAdapter.getData().get(position).getPlanId());
                        nIntent2.setClass(TaskComNotificationActivity.this, MineTaskDetailsActivity.class);
                        startActivity(nIntent2);
                        break;
                }
            }
        });
        sl_com.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so showComMsg replaces the list rather than
                // appending to it.
                pageNum = 1;
                mPresenter.getComMsg(pageNum, pageSize, loginSuccessBean.getUserId());

            }
        });
        sl_com.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request is sent; showErrorMsg lowers it
                // again if that load fails.
                pageNum++;
                mPresenter.getComMsg(pageNum, pageSize, loginSuccessBean.getUserId());
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showComMsg(ComMsgBean comMsgBean) {
        // On page 1 the old rows are cleared first; a null or empty list then shows the empty
        // view, for example when a refresh returns 0 items. Pages after the first are appended.
        if (pageNum == 1) {
            taskComAdapter.getData().clear();
            taskComAdapter.notifyDataSetChanged();
            if (comMsgBean.getList() == null) {
                taskComAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_com_task.getParent());
            } else if (comMsgBean.getList().size() == 0) {
                taskComAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_com_task.getParent());
            } else {
                taskComAdapter.addData(comMsgBean.getList());
            }
        } else {
            taskComAdapter.addData(comMsgBean.getList());
        }
    }

    /**
     * 关闭动画
     */
    private void finishAll() {
        // Stops both the refresh and the load-more animations, whichever one is running.
        if (sl_com != null) {
            sl_com.finishRefresh();
            sl_com.finishLoadMore();
        }
        // Covers a first page that stayed empty, such as a failed initial load, which never
        // reaches the empty-view branches in showComMsg.
        if (pageNum == 1 && taskComAdapter.getData().size() == 0) {
            taskComAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_com_task.getParent());
        }

    }

    @Override
    public int layoutId() {
        return R.layout.activity_task_com_notification;
    }

    /**
     * Binds each notification to the item layout: an icon by type, the title, the content, and an
     * unread dot.
     */
    class TaskComAdapter extends BaseQuickAdapter<ComMsgBean.ListBean, BaseViewHolder> {

        public TaskComAdapter(int layoutResId, @Nullable List<ComMsgBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ComMsgBean.ListBean listBean) {
            ImageView iv_type = baseViewHolder.getView(R.id.iv_type);
            TextView tv_title = baseViewHolder.getView(R.id.tv_title);
            TextView tv_content = baseViewHolder.getView(R.id.tv_content);
            View view_remind = baseViewHolder.getView(R.id.view_remind);
            // 101 gets the project icon and 102 gets the milestone icon; no other type sets an
            // icon here.
            if (listBean.getMsgType() == 101) {
                iv_type.setImageResource(R.mipmap.ic_end_project);
            } else if (listBean.getMsgType() == 102) {
                iv_type.setImageResource(R.mipmap.ic_end_milestone);
            }
            tv_title.setText(listBean.getTitle());
            tv_content.setText(listBean.getContent());
            // INVISIBLE rather than GONE keeps the dot's space, so the row layout does not shift
            // when a message becomes read.
            if (listBean.isUserRead()) {
                view_remind.setVisibility(View.INVISIBLE);
            } else {
                view_remind.setVisibility(View.VISIBLE);
            }
        }
    }
}
