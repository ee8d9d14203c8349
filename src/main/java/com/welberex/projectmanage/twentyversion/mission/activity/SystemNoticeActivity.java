/*
 * Shows the signed-in user's system notices in a paged, pull-to-refresh list and lets the user
 * mark them read or delete them, singly or in bulk. The refresh and load-more listeners ask the
 * presenter for a page using pageNum and pageSize. The presenter answers through showTaskMsg or
 * showErrorMsg, and both stop the refresh indicators. An edit mode, toggled by the edit label,
 * reveals row checkboxes and the bottom bar; showEdit, hidenEdit, isAllCheck and showTaskMsg keep
 * isEdit, the select-all box and each row's checked flag in step. Per-row delete and read requests
 * go straight to the server from delOrRead, while whole-account read and delete go through the
 * presenter and end in a reload.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.msg.MsgRemindAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.SystemNoticeContract;
import com.welberex.projectmanage.interfaces.MsgAllCheckInterface;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.RemindMsgBean;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.presenter.MsgFm.SystemNoticePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  系统通知
 */

public class SystemNoticeActivity extends BaseActivity<SystemNoticePresenter> implements SystemNoticeContract.systemnoticeIml, MsgAllCheckInterface {
    @BindView(R.id.cb_all_check)
    CheckBox cb_all_check;
    @BindView(R.id.tv_mission_remind)
    TextView tv_mission_remind;
    @BindView(R.id.sl_msg_remind)
    SmartRefreshLayout sl;
    @BindView(R.id.rv_msg_remind)
    RecyclerView rv_msg_remind;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.back)
    ImageView back;

    private LinearLayoutManager manager;
    private MsgRemindAdapter readingmsgAdapter;
    private LoginSuccessBean loginSuccessBean;
    @BindView(R.id.tv_remind_edit)
    TextView tv_remind_edit;
    @BindView(R.id.tv_remind_del)
    TextView tv_remind_del;

    @BindView(R.id.tv_remind_allread)
    TextView tv_remind_allread;
    /**
     * True while row checkboxes and the bottom bar are shown; showTaskMsg copies it onto each
     * newly loaded row.
     */
    private Boolean isEdit=false;
    /**
     * Page index sent to the presenter, starting at 1; refresh resets it to 1, load-more advances
     * it, and a failed load-more rolls it back.
     */
    private int pageNum=1;
    private int pageSize=10;
    /**
     * Marks the pending request as a load-more, so showErrorMsg knows whether to undo the page
     * increment.
     */
    private boolean isLoadingMore=false;


    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Undo the load-more increment so the next pull asks for the same page again. For example,
        // pageNum 2 becomes 3 on pull, and a failure puts it back to 2.
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNum--;
        }
        // Both indicators are stopped since either a refresh or a load-more may have been pending.
        finishAll();
        // The empty placeholder is shown only while isRefresh is still set; showTaskMsg clears it
        // once a page has arrived.
        if (isRefresh) {
            readingmsgAdapter.setEmptyView(R.layout.view_empty_msg, (ViewGroup) rv_msg_remind.getParent());
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // Same placeholder rule as in showErrorMsg, applied when the presenter hides its progress.
        if (isRefresh) {
            readingmsgAdapter.setEmptyView(R.layout.view_empty_msg, (ViewGroup) rv_msg_remind.getParent());
        }
    }


    @Override
    public void initEventAndData() {

        Boolean isDemo= SaveUtils.getis_Demo();
        TextView tv_isdemo=(TextView)findViewById(R.id.tv_isdemo);
        // A missing demo flag is treated like false, so the demo label stays hidden.
        if(isDemo==null){
            tv_isdemo.setVisibility(View.GONE);
            //上面一段是动态设置demo

        }else {
            if(isDemo){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data; rows are added only through showTaskMsg.
        readingmsgAdapter = new MsgRemindAdapter(R.layout.item_msg_remind, null);
        rv_msg_remind.setLayoutManager(manager);
        // Registers this activity as the MsgAllCheckInterface so row checkbox changes come back
        // through isAllCheck.
        readingmsgAdapter.setListener(this);
        rv_msg_remind.setAdapter(readingmsgAdapter);
        // Fires the refresh listener registered in clicks, which requests page 1.
        sl.autoRefresh();

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_sys_notice;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public void clicks() {
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and drops any load-more state, so
                // showTaskMsg will replace the old rows.
                pageNum=1;
                isLoadingMore=false;
                mPresenter.getTaskMsg(loginSuccessBean.getCompanyId(), pageNum, pageSize, loginSuccessBean.getId());
            }
        });

        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; showErrorMsg rolls it back if the
                // request fails.
                isLoadingMore=true;
                pageNum++;
                mPresenter.getTaskMsg(loginSuccessBean.getCompanyId(), pageNum, pageSize, loginSuccessBean.getId());
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts MsgNoticeEvent before closing, as onBackPressed also does, so subscribers
                // are notified whichever way the screen is left.
                EventBus.getDefault().post(new MsgNoticeEvent());
                finish();
            }
        });

        //全选
         cb_all_check.setOnClickListener(new View.OnClickListener() {

             @Override
             public void onClick(View v) {


                  // The checkbox has already toggled when the click arrives, so isCheck is its new
                  // state.
                  Boolean isCheck = cb_all_check.isChecked();
                 if(readingmsgAdapter.getData().size()==0){
                     return;//列表上没有数据 点击全选是无任何反应的
                 }

                 for (int i = 0; i < readingmsgAdapter.getData().size(); i++) {
                     // Checking selects every row whether or not edit mode is on; unchecking
                     // clears rows only in edit mode and otherwise changes nothing.
                     if (isCheck) {
                         readingmsgAdapter.getData().get(i).setChecked(true);
                         readingmsgAdapter.notifyDataSetChanged();
                         cb_all_check.setTextColor(getResources().getColor(R.color.bt_color));//全选改为主体颜色
                         tv_remind_del.setTextColor(getResources().getColor(R.color.bt_color));//删除改为主题色

                     } else {
                         //判断是否是编辑模式 不是编辑模式的话 不让全选
                         if (isEdit) {
                             cb_all_check.setTextColor(getResources().getColor(R.color.text999));
                             readingmsgAdapter.getData().get(i).setChecked(false);
                             tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
                             readingmsgAdapter.notifyDataSetChanged();
                         }
                     }

                 }
             }
         });
         //将所有的消息标记已读
        tv_remind_allread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is left and selections cleared before the request; allMsgReadResult
                // then reloads the list.
                hidenEdit();
                cb_all_check.setChecked(false);
                mPresenter.updateMsgAllRead(loginSuccessBean.getCompanyId(),loginSuccessBean.getId());
            }
        });

        //删除
        tv_remind_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Integer> ids = new ArrayList<Integer>();
                readingmsgAdapter.getCheckBoxex();
                // Collects the checked rows. They are removed only after the server confirms.
                for (int i = readingmsgAdapter.getData().size() - 1; i >= 0; i--) {
                    if (readingmsgAdapter.getData().get(i).getChecked()) {
                        ids.add(readingmsgAdapter.getData().get(i).getId());
                    }
                }
                Log.e("要删除的id是", ids.toString() + "...");
                // An empty selection only shows a hint and sends nothing.
                if (ids.size() == 0) {
                    Toast.makeText(SystemNoticeActivity.this, "请选择要删除的任务", Toast.LENGTH_SHORT).show();
                } else {
                    // With select-all checked, the delete goes through the presenter by company
                    // and user instead of sending the collected ids; allMsgDelResult then reloads.
                    if (cb_all_check.isChecked()) {
                        mPresenter.MsgAllDel(loginSuccessBean.getCompanyId(),loginSuccessBean.getId());
                        hidenEdit();
                        cb_all_check.setChecked(false);
                    } else {
                        // A partial selection sends the ids with type 1 and position -1; delOrRead
                        // removes the rows locally once the server returns status 200.
                        delOrRead(ids, 1, -1);
                    }

                }
                // Select-all is unchecked on every path, including the empty-selection hint.
                cb_all_check.setChecked(false);
            }
        });
        tv_remind_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readingmsgAdapter.notifyDataSetChanged();
                // The label doubles as the mode flag. The edit text enters edit mode; any other
                // text, such as the cancel text set by showEdit, leaves it.
                if (tv_remind_edit.getText().toString().equals("编辑")) {
                    //当里面无数据的时候 不让其显示编辑
                    if (readingmsgAdapter.getData().size() == 0) {
                        return;
                    }
                    showEdit();
                } else {
                    //这个地方其实就是点了取消
                    hidenEdit();
                }
            }
        });


        //列表的长按事件
        readingmsgAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // A long press asks for confirmation, then deletes only that row with type 1.
                AlertDialog alertDialog = new AlertDialog.Builder(SystemNoticeActivity.this)
                        .setTitle("删除文件")
                        .setMessage("是否删除该消息？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                List<Integer> ids = new ArrayList<Integer>();
                                ids.add(readingmsgAdapter.getData().get(position).getId());
                                delOrRead(ids, 1, position);
                            }
                        })
                        .create();
                alertDialog.show();
                // The buttons are looked up after show(), once the dialog has built them.
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                negativeButton.setTextColor(getResources().getColor(R.color.text666));
                positiveButton.setTextColor(getResources().getColor(R.color.text666));

                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });
        //列表的点击事件
        readingmsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否是编辑模式
                if (isEdit) {
                    //是编辑模式的话 就选中那个checkbox
                    CheckBox cb_remind = (CheckBox) adapter.getViewByPosition(rv_msg_remind, position, R.id.cb_remind);
                    if (cb_remind.isChecked()) {
                        cb_remind.setChecked(false);
                    } else {
                        cb_remind.setChecked(true);

                    }
                } else {
                    //直接标记已读
                    List<Integer> ids = new ArrayList<>();
                    ids.add(readingmsgAdapter.getData().get(position).getId());
                    // Outside edit mode a tap marks the row read: type 2 is sent to the server,
                    // and the local isRead flag is set at once without waiting for the response.
                    delOrRead(ids, 2, position);
                    readingmsgAdapter.getData().get(position).setIsRead(true);
                    readingmsgAdapter.notifyDataSetChanged();
                    // Only message type 11 opens another screen (RedPacketActivty); type 9 and all
                    // other types just stay marked read.
                    int msgtype=readingmsgAdapter.getData().get(position).getMsgType();
                    switch (msgtype){
                        case 9:{
                            break;
                        }
                        case 11:{
                            Intent intent=new Intent();
                            intent.setClass(SystemNoticeActivity.this,RedPacketActivty.class);
                            startActivity(intent);
                            break;
                        }
                    }

                }
            }
        });



    }

    /**
     * Called through MsgAllCheckInterface when a row checkbox changes; position is only logged.
     * Counts checked rows to colour the delete label and checks select-all only when every loaded
     * row is checked. For example, 10 rows with 9 checked leaves it unchecked and grey, while 10
     * of 10 checks it.
     */
    @Override
    public void isAllCheck(int position) {
        Log.e("过过过来了", position + "???");
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < readingmsgAdapter.getData().size(); i++) {
            if (readingmsgAdapter.getData().get(i).getChecked()) {
                ids.add(readingmsgAdapter.getData().get(i).getId());
            }
        }
        int checkbox_truecount = ids.size();
        if (checkbox_truecount == 0) {
            tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
        } else {
            tv_remind_del.setTextColor(getResources().getColor(R.color.bt_color));
        }
        if (checkbox_truecount < readingmsgAdapter.getData().size()) {
            cb_all_check.setChecked(false);
            cb_all_check.setTextColor(getResources().getColor(R.color.text999));
        } else {
            cb_all_check.setChecked(true);
            cb_all_check.setTextColor(getResources().getColor(R.color.bt_color));
        }
    }

    @Override
    public void showTaskMsg(RemindMsgBean remindMsgBean) {
        // A successful page ends both refresh and load-more states; clearing isRefresh also stops
        // hidePro and showErrorMsg from showing the empty view.
        isRefresh = false;
        isLoadingMore = false;
        // Page 1 replaces the list; later pages are appended.
        if (pageNum == 1) {
            readingmsgAdapter.getData().clear();
        }
        List<RemindMsgBean.ListBean> list = remindMsgBean.getList();
        // Incoming rows copy the current mode. In edit mode their checkboxes show and take the
        // select-all state, so a page loaded while everything is selected arrives selected too.
        if (isEdit) {
            if (cb_all_check.isChecked()) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setVisiable(true);
                    list.get(i).setChecked(true);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setVisiable(true);
                    list.get(i).setChecked(false);
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setVisiable(false);
                list.get(i).setChecked(false);
            }
        }

        readingmsgAdapter.addData(remindMsgBean.getList());
        // The empty view is set only when the first page itself is empty.
        if (pageNum == 1 && readingmsgAdapter.getData().size() == 0) {
            readingmsgAdapter.setEmptyView(R.layout.view_empty_msg, (ViewGroup) rv_msg_remind.getParent());
        }
        // With no rows, the edit, select-all and delete controls stop taking clicks and all four
        // labels turn grey. With rows, clickability returns but colours are left as they were.
        if (readingmsgAdapter.getData().size() == 0) {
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
     * Stops both indicators, since callers do not track which one is running.
     */
    private void finishAll() {
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void allMsgReadResult() {
        // A whole-account read or delete changes every row, so the list is reloaded from page 1.
        sl.autoRefresh();
    }

    @Override
    public void allMsgDelResult() {
        sl.autoRefresh();
    }

    /**
     * Enters edit mode with every loaded row showing an unchecked box, reveals the bottom bar and
     * sets the label to the cancel text that the edit click handler checks for.
     */
    private void showEdit() {
        isEdit = true;
        for (int i = 0; i < readingmsgAdapter.getData().size(); i++) {
            readingmsgAdapter.getData().get(i).setVisiable(true);
            readingmsgAdapter.getData().get(i).setChecked(false);

        }
        rl_bottom.setVisibility(View.VISIBLE);
        tv_remind_edit.setText("取消");
    }

    /**
     * Leaves edit mode, hiding and unchecking every row, and restores the edit label that the
     * click handler compares against.
     */
    private void hidenEdit() {
        isEdit = false;
        for (int i = 0; i < readingmsgAdapter.getData().size(); i++) {
            readingmsgAdapter.getData().get(i).setVisiable(false);
            readingmsgAdapter.getData().get(i).setChecked(false);
        }
        tv_remind_edit.setText("编辑");
        rl_bottom.setVisibility(View.GONE);

    }


    /**
     * Posts the ids and an action type as a request body built by RequestbodyTool. Only type 1
     * changes the list here: on status 200, every loaded row whose id is in ids is removed. For
     * other types the callers update the row themselves.
     */
    private void delOrRead(final List<Integer> ids, final int type, final int position) {

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("msgIds", ids);
        linkedHashMap.put("type", type);
        OkGo.<String>post("https://www.service.example/ptm/app/userMsg/batchDeleteOrRead")
                .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response body is parsed as BaseBean only for its status code.
                        int statuscode = new Gson().fromJson(response.body(), BaseBean.class).getStatusCode();
                        if (statuscode == 200 && type == 1) {
                            for (int i = 0; i < readingmsgAdapter.getData().size(); i++) {
                                for (int j = 0; j < ids.size(); j++) {
                                    // On a match the row at i is removed and i is stepped back, so
                                    // the row that slid into i is checked next; the inner loop
                                    // then stops.
                                    if (readingmsgAdapter.getData().get(i).getId() == ids.get(j)) {
                                        readingmsgAdapter.remove(i);

                                        if (readingmsgAdapter.getData().size() == 0) {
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
                                        i--;
                                        break;
                                    }
                                }
                                // Reloads page 1 once the last loaded row has been removed.
                                if (readingmsgAdapter.getData().size() == 0) {
                                    sl.autoRefresh();

                                }
                            }
                        }
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // The event is posted after the activity starts finishing, in the same way as the back
        // icon.
        super.onBackPressed();
        EventBus.getDefault().post(new MsgNoticeEvent());
    }
}
