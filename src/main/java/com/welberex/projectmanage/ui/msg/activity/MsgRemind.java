/*
 * Lists the user's message reminders in a paged pull-to-refresh list and lets the user open, mark
 * read or delete them. Refresh and load-more listeners set pageNum and ask the presenter for that
 * page. The result reaches showTaskPage or showTaskMsg, which clear the adapter on page 1, give
 * new rows the current edit-mode flags and append them. pageNum, isEdit and the adapter's row list
 * are shared by the listeners, the bottom edit bar and the select-all box. Deletes go through
 * delOrRead's own POST and drop rows only on status 200, while mark-read goes through the
 * presenter, whose result handlers reload page 1.
 */
package com.welberex.projectmanage.ui.msg.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.msg.MsgRemindAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.MsgRemindContract;
import com.welberex.projectmanage.interfaces.MsgAllCheckInterface;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.RemindMsgBean;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.presenter.MineFm.MsgRemindPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.TaskPageBean;
import com.welberex.projectmanage.ui.event.activity.minetaskdetails.MineTaskDetailsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MsgAllCheckInterface so the adapter can report checkbox changes back through
 * isAllCheck, which keeps the select-all box and the delete label in step with the rows.
 */
public class MsgRemind extends BaseActivity<MsgRemindPresenter> implements MsgRemindContract.msgremind,MsgAllCheckInterface {
    @BindView(R.id.sl_msg_remind)
    SmartRefreshLayout sl;
    @BindView(R.id.rv_msg_remind)
    RecyclerView rv_msg_remind;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_remind_edit)
    TextView tv_remind_edit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    /**
     * Holds the shown rows. Its getData() list is what the select-all, delete and click handlers
     * read and change, and it is cleared in place on page 1 rather than replaced.
     */
    private MsgRemindAdapter readingmsgAdapter;
    @BindView(R.id.tv_mission_remind)
    TextView tv_mission_remind;
    @BindView(R.id.cb_all_check)
    CheckBox cb_all_check;
    @BindView(R.id.tv_remind_allread)
    TextView tv_remind_allread;
    @BindView(R.id.tv_remind_del)
    TextView tv_remind_del;
    /**
     * True while the bottom bar is shown. Row taps then toggle checkboxes instead of opening a
     * task, and newly loaded rows arrive with their checkboxes visible.
     */
    private Boolean isEdit=false;
    /**
     * The 1-based page last requested. Load-more raises it before the call, and showErrorMsg
     * lowers it if that load fails. So a failed page 3 goes back to 2, and the next pull-up asks
     * for 3 again.
     */
    private int pageNum=1;
    private int pageSize=10;
    /**
     * Parsed from the saved user info in initEventAndData. Its user id goes into every page, read
     * and delete request, so no handler may run before that setup.
     */
    private LoginSuccessBean loginSuccessBean;
    private LinearLayoutManager manager;

    @Override
    public int layoutId() {
        return R.layout.activity_msg_remind;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Only a failed load-more rolls back pageNum. The state check keeps a failed pull-to-refresh
     * on page 1 from being decremented. The empty view is set only while isRefresh still marks the
     * first load.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum > 1 && sl != null && sl.getState() == RefreshState.Loading) {
            pageNum--;
        }
        ToastTool.showImgToast(this,msg, R.mipmap.ic_fault_login);
        // finishAll runs after the rollback, so its page-1 empty-view check sees the corrected
        // page number.
        finishAll();
        if(isRefresh){
            readingmsgAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_msg_remind.getParent());

        }

    }
    @Override
    public void showPro() {
    }

    /**
     * Ends both spinners when the presenter finishes. The empty view is added only if no page has
     * been delivered yet, since showTaskPage and showTaskMsg clear isRefresh.
     */
    @Override
    public void hidePro() {
        finishAll();
        if(isRefresh){
            readingmsgAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_msg_remind.getParent());

        }
    }

    @Override
    public void initEventAndData() {

        // A null flag, meaning none was saved, hides the demo banner just as false does; only true
        // shows it.
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) this.findViewById(R.id.tv_isdemo);
        if (is_demo == null){
            tv_isdemo.setVisibility(View.GONE);
        }else if (is_demo){
            tv_isdemo.setVisibility(View.VISIBLE);
        }else{
            tv_isdemo.setVisibility(View.GONE);
        }

        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

        // Starts with no rows; the first page arrives through the refresh triggered below.
        readingmsgAdapter = new MsgRemindAdapter(R.layout.item_msg_remind, null);
        rv_msg_remind.setLayoutManager(manager);
        readingmsgAdapter.setListener(this);
        rv_msg_remind.setAdapter(readingmsgAdapter);
        sl.autoRefresh();
        // Pull-to-refresh always restarts from page 1, and showTaskPage then clears the old rows
        // because pageNum is 1.
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=1;
                mPresenter.getTaskPage(pageNum,pageSize,loginSuccessBean.getUserId());
            }
        });
        // Load-more raises pageNum before asking, for example from 2 to 3 with pageSize 10, and
        // showTaskPage appends the result.
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.getTaskPage(pageNum,pageSize,loginSuccessBean.getUserId());
            }
        });
    }
    private List<String> getDatas() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String str = "xx";
            data.add(str);
        }
        return data;
    }
    /**
     * Shows a cleared checkbox on every current row and shows the bottom action bar. The label set
     * here is what the edit button later compares against to tell the two modes apart.
     */
    private void showEdit() {
        isEdit=true;
        for (int i=0;i<readingmsgAdapter.getData().size();i++){
            readingmsgAdapter.getData().get(i).setVisiable(true);
            readingmsgAdapter.getData().get(i).setChecked(false);
        }
         rl_bottom.setVisibility(View.VISIBLE);
         tv_remind_edit.setText("取消");

    }
    /**
     * Hides and clears every row's checkbox, hides the bottom bar and resets the edit label, so
     * later row taps open tasks again.
     */
    private void hidenEdit(){
        isEdit=false;
        for (int i=0;i<readingmsgAdapter.getData().size();i++){
            readingmsgAdapter.getData().get(i).setVisiable(false);
            readingmsgAdapter.getData().get(i).setChecked(false);
        }
        tv_remind_edit.setText("编辑");
        rl_bottom.setVisibility(View.GONE);


    }

    @Override
    public void clicks() {
        // Applies the box's new state to every row; unchecking clears rows only in edit mode.
        cb_all_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean check = cb_all_check.isChecked();
                // With no rows the click changes nothing but the box itself.
                if (readingmsgAdapter.getData().size()==0){
                    return;
                }
                for (int i = 0; i < readingmsgAdapter.getData().size(); i++) {
                    if (check){
                    readingmsgAdapter.getData().get(i).setChecked(true);
                    readingmsgAdapter.notifyDataSetChanged();
                    cb_all_check.setTextColor(getResources().getColor(R.color.bt_color));
                        tv_remind_del.setTextColor(getResources().getColor(R.color.bt_color));
                    }else{
                        if (isEdit){
                            cb_all_check.setTextColor(getResources().getColor(R.color.text999));

                        readingmsgAdapter.getData().get(i).setChecked(false);
                        tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
                        readingmsgAdapter.notifyDataSetChanged();}
                    }
                }

            }
        });
        // Marking all as read leaves edit mode first, then asks the presenter with the all flag
        // set, an empty id list and type 2. allMsgReadResult reloads page 1 when the presenter
        // reports the outcome.
        tv_remind_allread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidenEdit();
                cb_all_check.setChecked(false);
                List<Integer> list=new ArrayList<>();
                mPresenter.setMsgReadyRead(true,list,2,loginSuccessBean.getUserId());
            }
        });
        // Deletes the checked rows, or everything when the select-all box is on.
        tv_remind_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> list=new ArrayList<>();
                    readingmsgAdapter.getCheckBoxex();
                // Collects the checked rows. They are removed only after the server confirms.
                for (int i=readingmsgAdapter.getData().size()-1; i>=0;i--){
                    if ( readingmsgAdapter.getData().get(i).getChecked()){
                        list.add(readingmsgAdapter.getData().get(i).getId());

                    }


                }
                Log.e("要删除的id是",list.toString()+"...");
                // When nothing is checked, a prompt is shown and no request is sent.
                if (list.size()==0){
                    ToastTool.showImgToast(MsgRemind.this,"请选择要删除的任务",R.mipmap.ic_fault_login);
                    return;
                }
                // With select-all on, the request sends the all flag with an empty id list instead
                // of the loaded ids. Edit mode closes at once, without waiting for the reply. The
                // success handler then removes nothing by id, but it reloads because the all flag
                // is true.
                if (cb_all_check.isChecked()){
                    List<Integer> list1=new ArrayList<>();
                    delOrRead(true,list1,2,-1);
                    hidenEdit();
                    cb_all_check.setChecked(false);
                }else {
                    // Otherwise only the collected ids are sent, and edit mode stays open after
                    // those rows disappear.
                    delOrRead(false,list,2,-1);

                }
                cb_all_check.setChecked(false);


            }
        });
        // Edit mode is read from the button's label rather than from isEdit. Entering it is
        // refused when there are no rows.
        tv_remind_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readingmsgAdapter.notifyDataSetChanged();

                if (tv_remind_edit.getText().toString().equals("编辑")){
                    if (readingmsgAdapter.getData().size()==0){
                    return;
                }
                    showEdit();

                }else{
                hidenEdit();
                }
            }
        });
        // A long press asks for confirmation, then deletes just that row's id through delOrRead.
        // Returning true consumes the press, so no item click follows.
        readingmsgAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                AlertDialog dialog=new AlertDialog.Builder(MsgRemind.this)
                        .setTitle("删除文件")
                        .setMessage("是否删除该消息？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<Integer> list=new ArrayList<>();
                                list.add(readingmsgAdapter.getData().get(position).getId());
                                delOrRead(false,list,2,position);

                            }
                        }).create();
                dialog.show();
                // Buttons are recoloured after show(), once the dialog has built them.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                return true;
            }

        });
        // In edit mode a tap flips the row's checkbox view; otherwise it marks that one message
        // read and opens its task.
        readingmsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                if (isEdit){
                    CheckBox checkBox= (CheckBox) adapter.getViewByPosition(rv_msg_remind,position,R.id.cb_remind);
                    if (checkBox.isChecked()){

                        checkBox.setChecked(false);
                    }else{

                        checkBox.setChecked(true);
                    }
                }else {
                    List<Integer> list=new ArrayList<>();
                    list.add(readingmsgAdapter.getData().get(position).getId());
                    // The read request is sent before navigation and is not awaited. The list
                    // shows the new read state after the onResume refresh when the user comes
                    // back.
                    mPresenter.setMsgReadyRead(false,list,2,loginSuccessBean.getUserId());

                    int msgType = readingmsgAdapter.getData().get(position).getMsgType();
                    Boolean isReport = readingmsgAdapter.getData().get(position).isIsReport();
                    int reportId = readingmsgAdapter.getData().get(position).getReportId();
                    int taskId = readingmsgAdapter.getData().get(position).getForeignId();
                    int taskType = readingmsgAdapter.getData().get(position).getMsgType();
                    int pushMsgId = readingmsgAdapter.getData().get(position).getId();
                    int foreignId = readingmsgAdapter.getData().get(position).getForeignId();
                    // msgType picks how the task detail opens. Types 1, 2, 5 and 6 pass only the
                    // foreign id as taskId. Type 3 adds isDelay and type 4 adds readOnly. Types 7
                    // to 9 open nothing, type 10 shows a toast, and any other value does nothing.
                    switch (msgType){
                        case 1:
                            Log.e("taskType","11111111111");
                            Intent intent=new Intent();
                            intent.putExtra("taskId",readingmsgAdapter.getData().get(position).getForeignId());
                            intent.setClass(MsgRemind.this,MineTaskDetailsActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            Log.e("taskType","2222222222");
                            intent=new Intent();
                            intent.putExtra("taskId",readingmsgAdapter.getData().get(position).getForeignId());
                            intent.setClass(MsgRemind.this,MineTaskDetailsActivity.class);
                            startActivity(intent);
                            break;
                        case 3:

                            Log.e("taskType","3333333333333");
                            intent=new Intent();
                            intent.putExtra("isDelay",true);
                            intent.putExtra("taskId",readingmsgAdapter.getData().get(position).getForeignId());
                            intent.setClass(MsgRemind.this,MineTaskDetailsActivity.class);
                            startActivity(intent);
                            break;
                        case 4:
                            Log.e("taskType","4444444444444");
                            intent=new Intent();

                            intent.putExtra("taskId",readingmsgAdapter.getData().get(position).getForeignId());
                            intent.putExtra("readOnly",true);
                            intent.setClass(MsgRemind.this,MineTaskDetailsActivity.class);
                            startActivity(intent);
                            break;

                        case 5:
                            Log.e("taskType","555555555555");
                            intent=new Intent();
                            intent.putExtra("taskId",readingmsgAdapter.getData().get(position).getForeignId());
                            intent.setClass(MsgRemind.this,MineTaskDetailsActivity.class);
                            startActivity(intent);
                            break;
                        case 6:
                            Log.e("taskType","666666666666");
                            intent=new Intent();
                            intent.putExtra("taskId",readingmsgAdapter.getData().get(position).getForeignId());
                            intent.setClass(MsgRemind.this,MineTaskDetailsActivity.class);
                            startActivity(intent);
                            break;

                        case 7:
                        case 8:
                        case 9:
                            break;
                        case 10:
                            //被删除任务
                            ToastTool.showImgToast(MsgRemind.this,"该任务已被删除",R.mipmap.ic_fault_login);
                            break;
                    }
                }
            }
        });
        // Posts MsgNoticeEvent before finishing so EventBus subscribers learn that the screen is
        // closing. onBackPressed does the same for the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MsgNoticeEvent());

                MsgRemind.this.finish();
            }
        });
    }
    /**
     * Sends a delete for the given push message ids straight through OkGo, not through the
     * presenter. On a 200 status with type 2, it removes each matching loaded row.
     */
    private void delOrRead(Boolean isAllRead, final List<Integer> list, final int type, final int postion){
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo != null){
            if (is_demo){
            }
        }
        // The body fields go in insertion order: ids, message type, the all flag, then the user
        // id. RequestbodyTool builds the request body from this map.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("pushMsgIds",list);
        map.put("type",type);
        map.put("all",isAllRead);
        map.put("userId",loginSuccessBean.getUserId());
        OkGo.<String>post("http://www.taskserver.example/ptm/"+ "user/user/push/msg/delete")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A non-200 status, or a type other than 2, leaves the list untouched.
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getStatusCode() == 200) {
                            if (type==2){
                                              // Removing row i shifts the later rows down, so i--
                                              // revisits the same index. For example, ids [5,7,9]
                                              // with list [7] remove index 1, giving [5,9], and 9
                                              // is then checked at index 1. The break moves on
                                              // once a row has matched.
                                              for (int i = 0; i < readingmsgAdapter.getData().size(); i++) {
                                for (int j=0;j<list.size();j++){
                                    if (readingmsgAdapter.getData().get(i).getId()==list.get(j)){
                                        readingmsgAdapter.remove(i);
                                        // After each removal, once nothing is left, the edit,
                                        // select-all and delete controls are disabled and greyed.
                                        if (readingmsgAdapter.getData().size()==0){
                                            tv_remind_edit.setClickable(false);
                                            cb_all_check.setClickable(false);
                                            tv_remind_del.setClickable(false);
                                            tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
                                            tv_remind_edit.setTextColor(getResources().getColor(R.color.text999));
                                            cb_all_check.setTextColor(getResources().getColor(R.color.text999));
                                           tv_remind_allread.setTextColor(getResources().getColor(R.color.text999));

                                        }else{
                                            tv_remind_edit.setClickable(true);
                                            cb_all_check.setClickable(true);
                                            tv_remind_del.setClickable(true);

                                        }
                                        i--;
                                        break;
                                    }
                                }
                            }
                                // An emptied list, or a delete of all, reloads page 1, so the
                                // empty view is shown or the next page moves up.
                                if (isAllRead||readingmsgAdapter.getData().size()==0){
                                    sl.autoRefresh();
                                }
                            }

                        }

                    }


                });


    }

    /**
     * Takes a ready-made RemindMsgBean page. Page 1 clears the old rows first, every new row gets
     * the current edit-mode flags, and the controls are enabled or greyed by the resulting row
     * count.
     */
    @Override
    public void showTaskMsg(RemindMsgBean remindMsgBean) {
        // Clearing isRefresh tells hidePro and showErrorMsg that a page has arrived, so they stop
        // adding the empty view on that account.
        isRefresh=false;
        if (pageNum==1){
            readingmsgAdapter.getData().clear();
        }
        if (pageNum==1&&readingmsgAdapter.getData().size()==0){
            readingmsgAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_msg_remind.getParent());
        }
        List<RemindMsgBean.ListBean> list = remindMsgBean.getList();
        // New rows copy the edit state. In edit mode with select-all on they come in checked, so
        // select-all still covers a page loaded later.
        if (isEdit){
            if (cb_all_check.isChecked()){
                for (int i=0; i<list.size();i++){
                    list.get(i).setVisiable(true);
                    list.get(i).setChecked(true);
                }
            }else{
                for (int i=0; i<list.size();i++){
                    list.get(i).setVisiable(true);
                    list.get(i).setChecked(false);
                }
            }
        }else{
            for (int i=0; i<list.size();i++){
                list.get(i).setVisiable(false);
                list.get(i).setChecked(false);
            }
        }
        readingmsgAdapter.addData(remindMsgBean.getList());
        if (readingmsgAdapter.getData().size()==0){
            tv_remind_edit.setClickable(false);
            cb_all_check.setClickable(false);
            tv_remind_del.setClickable(false);
            tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
            tv_remind_edit.setTextColor(getResources().getColor(R.color.text999));
            cb_all_check.setTextColor(getResources().getColor(R.color.text999));
            tv_remind_allread.setTextColor(getResources().getColor(R.color.text999));
        }else{
            tv_remind_edit.setClickable(true);
            cb_all_check.setClickable(true);
            tv_remind_del.setClickable(true);

        }
        finishAll();
    }

    /**
     * Both presenter results reload page 1 through autoRefresh, which runs the refresh listener
     * and resets pageNum.
     */
    @Override
    public void allMsgReadResult() {
        sl.autoRefresh();
    }

    @Override
    public void allMsgDelResult() {
        sl.autoRefresh();
    }

    /**
     * Converts each TaskPageBean entry to a RemindMsgBean.ListBean, then handles the page the same
     * way showTaskMsg does.
     */
    @Override
    public void showTaskPage(TaskPageBean taskPageBean) {
        if (pageNum==1){
            readingmsgAdapter.getData().clear();
            // A null list on page 1 leaves the cleared list showing the empty view and stops the
            // spinners. On a later page, a null list stops load-more without adding rows.
            if (taskPageBean.getList()==null){
                readingmsgAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_msg_remind.getParent());
                finishAll();
                return;
            }
            if (taskPageBean.getList().size()==0){
                readingmsgAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_msg_remind.getParent());
            }

        }else if (taskPageBean.getList()==null){
            readingmsgAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_msg_remind.getParent());
            finishAll();
            return;
        }
        RemindMsgBean remindMsgBean = new RemindMsgBean();
        List<RemindMsgBean.ListBean> list = new ArrayList<>();
        for (int i=0;i<taskPageBean.getList().size();i++){
            RemindMsgBean.ListBean listBean = new RemindMsgBean.ListBean();
            listBean.setAddTime(taskPageBean.getList().get(i).getAddTime());
            listBean.setContent(taskPageBean.getList().get(i).getContent());
            listBean.setTitle(taskPageBean.getList().get(i).getTitle());
            listBean.setForeignId(taskPageBean.getList().get(i).getForeignId());
            listBean.setIsRead(taskPageBean.getList().get(i).isUserRead());
            listBean.setMsgType(taskPageBean.getList().get(i).getMsgType());
            // The row id holds pushMsgId, which read and delete requests send. The task id travels
            // as foreignId, and that is what the detail screen receives.
            listBean.setId(taskPageBean.getList().get(i).getPushMsgId());
            list.add(listBean);

        }
        remindMsgBean.setList(list);
        isRefresh=false;
        if (pageNum==1&&readingmsgAdapter.getData().size()==0){
            readingmsgAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_msg_remind.getParent());
        }
        List<RemindMsgBean.ListBean> list1 = remindMsgBean.getList();
        // The edit-state flags are set before addData, so the rows first render with the right
        // checkbox state.
        if (isEdit){
            if (cb_all_check.isChecked()){
                for (int i=0; i<list1.size();i++){
                    list1.get(i).setVisiable(true);
                    list1.get(i).setChecked(true);
                }
            }else{
                for (int i=0; i<list1.size();i++){
                    list1.get(i).setVisiable(true);
                    list1.get(i).setChecked(false);
                }
            }
        }else{
            for (int i=0; i<list1.size();i++){
                list1.get(i).setVisiable(false);
                list1.get(i).setChecked(false);
            }
        }
        readingmsgAdapter.addData(remindMsgBean.getList());
        // The controls follow the total row count after appending, not the size of this page.
        if (readingmsgAdapter.getData().size()==0){
            tv_remind_edit.setClickable(false);
            cb_all_check.setClickable(false);
            tv_remind_del.setClickable(false);
            tv_remind_del.setTextColor(getResources().getColor(R.color.text999));
            tv_remind_edit.setTextColor(getResources().getColor(R.color.text999));
            cb_all_check.setTextColor(getResources().getColor(R.color.text999));
            tv_remind_allread.setTextColor(getResources().getColor(R.color.text999));
        }else{
            tv_remind_edit.setClickable(true);
            cb_all_check.setClickable(true);
            tv_remind_del.setClickable(true);


        }
        finishAll();

    }

    /**
     * Ends both the refresh and load-more animations, whichever is running, and shows the empty
     * view when page 1 produced no rows. It closes every load path and the error and hide
     * callbacks.
     */
    private void finishAll(){
        if (sl!=null){
            sl.finishRefresh();
            sl.finishLoadMore();
        }
        if (pageNum==1&&readingmsgAdapter.getData().size()==0){
            readingmsgAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_msg_remind.getParent());

        }

    }

    /**
     * Reloads page 1 each time the screen comes to the front, including after returning from a
     * task detail opened by a row tap.
     */
    @Override
    protected void onResume() {
        super.onResume();
    sl.autoRefresh();
    }

    /**
     * The adapter calls this when a row's checkbox changes. num is only logged, and the checked
     * rows are recounted from the data. The delete label is highlighted when anything is checked.
     * The select-all box is on only when every row is checked, so 3 of 4 checked turns it off.
     */
    @Override
    public void isAllCheck(int num) {
        Log.e("过过过来了",num+"???");
        List<Integer> list=new ArrayList<>();
            for (int i=0;i<readingmsgAdapter.getData().size();i++){
                if (readingmsgAdapter.getData().get(i).getChecked()){
                    list.add(readingmsgAdapter.getData().get(i).getId());
                }

            }
            if (list.size()==0){
                tv_remind_del.setTextColor(getResources().getColor(R.color.text999));

            }else{
                tv_remind_del.setTextColor(getResources().getColor(R.color.bt_color));
            }
            if (list.size()<readingmsgAdapter.getData().size()){
                cb_all_check.setChecked(false);
                cb_all_check.setTextColor(getResources().getColor(R.color.text999));
            }else{
                cb_all_check.setChecked(true);
                cb_all_check.setTextColor(getResources().getColor(R.color.bt_color));
            }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new MsgNoticeEvent());


    }

    /**
     * Adds fitsSystemWindows and dark status-bar text to the base setup before init() applies
     * them.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
