/*
 * Shows the signed-in user's system notifications in a pull-to-refresh list that loads 10 messages
 * per page from the presenter. showSysMsg turns each page into RemindMsgBean rows: page 1 replaces
 * the list and later pages are appended. The title-bar button switches edit mode, which shows
 * per-row checkboxes and a bottom bar for select-all, mark-all-read and delete. Deletions are
 * posted straight to the server in delOrRead, and rows are removed only after a 200 status.
 * pageNum is shared by the refresh and load-more listeners, showSysMsg, showErrorMsg and
 * finishAll, and it decides whether a result clears or extends the list.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.systemnotification;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.interfaces.MsgAllCheckInterface;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.RemindMsgBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Pages through system notifications and lets the user delete them, mark them read, or open the
 * project a message points to.
 */
public class SystemNotificationActivity extends BaseActivity<SystemNotificationPresenter> implements SystemNotificationContract.systemnotificationIml {

    @BindView(R.id.rv_sys_notification)
    RecyclerView rv_sys_notification;
    /**
     * Holds the rows on screen; its data list is what every handler below reads, filters and
     * edits.
     */
    private MsgRemindAdapter sysNotificationAdapter;


    @BindView(R.id.tv_right)
    TextView tv_remind_edit;

    private LinearLayoutManager manager;
    /**
     * True while checkboxes and the bottom bar are shown; showSysMsg reads it so newly loaded
     * pages match the current mode.
     */
    private Boolean isEdit = false;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_remind_allread)
    TextView tv_remind_allread;
    @BindView(R.id.tv_remind_del)
    TextView tv_remind_del;
    @BindView(R.id.cb_all_check)
    CheckBox cb_all_check;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @BindView(R.id.sl_sys)
    SmartRefreshLayout sl_sys;

    /**
     * Read once when the activity is created; its user id goes into every request this screen
     * sends.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    /**
     * Rows requested per page, passed unchanged to each getSysMsg call.
     */
    private int pageSize = 10;
    /**
     * 1-based page of the last request: refresh resets it to 1 and load-more adds one. For
     * example, if loading page 3 fails, showErrorMsg puts it back to 2, so the next load-more asks
     * for page 3 again.
     */
    private int pageNum = 1;

    @Override
    protected void initInject() {
        // Registers this activity with the activity component for injection.
        getActivityConponent().inject(this);
    }

    /**
     * Gives back the page of a failed load-more and stops the refresh and load-more indicators so
     * they do not spin forever. No message is shown.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum > 1 && sl_sys != null && sl_sys.getState() == RefreshState.Loading) {
            pageNum--;
        }
        finishAll();
    }


    /**
     * Finishing the progress display also stops the refresh and load-more indicators, so neither
     * stays active when a request ends.
     */
    @Override
    public void hidePro() {
        super.hidePro();
        finishAll();
    }


    /**
     * Sets up the title bar and an empty adapter, then starts a refresh whose listener requests
     * page 1.
     */
    @Override
    public void initEventAndData() {
        tv_remind_edit.setText("编辑");
        tv_remind_edit.setVisibility(View.VISIBLE);
        tv_remind_edit.setTextColor(getResources().getColor(R.color.blue_bg));
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("系统通知");
        // Vertical list that does not reverse its layout.
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        sysNotificationAdapter = new MsgRemindAdapter(R.layout.item_msg_remind, null);
        rv_sys_notification.setLayoutManager(manager);
        rv_sys_notification.setAdapter(sysNotificationAdapter);
        // Shows the refresh header and fires the OnRefreshListener registered in clicks(), which
        // loads the first page.
        sl_sys.autoRefresh();
    }

    /**
     * Makes every loaded row's checkbox visible and unticked. It calls no notify itself; the edit
     * button's handler requests the rebind.
     */
    private void showEdit() {
        isEdit = true;
        for (int i = 0; i < sysNotificationAdapter.getData().size(); i++) {
            sysNotificationAdapter.getData().get(i).setVisiable(true);
            sysNotificationAdapter.getData().get(i).setChecked(false);
        }
        rl_bottom.setVisibility(View.VISIBLE);
        tv_remind_edit.setText("取消");
    }

    /**
     * Leaves edit mode: hides and unticks every row's checkbox, restores the button text and hides
     * the bottom bar.
     */
    private void hidenEdit() {
        isEdit = false;
        for (int i = 0; i < sysNotificationAdapter.getData().size(); i++) {
            sysNotificationAdapter.getData().get(i).setVisiable(false);
            sysNotificationAdapter.getData().get(i).setChecked(false);
        }
        tv_remind_edit.setText("编辑");
        rl_bottom.setVisibility(View.GONE);
    }

    /*删除消息服务 type 1代表删除   all true 代表是否全部操作*/
    private void delOrRead(Boolean all, final List<Integer> ids, final int type, final int position) {

        Boolean isDemo = SaveUtils.getis_Demo();
        if (isDemo == null || !isDemo) {
        }

        // Request body: pushMsgIds lists the rows to act on, all asks the server to act on every
        // message of userId, and type selects the operation.
        LinkedHashMap resultMap = new LinkedHashMap<>();
        resultMap.put("pushMsgIds", ids);
        resultMap.put("type", type);
        resultMap.put("all", all);
        resultMap.put("userId", loginSuccessBean.getUserId());
        final String url = "http://www.server.example/ptm/" + "user/user/push/msg/delete";
        ((PostRequest) OkGo.post(url).upRequestBody(RequestbodyTool.getBody(resultMap)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply is parsed as a BaseBean; only statusCode 200 changes anything
                        // on screen, and any other code leaves the list as it was.
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getStatusCode() == 200) {
                            if (type == 1) {
                                // Removes each loaded row whose id is in ids.
                                for (int i = 0; i < sysNotificationAdapter.getData().size(); i++) {
                                    for (int j = 0; j < ids.size(); j++) {
                                        if (sysNotificationAdapter.getData().get(i).getId() == ids.get(j)) {
                                            sysNotificationAdapter.remove(i);
                                            if (sysNotificationAdapter.getData().size() == 0) {
                                                tv_remind_edit.setClickable(false);
                                                cb_all_check.setClickable(false);
                                                tv_remind_del.setClickable(false);
                                                tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
                                                tv_remind_edit.setTextColor(getResources().getColor(R.color.text999));
                                                cb_all_check.setTextColor(getResources().getColor(R.color.text999));
                                                tv_remind_allread.setTextColor(getResources().getColor(R.color.text999));
                                            } else {
                                                tv_remind_edit.setClickable(true);
                                                cb_all_check.setClickable(true);
                                                tv_remind_del.setClickable(true);
                                            }
                                            // Steps back one index because remove(i) shifted the
                                            // next row into slot i. For example, with ids [5,7,9]
                                            // and 7 deleted, i goes from 1 to 0 and then to 1
                                            // again, which now holds 9.
                                            i--;
                                            break;
                                        }
                                    }
                                }

                                // Once every row is gone, or all were deleted, reloads from page 1
                                // so the next page of messages, if any, is shown.
                                if (all || sysNotificationAdapter.getData().size() == 0) {
                                    sl_sys.autoRefresh();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Wires the click, long-click, refresh and load-more listeners. The refresh listener must be
     * registered for the autoRefresh calls to load data.
     */
    @Override
    public void clicks() {


        /*删除*/
        sysNotificationAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Long-press asks for confirmation and then deletes only the pressed row by its
                // id.
                AlertDialog deleteFileDialog = new AlertDialog.Builder(SystemNotificationActivity.this)
                        .setTitle("删除文件")
                        .setMessage("是否删除该消息？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<Integer> listids = new ArrayList<>();
                                listids.add(sysNotificationAdapter.getData().get(position).getId());
                                delOrRead(false, listids, 1, position);

                            }
                        }).create();
                deleteFileDialog.show();
                // The dialog's buttons exist only after show(), so they are recoloured afterwards;
                // before show() getButton returns null.
                deleteFileDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                deleteFileDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                return true;
            }
        });
        /*全部已读*/
        tv_remind_allread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves edit mode first so no checkboxes stay visible while the list reloads.
                hidenEdit();
                cb_all_check.setChecked(false);
                List<Integer> idList = new ArrayList<>();
                // An empty id list with all set to true marks every message read; allMsgReadResult
                // then reloads from page 1.
                mPresenter.setMsgReadyRead(true, idList, 1, loginSuccessBean.getUserId());
            }
        });
        /*删除*/
        tv_remind_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> listids = new ArrayList<>();
                sysNotificationAdapter.getCheckBoxex();
                // Collects the checked rows. They are removed only after the server confirms.
                for (int i = sysNotificationAdapter.getData().size() - 1; i >= 0; i--) {
                    if (sysNotificationAdapter.getData().get(i).getChecked()) {
                        listids.add(sysNotificationAdapter.getData().get(i).getId());
                    }
                }
                Log.e("要删除的id是", listids.toString() + "...");
                // With nothing ticked the user sees a toast and no request is sent.
                if (listids.size() == 0) {
                    ToastTool.showImgToast(SystemNotificationActivity.this, "请选择要删除的任务", R.mipmap.ic_fault_login);
                    return;
                } else {
                    /*全部删除*/
                    if (cb_all_check.isChecked() && listids.size() == sysNotificationAdapter.getData().size()) {
                        // When select-all is ticked and every loaded row is checked, the server
                        // deletes all messages, so no ids are sent. The reload in delOrRead then
                        // repaints the list.
                        List<Integer> idList = new ArrayList<>();
                        delOrRead(true, idList, 1, -1);
                        hidenEdit();
                        cb_all_check.setChecked(false);
                    } else {
                        delOrRead(false, listids, 1, -1);
                    }


                }

                // Select-all is unticked on every path that sends a delete.
                cb_all_check.setChecked(false);
            }
        });
        /*设置全选按钮*/
        cb_all_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An OnClickListener on a CheckBox runs after the box has toggled, so this is the
                // new state.
                Boolean b = cb_all_check.isChecked();
                // With no rows there is nothing to tick, and the row loop below would not run
                // anyway.
                if (sysNotificationAdapter.getData().size() == 0) {
                    return;
                }
                for (int i = 0; i < sysNotificationAdapter.getData().size(); i++) {
                    if (b) {
                        sysNotificationAdapter.getData().get(i).setChecked(true);
                        sysNotificationAdapter.notifyDataSetChanged();
                        cb_all_check.setTextColor(getResources().getColor(R.color.bt_color));
                        tv_remind_del.setTextColor(getResources().getColor(R.color.bt_color));
                    } else {
                        // Unticking rows happens only in edit mode; outside it the rows stay as
                        // they are.
                        if (isEdit) {
                            cb_all_check.setTextColor(getResources().getColor(R.color.text999));
                            sysNotificationAdapter.getData().get(i).setChecked(false);
                            tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
                            sysNotificationAdapter.notifyDataSetChanged();
                        }


                    }
                }
            }
        });


        // The button's text holds the mode: the edit label enters edit mode, while the cancel
        // label leaves it.
        tv_remind_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sysNotificationAdapter.notifyDataSetChanged();
                // notifyDataSetChanged above only schedules a rebind, so rows redraw with the
                // flags that showEdit or hidenEdit set next.
                if (tv_remind_edit.getText().toString().equals("编辑")) {
                    // Edit mode cannot be entered while the list is empty.
                    if (sysNotificationAdapter.getData().size() == 0) {
                        return;
                    }
                    showEdit();

                } else {
                    hidenEdit();

                }
            }
        });
        /*点击跳转及读*/
        sysNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row marks just that message read on the server, with all set to false.
                List<Integer> idList = new ArrayList<>();
                idList.add(sysNotificationAdapter.getData().get(position).getId());
                mPresenter.setMsgReadyRead(false, idList, 1, loginSuccessBean.getUserId());
                // Sets the row's checked flag and rebinds, so its checkbox shows ticked if it is
                // visible.
                sysNotificationAdapter.getData().get(position).setChecked(true);
                sysNotificationAdapter.notifyDataSetChanged();
                // Only msgType 13 navigates: foreignId is passed as the project id, along with the
                // current company id and an empty project name.
                if (sysNotificationAdapter.getData().get(position).getMsgType() == 13) {
                    Intent intentD = new Intent(SystemNotificationActivity.this, Ty_ProDetailsActivity.class);
                    intentD.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentD.putExtra("projectID", sysNotificationAdapter.getData().get(position).getForeignId());
                    intentD.putExtra("comId", BeanTool.getLoginSuccessBean().getCompanyId());
                    intentD.putExtra("projectName", "");
                    startActivity(intentD);
                }
            }
        });

        sl_sys.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Each refresh restarts from page 1, so showSysMsg replaces the list instead of
                // appending to it.
                pageNum = 1;
                mPresenter.getSysMsg(pageNum, pageSize, loginSuccessBean.getUserId());
            }
        });


        sl_sys.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Increments before the request; showErrorMsg decrements again if this load fails.
                pageNum++;
                mPresenter.getSysMsg(pageNum, pageSize, loginSuccessBean.getUserId());
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemNotificationActivity.this.finish();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_sytem_notification;
    }


    /**
     * Handles the presenter's page result. A null list ends the load with the empty view shown;
     * any other list is converted and appended, and the edit controls are enabled or disabled to
     * match the row count.
     */
    @Override
    public void showSysMsg(SysMsgBean sysMsgBean) {

        // Page 1 clears the current rows first, so a refresh replaces the list instead of
        // appending duplicates.
        if (pageNum == 1) {
            sysNotificationAdapter.getData().clear();
            if (sysMsgBean.getList() == null) {
                sysNotificationAdapter.setEmptyView(R.layout.view_empty_common, ((ViewGroup) rv_sys_notification.getParent()));
                finishAll();
                return;
            } else if (sysMsgBean.getList().size() == 0) {
                sysNotificationAdapter.setEmptyView(R.layout.view_empty_common, ((ViewGroup) rv_sys_notification.getParent()));
            }


        } else {
            // A null list on a later page keeps the rows already shown and just stops the
            // indicators.
            if (sysMsgBean.getList() == null) {
                sysNotificationAdapter.setEmptyView(R.layout.view_empty_common, ((ViewGroup) rv_sys_notification.getParent()));
                finishAll();
                return;
            }

        }
        // Copies each server item into the adapter's row type. pushMsgId becomes the row id used
        // by the delete and read requests, and userRead becomes isRead.
        RemindMsgBean bean = new RemindMsgBean();
        List<RemindMsgBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < sysMsgBean.getList().size(); i++) {
            RemindMsgBean.ListBean listBean = new RemindMsgBean.ListBean();
            listBean.setAddTime(sysMsgBean.getList().get(i).getAddTime());
            listBean.setContent(sysMsgBean.getList().get(i).getContent());
            listBean.setTitle(sysMsgBean.getList().get(i).getTitle());
            listBean.setForeignId(sysMsgBean.getList().get(i).getForeignId());
            listBean.setIsRead(sysMsgBean.getList().get(i).isUserRead());
            listBean.setMsgType(sysMsgBean.getList().get(i).getMsgType());
            listBean.setId(sysMsgBean.getList().get(i).getPushMsgId());
            list.add(listBean);
        }
        bean.setList(list);


        isRefresh = false;
        // On page 1 the list was just cleared, so the empty view is attached before the new rows
        // are appended.
        if (pageNum == 1 && sysNotificationAdapter.getData().size() == 0) {
            sysNotificationAdapter.setEmptyView(R.layout.view_empty_common, ((ViewGroup) rv_sys_notification.getParent()));
        }
        List<RemindMsgBean.ListBean> data = bean.getList();
        // New rows follow the current mode: in edit mode their boxes are visible and ticked only
        // when select-all is ticked; outside it they are hidden and unticked.
        if (isEdit) {
            if (cb_all_check.isChecked()) {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setVisiable(true);
                    data.get(i).setChecked(true);
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setVisiable(true);
                    data.get(i).setChecked(false);
                }
            }
        } else {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setVisiable(false);
                data.get(i).setChecked(false);
            }
        }


        // Appends after any rows already held; on page 1 that list was emptied above.
        sysNotificationAdapter.addData(bean.getList());
        // With no rows, the edit, select-all and delete controls stop taking clicks and turn grey;
        // otherwise they take clicks again.
        if (sysNotificationAdapter.getData().size() == 0) {
            tv_remind_edit.setClickable(false);
            cb_all_check.setClickable(false);
            tv_remind_del.setClickable(false);
            tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
            tv_remind_edit.setTextColor(getResources().getColor(R.color.text999));
            cb_all_check.setTextColor(getResources().getColor(R.color.text999));
            tv_remind_allread.setTextColor(getResources().getColor(R.color.text999));
        } else {
            tv_remind_edit.setClickable(true);
            cb_all_check.setClickable(true);
            tv_remind_del.setClickable(true);
        }

        finishAll();

    }

    /**
     * After a server-side read update, the list reloads from page 1 to show the new read markers.
     */
    @Override
    public void allMsgReadResult() {

        sl_sys.autoRefresh();
    }


    /**
     * Binds RemindMsgBean rows and keeps a list of every checkbox it binds, which getCheckNum and
     * the helper methods below work on.
     */
    class MsgRemindAdapter extends BaseQuickAdapter<RemindMsgBean.ListBean, BaseViewHolder> {

        /**
         * Optional callback that is given getCheckNum after each tick change; when it is not set,
         * only a log line is written.
         */
        private MsgAllCheckInterface mMsgAllCheckInterface;

        public void setListener(MsgAllCheckInterface msgAllCheckInterface) {
            this.mMsgAllCheckInterface = msgAllCheckInterface;
        }

        /**
         * Each bind adds its checkbox here, so recycled views can appear more than once.
         */
        private List<CheckBox> checkBoxList = new ArrayList<>();

        public MsgRemindAdapter(int layoutResId, @Nullable List<RemindMsgBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, RemindMsgBean.ListBean item) {
            // The listener is set before the box's state is restored, so restoring it fires the
            // listener, which writes the same value back to the item.
            CheckBox cb = helper.getView(R.id.cb_remind);
            checkBoxList.add(cb);
            // setOnCheckedChangeListener replaces the listener left by an earlier bind, so a
            // recycled checkbox updates only the item now bound to it.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the event fires, not at bind time, so it follows
                    // rows that have moved or been removed.
                    int position = helper.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        // The row is detached, so there is no item to update.
                    } else if (isChecked) {
                        getData().get(position).setChecked(true);
                    } else {
                        getData().get(position).setChecked(false);
                    }
                    if (mMsgAllCheckInterface != null) {
                        mMsgAllCheckInterface.isAllCheck(getCheckNum());
                    } else {
                        Log.e("空空空", "空空如也");
                    }

                }
            });


            if (item.getChecked()) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            // Read rows hide the view_remind marker; unread rows show it.
            if (Boolean.valueOf(item.isIsRead())) {
                helper.setVisible(R.id.view_remind, false);
            } else {
                helper.setVisible(R.id.view_remind, true);
            }
            // A null visibility flag leaves the checkbox as the recycled view last had it.
            if (item.getVisiable() != null) {
                if (item.getVisiable()) {
                    cb.setVisibility(View.VISIBLE);
                } else {
                    cb.setVisibility(View.GONE);
                }
            }
            helper.setText(R.id.tv_remind_title, item.getTitle());
            helper.setText(R.id.tv_remind_date, item.getAddTime());
            helper.setText(R.id.tv_remind_content, item.getContent());
        }

        /**
         * Changes the tracked checkbox views directly and leaves the items' flags unchanged.
         */
        public void showCheckBoxes() {
            for (CheckBox cb : checkBoxList) {
                cb.setChecked(false);
                cb.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns 1 if any tracked checkbox is ticked and 0 otherwise. It counts every checkbox
         * bound so far, not only the rows on screen.
         */
        private int getCheckNum() {
            List<Integer> list = new ArrayList<>();
            boolean b = false;
            for (CheckBox cb : checkBoxList) {
                if (cb.isChecked()) {
                    b = true;
                }
            }
            int num = 0;
            if (b) {
                num = 1;
            }

            return num;
        }

        public List<CheckBox> getCheckBoxex() {
            return checkBoxList;
        }

        /**
         * Unticks and hides every tracked checkbox view without touching the items' flags.
         */
        public void hidenCheckBoxes() {
            for (CheckBox cb : checkBoxList) {
                cb.setChecked(false);
                cb.setVisibility(View.GONE);
            }
        }

        /**
         * Removes the tracked checkbox at list index pos; that index follows bind order, not row
         * position.
         */
        public void removeCheck(int pos) {
            checkBoxList.remove(pos);
        }

        public void clearCheckList() {
            checkBoxList.clear();
        }

        /**
         * Sets only the items' flags; the caller must rebind for the boxes to change.
         */
        public void allChecked() {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setChecked(true);
            }
        }

        public void allUnChecked() {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setChecked(false);
            }
        }

        /**
         * Removes a tracked checkbox by list index, the same as removeCheck.
         */
        public void removePosition(int position) {
            checkBoxList.remove(position);
        }

    }

    /**
     * Makes the layout fit the system windows and uses dark status-bar text.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }


    /**
     * Stops both the refresh and the load-more indicators, since any load can end here, whether it
     * succeeded, failed or was empty.
     */
    private void finishAll() {
        if (sl_sys != null) {
            sl_sys.finishLoadMore();
            sl_sys.finishRefresh();
        }
        // Shows the empty view only when the first page ended with no rows.
        if (pageNum == 1 && sysNotificationAdapter.getData().size() == 0) {
            sysNotificationAdapter.setEmptyView(R.layout.view_empty_common, ((ViewGroup) rv_sys_notification.getParent()));
        }

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    /**
     * Binds SysMsgBean items as they come from the server, without conversion.
     */
    class SysNotificationAdapter extends BaseQuickAdapter<SysMsgBean.ListBean, BaseViewHolder> {
        public SysNotificationAdapter(int layoutResId, @Nullable List<SysMsgBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, SysMsgBean.ListBean item) {
            TextView tv_remind_title = helper.getView(R.id.tv_remind_title);
            TextView tv_remind_date = helper.getView(R.id.tv_remind_date);
            TextView tv_remind_content = helper.getView(R.id.tv_remind_content);
            tv_remind_title.setText(item.getTitle());
            tv_remind_date.setText(item.getAddTime());
            tv_remind_content.setText(item.getContent());
            View viewRemind = helper.getView(R.id.view_remind);
            // Read items make the marker INVISIBLE, so it keeps its space and the row layout does
            // not shift.
            if (item.isUserRead()) {
                viewRemind.setVisibility(View.INVISIBLE);
            } else {
                viewRemind.setVisibility(View.VISIBLE);
            }

        }

    }

}
