/*
 * Shows the logged-in user's task reminders as a paged list with pull-to-refresh and load-more,
 * backed by MyTaskRemindPresenter. Every onResume calls autoRefresh, whose refresh listener resets
 * pageNum to 1 and requests that page; load-more raises pageNum first and then requests. The
 * presenter hands each page to showTaskPage, which reads pageNum to decide between replacing and
 * appending rows, so pageNum must already hold the requested page when the response arrives.
 * hidePro and showErrorMsg both end in finishAll, which stops the spinners. Tapping a row marks it
 * read through the presenter and opens the task detail screen, with extras chosen by the message
 * type.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务：任务提醒
 */
public class MyTaskRemindActivity extends BaseActivity<MyTaskRemindPresenter> implements MyTaskRemindContact.mytaskremindIml{
    @BindView(R.id.sl_task) SmartRefreshLayout sl_task;
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_titles) TextView tv_titles;
    @BindView(R.id.rv_sys_notification) RecyclerView rv_sys_notification;
    private LinearLayoutManager manager;
    private TaskRemindAdapter sysNotificationAdapter;

    /**
     * Read once when the activity is constructed, so every request from this screen uses that
     * user's id.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    /**
     * Fixed page size sent with every page request.
     */
    private int pageSize = 10;
    /**
     * One-based number of the page most recently requested; for example, after a refresh and two
     * load-mores it is 3.
     */
    private int pageNum = 1;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_task_remind;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void showErrorMsg(String message) {
        // An error steps a failed load-more page back, stops the refresh and load-more spinners,
        // and shows the empty view if the first page has no rows.
        if (pageNum > 1) {
            // For example, if load-more raised pageNum to 3 and the request fails, it drops back
            // to 2 so the next load-more asks for page 3 again.
            pageNum--;
        }
        finishAll();
    }

    /**
     * Reached from the presenter's onComplete after a page is delivered, so a successful load also
     * stops the spinners and checks for an empty first page.
     */
    @Override
    public void hidePro() {
        super.hidePro();
        finishAll();
    }

    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("任务提醒");
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no rows; rows are only added by showTaskPage.
        sysNotificationAdapter = new TaskRemindAdapter(R.layout.item_msg_remind,null);

        rv_sys_notification.setLayoutManager(manager);
        rv_sys_notification.setAdapter(sysNotificationAdapter);
    }

    @Override
    public void clicks() {
        sl_task.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes showTaskPage clear the old rows instead
                // of appending.
                pageNum = 1;
                mPresenter.getTaskPage(pageNum,pageSize,loginSuccessBean.getUserId());
            }
        });
        sl_task.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so the response is appended as the next page.
                pageNum ++;
                mPresenter.getTaskPage(pageNum,pageSize,loginSuccessBean.getUserId());
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击阅读某一条数据 并跳转到相应界面
        sysNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped message as read (all is false, a one-id list, type 2); the
                // request is not awaited, so navigation below happens whatever its result.
                List<Integer> list = new ArrayList<>();
                list.add(sysNotificationAdapter.getData().get(position).getPushMsgId());
                mPresenter.setMsgReadyRead(false,list,2,loginSuccessBean.getUserId());
                // Types 1 to 6 each open MineTaskDetailsActivity with the row's foreign id as
                // "taskId": type 3 adds isDelay=true, and types 4 to 6 add readOnly=true. Any
                // other type is only marked read and does not navigate.
                switch (sysNotificationAdapter.getData().get(position).getMsgType()){
                    case 1:
                        Intent intent1 = new Intent();
                        intent1.putExtra("taskId",sysNotificationAdapter.getData().get(position).getForeignId());
                        intent1.setClass(MyTaskRemindActivity.this, MineTaskDetailsActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent();
                        intent2.putExtra("taskId",sysNotificationAdapter.getData().get(position).getForeignId());
                        intent2.setClass(MyTaskRemindActivity.this, MineTaskDetailsActivity.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent();
                        intent3.putExtra("isDelay",true);
                        intent3.putExtra("taskId",sysNotificationAdapter.getData().get(position).getForeignId());
                        intent3.setClass(MyTaskRemindActivity.this, MineTaskDetailsActivity.class);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent();
                        intent4.putExtra("taskId",sysNotificationAdapter.getData().get(position).getForeignId());
                        intent4.putExtra("readOnly",true);
                        intent4.setClass(MyTaskRemindActivity.this, MineTaskDetailsActivity.class);
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent();
                        intent5.putExtra("readOnly",true);
                        intent5.putExtra("taskId",sysNotificationAdapter.getData().get(position).getForeignId());
                        intent5.setClass(MyTaskRemindActivity.this, MineTaskDetailsActivity.class);
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 = new Intent();
                        intent6.putExtra("readOnly",true);
                        intent6.putExtra("taskId",sysNotificationAdapter.getData().get(position).getForeignId());
                        intent6.setClass(MyTaskRemindActivity.this, MineTaskDetailsActivity.class);
                        startActivity(intent6);
                        break;
                    default:
                        break;
                }
            }
        });

        //长按弹出删除确认框
        sysNotificationAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The long press shows a confirmation dialog for deleting the message, with both
                // buttons recoloured.
                AlertDialog deleteImageTips = new AlertDialog.Builder(MyTaskRemindActivity.this)
                        .setTitle("删除消息")
                        .setMessage("是否删除该消息？")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .create();
                deleteImageTips.show();
                // The buttons are recoloured only after show(), because AlertDialog does not build
                // its buttons before it is shown and getButton would return null.
                deleteImageTips.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(getResources().getColor(R.color.text666));
                deleteImageTips.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(getResources().getColor(R.color.text666));
                // Returning true consumes the long press, so the item click listener does not also
                // fire and mark the row read.
                return true;
            }
        });
    }

    /**
     * For page 1, the rows are cleared and the empty view is set if the list is null or empty;
     * otherwise the page becomes the whole list. For later pages, a non-null list is appended, so
     * an empty page 3 just leaves the rows unchanged.
     */
    @Override
    public void showTaskPage(TaskPageBean bean) {
        if(pageNum == 1){
            sysNotificationAdapter.getData().clear();
            sysNotificationAdapter.notifyDataSetChanged();
            if (bean.getList() == null){
                sysNotificationAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_sys_notification.getParent());
            }else {
                if (bean.getList().size() == 0){
                    sysNotificationAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_sys_notification.getParent());
                }else {
                    sysNotificationAdapter.addData(bean.getList());
                }
            }
        }else if (bean.getList() != null) {
            sysNotificationAdapter.addData(bean.getList());
        }
    }

    /**
     * Shared end of every load, whether it succeeds or fails.
     */
    private void finishAll(){
        // sl_task is null once the view bindings are cleared, so the spinner calls are skipped
        // then.
        if (sl_task != null){
            sl_task.finishLoadMore();
            sl_task.finishRefresh();
        }
        // Shows the empty view only when the first page ends with no rows; a failed later page
        // keeps the rows already shown.
        if(pageNum == 1 && sysNotificationAdapter.getData().size() ==0){
            sysNotificationAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_sys_notification.getParent());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from a detail screen shows updated read
        // state.
        sl_task.autoRefresh();
    }

    /**
     * Binds each TaskPageBean.ListBean row: unread marker, title, content and time.
     */
    class TaskRemindAdapter extends BaseQuickAdapter<TaskPageBean.ListBean,BaseViewHolder> {

        public TaskRemindAdapter(int layoutResId, @Nullable List<TaskPageBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskPageBean.ListBean item) {
            View view_remind = helper.getView(R.id.view_remind);
            TextView tv_remind_title = helper.getView(R.id.tv_remind_title);
            TextView tv_remind_content = helper.getView(R.id.tv_remind_content);
            TextView tv_remind_date = helper.getView(R.id.tv_remind_date);

            // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows line
            // up.
            if (item.isUserRead()){//已读 不显示
                view_remind.setVisibility(View.INVISIBLE);
            }else {
                view_remind.setVisibility(View.VISIBLE);
            }
            tv_remind_title.setText(item.getTitle());
            tv_remind_content.setText(item.getContent());
            tv_remind_date.setText(item.getAddTime());
        }
    }
}
