/*
 * Shows the details of one task and lets the user process, delete or send a reminder for it.
 * initEventAndData reads the launch extras, sets up the two lists and asks the presenter for the
 * task. showTaskResult stores the result in mTaskDetail, fills the views, builds the expandable
 * history groups and the attachment grid. The click handlers use mTaskDetail and listBean to start
 * the matching processing screen or call the presenter, whose answers come back through
 * showTaskDelete and showTaskPush. The activity stays registered with EventBus from
 * initEventAndData until onDestroy, so a FinishCommonTaskEvent posted in that time closes it.
 */
package com.welberex.projectmanage.ui.event.activity.minetaskdetails;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.eventbus.FinishCommonTaskEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.MDMilepostExpandableAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;
import com.welberex.projectmanage.twentyversion.tools.DataTools;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.DelayProcessingCommonTaskActivity;
import com.welberex.projectmanage.ui.event.activity.processingcommontask.ProcessingCommonTaskActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的任务详情
 */
public class MineTaskDetailsActivity extends BaseActivity<MineTaskDetailsPresenter> implements MineTaskDetailsContract.minetaskdetailsIml {

    /**
     * True when the task's times are shown with hours and minutes: type 2, or type 4 with sub-type
     * 2. showTaskResult sets it and copies it onto every history child entity. It keeps its
     * previous value for any other type, starting as false.
     */
    private Boolean isTem = false;
    @BindView(R.id.tv_processing_common_task)
    TextView tv_processing_common_task;
    @BindView(R.id.btn_del_mission)
    TextView btn_del_mission;
    @BindView(R.id.btn_tx)
    TextView btn_tx;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_assign)
    TextView tv_assign;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_task_name)
    TextView tv_task_name;
    @BindView(R.id.tv_pro_name)
    TextView tv_pro_name;
    @BindView(R.id.tv_task_des)
    TextView tv_task_des;
    @BindView(R.id.tv_limit_time)
    TextView tv_limit_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_report_time)
    TextView tv_report_time;

    @BindView(R.id.tv_exe_user)
    TextView tv_exe_user;

    @BindView(R.id.tv_next_report_time)
    TextView tv_next_report_time;

    @BindView(R.id.rl_del_msg)
    RelativeLayout rl_del_msg;

    @BindView(R.id.ll_del_mission)
    LinearLayout ll_del_mission;
    @BindView(R.id.ll_fj)
    LinearLayout ll_fj;
    @BindView(R.id.ll_next_time)
    LinearLayout ll_next_time;
    @BindView(R.id.view_hint)
    View view_hint;
    @BindView(R.id.iv_logo_com)
    ImageView iv_logo_com;

    @BindView(R.id.rv_md_milepost)
    RecyclerView rvList;
    @BindView(R.id.rv_details_files)
    RecyclerView rv_details_files;
    @BindView(R.id.ll_task_type)
    LinearLayout ll_task_type;
    @BindView(R.id.rl_del_tx)
    RelativeLayout rl_del_tx;

    /**
     * Read once when the activity object is built. Its user id goes with the details request, so
     * the screen expects a stored login.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    private FileDetailAdapter fileDetailAdapter;

    private GridLayoutManager detailGridLayoutManager;
    private LinearLayoutManager manager;
    private MDMilepostExpandableAdapter adapters;

    private int type;
    private Boolean readOnly;
    /**
     * From the "isDelay" extra. It relabels the process button and sends its taps to the
     * delay-processing screen instead of the normal one.
     */
    private Boolean isDelay = false;
    private int taskId;
    private Boolean isArragement;

    /**
     * The "reportInfo" extra when the launcher passed one, otherwise null. Its task id wins over
     * the taskId extra when loading details. The delay branch of the process button may build one
     * from mTaskDetail, and may also change this bean in place.
     */
    private ModifyTaskListBean.ListBean listBean;

    /**
     * From the "haveDone" extra. It is only looked at when isArragement and readOnly are both
     * true.
     */
    private Boolean haveDone;
    private int msgTaskId;

    /**
     * Null until showTaskResult runs. Every click handler checks it before use and shows a failure
     * toast, or does nothing, while it is still null.
     */
    private TaskDetailsBean mTaskDetail;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component so its injected members are filled.
        getActivityConponent().inject(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_mine_task_details;
    }

    @Override
    public void initEventAndData() {
        // Missing int extras fall back to -1 and missing booleans to false. A launch with neither
        // reportInfo nor taskId therefore requests task id -1.
        msgTaskId = getIntent().getIntExtra("msgTaskId", -1);
        haveDone = getIntent().getBooleanExtra("haveDone", false);
        taskId = getIntent().getIntExtra("taskId", -1);
        isArragement = getIntent().getBooleanExtra("isArragement", false);
        // Attachments are shown three per row. The adapter starts with no data and showTaskResult
        // adds items to it later.
        detailGridLayoutManager = new GridLayoutManager(this, 3);
        fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_details_files.setLayoutManager(detailGridLayoutManager);
        rv_details_files.setAdapter(fileDetailAdapter);
        // Nested scrolling is turned off on both lists, so they scroll with their parent instead
        // of on their own.
        rv_details_files.setNestedScrollingEnabled(false);

        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(manager);
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        isDelay = getIntent().getBooleanExtra("isDelay", false);
        // readOnly hides the process button outright. isDelay only changes its label, so when both
        // are set the button stays hidden.
        if (readOnly) {
            tv_processing_common_task.setVisibility(View.GONE);
        }

        if (isDelay) {
            tv_processing_common_task.setText("审核");
        }
        // Registered here and unregistered in onDestroy. This pairing keeps finishCommonTask live
        // only while the activity exists.
        EventBus.getDefault().register(this);
        listBean = (ModifyTaskListBean.ListBean) getIntent().getSerializableExtra("reportInfo");
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("任务详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The task id from the reportInfo bean is used if that bean exists, otherwise the taskId
        // extra. The presenter reports back through the contract methods below, starting with
        // showTaskResult.
        if (listBean != null) {
            mPresenter.getTaskDetails(listBean.getTaskId(), loginSuccessBean.getUserId());
        } else {
            mPresenter.getTaskDetails(taskId, loginSuccessBean.getUserId());
        }

        // Only the arrangement read-only view changes the delete row and the message area here. A
        // done task hides both. An open task shows the delete row and hides the message area for
        // bean task types 1 and 3. This branch reads listBean, so it expects a reportInfo extra.
        if (isArragement && readOnly) {
            if (haveDone) {
                ll_del_mission.setVisibility(View.GONE);
                rl_del_msg.setVisibility(View.GONE);
            } else {
                ll_del_mission.setVisibility(View.VISIBLE);
                if (listBean.getTaskType() == 1 || listBean.getTaskType() == 3) {
                    rl_del_msg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void clicks() {
        // Sends a reminder for the loaded task. The outcome is shown by showTaskPush.
        btn_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTaskDetail != null) {
                    mPresenter.taskPush(mTaskDetail.getTaskId());
                } else {
                    ToastTool.showImgToast(MineTaskDetailsActivity.this, "获取项目信息失败", R.mipmap.ic_fault_login);
                }
            }
        });
        btn_del_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTaskDetail != null) {
                    // Asks for confirmation first. Only the positive button calls taskDelate,
                    // whose result goes to showTaskDelete. The negative button and the back key
                    // just close the dialog.
                    final AlertDialog dialog = new AlertDialog.Builder(MineTaskDetailsActivity.this)
                            .setTitle("温馨提示")
                            .setMessage("是否删除该任务？")//设置显示的内容
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.taskDelate(mTaskDetail.getTaskId());
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            }).setCancelable(true).create();//默认返回键取消
                    dialog.show();
                    // AlertDialog creates its buttons only when it is shown, so the recolouring
                    // has to come after show().
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));//设置按钮字体颜色
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));//设置按钮字体颜色
                } else {
                    ToastTool.showImgToast(MineTaskDetailsActivity.this, "获取项目信息失败", R.mipmap.ic_fault_login);
                }
            }
        });
        // Tapping an attachment opens a viewer over every attachment of the same kind. Kind 0 is
        // images, 1 is videos and 2 is other files, matching the types assigned in showTaskResult.
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_enclosure) {
                    EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                    if (enclosureBean.getType() == 0) {
                        // Collects every image URL in adapter order, then finds the tapped one by
                        // URL so the viewer opens at it. Example: with data [image A, video V,
                        // image B], tapping B gives the list [A, B] and index 1. If two images
                        // share a URL the first match wins, and if none matches the index stays 0.
                        ArrayList<LocalMedia> selectList = new ArrayList<>();
                        for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                            if (enclosureBean1.getType() == 0) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(enclosureBean1.getUrl());
                                selectList.add(localMedia);
                            }
                        }
                        int index = 0;
                        for (int i = 0; i < selectList.size(); i++) {
                            if (enclosureBean.getUrl().equals(selectList.get(i).getPath())) {
                                index = i;
                                break;
                            }
                        }
                        FileTools.visitPics(MineTaskDetailsActivity.this, index, selectList);
                    } else if (enclosureBean.getType() == 1) {
                        ArrayList<String> sources = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        for (EnclosureBean enclosureBean12 : fileDetailAdapter.getData()) {
                            if (enclosureBean12.getType() == 1) {
                                sources.add(enclosureBean12.getUrl());
                                // Video names drop a fixed URL prefix and surrounding spaces. File
                                // names in the kind-2 branch below are passed as they are.
                                names.add(enclosureBean12.getTilte().replace("http://www.host.example/app/", "").trim());
                            }
                        }
                        FileTools.visitVideos(MineTaskDetailsActivity.this, sources, names);
                    } else if (enclosureBean.getType() == 2) {
                        ArrayList<String> sources = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        for (EnclosureBean enclosureBean13 : fileDetailAdapter.getData()) {
                            if (enclosureBean13.getType() == 2) {
                                sources.add(enclosureBean13.getUrl());
                                names.add(enclosureBean13.getTilte());
                            }
                        }
                        FileTools.visisFiles(MineTaskDetailsActivity.this, sources, names);
                    }
                }
            }
        });
        //处理普通任务
        tv_processing_common_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isDelay, every path ends in the delay-processing screen with a bean under
                // "reportInfo". Without it, the normal processing screen gets either the
                // launcher's bean or the loaded details.
                if (isDelay) {
                    if (listBean == null) {
                        // The new bean is stored in the field only after the details check. If
                        // details have not loaded yet, nothing opens, and a later tap builds the
                        // bean again.
                        if (mTaskDetail != null) {
                            // The delay info gets approve status 1 and copies the old and delayed
                            // limit times, in both the plain and the second-format variants, plus
                            // the reason from the loaded details.
                            listBean = new ModifyTaskListBean.ListBean();
                            Log.e("任务跳转", "111111111111111");
                            ModifyTaskListBean.ListBean.DelayInfoBean delayInfoBean = new ModifyTaskListBean.ListBean.DelayInfoBean();
                            delayInfoBean.setApproveStatus(1);
                            delayInfoBean.setOldLimitTime(mTaskDetail.getLimitTime());
                            delayInfoBean.setDelayLimitTime(mTaskDetail.getDelayLimitTime());

                            //新日期
                            delayInfoBean.setOldLimitTime2(mTaskDetail.getLimitTime2());
                            delayInfoBean.setDelayLimitTime2(mTaskDetail.getDelayLimitTime2());

                            delayInfoBean.setReason(mTaskDetail.getReason());
                            listBean.setLimitTime(mTaskDetail.getLimitTime());
                            listBean.setLimitTime2(mTaskDetail.getLimitTime2());
                            listBean.setDelayInfo(delayInfoBean);
                            listBean.setTaskType(mTaskDetail.getTaskType());
                            //新的任务类型
                            listBean.setTaskType2(mTaskDetail.getTaskType2());
                            // A task id of zero or less is replaced by the taskId extra, which is
                            // itself -1 when that extra was missing. The same fill-in is repeated
                            // before each launch below.
                            if (listBean.getTaskId() <= 0) {
                                listBean.setTaskId(taskId);
                            }
                            Intent intent = new Intent();
                            intent.putExtra("reportInfo", listBean);
                            intent.setClass(MineTaskDetailsActivity.this, DelayProcessingCommonTaskActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        //延期审批
                        if (listBean.getDelayInfo() != null) {
                            // The launcher's bean already carries delay info, so it is forwarded
                            // unchanged apart from the task id fill-in.
                            Log.e("任务跳转", "22222222222222222" + new Gson().toJson(listBean) + "?????");
                            String limit = tv_limit_time.getText().toString().replace("/", "");
                            if (listBean.getTaskId() <= 0) {
                                listBean.setTaskId(taskId);
                            }
                            Intent intent = new Intent();
                            intent.putExtra("reportInfo", listBean);
                            intent.setClass(MineTaskDetailsActivity.this, DelayProcessingCommonTaskActivity.class);
                            startActivity(intent);
                        } else {
                            // The bean has no delay info yet, so one is built from the loaded
                            // details and attached to the launcher's own bean object. If the
                            // details have not arrived, the tap does nothing.
                            if (mTaskDetail != null) {
                                ModifyTaskListBean.ListBean.DelayInfoBean delayInfoBean = new ModifyTaskListBean.ListBean.DelayInfoBean();
                                delayInfoBean.setApproveStatus(1);
                                delayInfoBean.setOldLimitTime(mTaskDetail.getLimitTime());
                                delayInfoBean.setDelayLimitTime(mTaskDetail.getDelayLimitTime());

                                //新日期
                                delayInfoBean.setOldLimitTime2(mTaskDetail.getLimitTime2());
                                delayInfoBean.setDelayLimitTime2(mTaskDetail.getDelayLimitTime2());

                                delayInfoBean.setReason(mTaskDetail.getReason());
                                listBean.setDelayInfo(delayInfoBean);
                                if (listBean.getTaskId() <= 0) {
                                    listBean.setTaskId(taskId);
                                }
                                Log.e("任务跳转", "333333333333333333333" + "延期审批" + new Gson().toJson(listBean) + "??");
                                Intent intent = new Intent();
                                intent.putExtra("reportInfo", listBean);
                                intent.setClass(MineTaskDetailsActivity.this, DelayProcessingCommonTaskActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    // The receiving screen gets one of two extras. "reportInfo" holds the
                    // launcher's bean when there is one. Otherwise "mTaskDetail" holds the loaded
                    // details.
                    if (listBean != null) {
                        Log.e("任务跳转", "44444444444444444444");
                        String limit = tv_limit_time.getText().toString().replace("/", "");
                        if (listBean.getTaskId() <= 0) {
                            listBean.setTaskId(taskId);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("reportInfo", listBean);
                        intent.setClass(MineTaskDetailsActivity.this, ProcessingCommonTaskActivity.class);
                        startActivity(intent);
                    } else {
                        //只有taskId
                        Log.e("任务跳转", "55555555555555555");
                        String limit = tv_limit_time.getText().toString().replace("/", "");
                        if (mTaskDetail == null) {
                            ToastTool.showImgToast(MineTaskDetailsActivity.this, "获取项目信息失败", R.mipmap.ic_fault_login);
                            return;
                        }
                        // Writes the taskId extra into the shared details object itself. Later
                        // taps and anything else holding mTaskDetail see that id.
                        mTaskDetail.setTaskId(taskId);
                        Intent intent = new Intent();
                        intent.putExtra("mTaskDetail", mTaskDetail);
                        intent.setClass(MineTaskDetailsActivity.this, ProcessingCommonTaskActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void showTaskResult(TaskDetailsBean result) {
        // Stored before any view work, so the click handlers can use the details as soon as this
        // method starts.
        mTaskDetail = result;
        tv_task_name.setText(result.getTaskName());
        // Null or empty project names and descriptions are replaced by placeholder text.
        if (TextUtils.isEmpty(result.getProjectShortName())) {
            tv_pro_name.setText("无归属项目");
        } else {
            tv_pro_name.setText(result.getProjectShortName());
        }
        if (TextUtils.isEmpty(result.getTaskDesc())) {
            tv_task_des.setText("无");
        } else {
            tv_task_des.setText(result.getTaskDesc());
        }
        // State 2 hides the delete row. The process button and logo are handled further down by a
        // separate state test.
        if (result.getState() == 2) {
            ll_del_mission.setVisibility(View.GONE);
        }
        int taskType = result.getTaskType();
        // The next-report row and its hint are hidden when getNextReportDate is empty, but the
        // text shown otherwise comes from getNextReportDate2. Types outside 1–4, or type 4 with a
        // sub-type other than 1 or 2, leave the text unchanged.
        if (TextUtils.isEmpty(result.getNextReportDate())) {
            ll_next_time.setVisibility(View.GONE);
            view_hint.setVisibility(View.GONE);
        } else {
            switch (taskType) {
                case 1:
                    tv_next_report_time.setText(DateTool.getYmsTime(result.getNextReportDate2(), "yyyy-MM-dd HH:mm"));
                    break;
                case 2:
                    tv_next_report_time.setText(DateTool.getYmsTime(result.getNextReportDate2(), "yyyy-MM-dd HH:mm"));
                    break;
                case 3:
                    tv_next_report_time.setText(DateTool.getYmsTime(result.getNextReportDate2(), "yyyy-MM-dd HH:mm"));
                    break;
                case 4:
                    if (result.getTaskType2() == 1) {
                        tv_next_report_time.setText(DateTool.getYmsTime(result.getNextReportDate2(), "yyyy-MM-dd HH:mm"));
                    } else if (result.getTaskType2() == 2) {
                        tv_next_report_time.setText(DateTool.getYmsTime(result.getNextReportDate2(), "yyyy-MM-dd HH:mm"));
                    }
                    break;
            }
        }
        // Types 1 and 3 and type 4 with sub-type 1 show dates only. Type 2 and type 4 with
        // sub-type 2 add hours and minutes. isTem records which format was chosen.
        switch (taskType) {
            case 1:
                tv_limit_time.setText(DateTool.getYmsTime(result.getLimitTime2(), "yyyy-MM-dd"));
                tv_start_time.setText(DateTool.getYmsTime(result.getStartTime2(), "yyyy-MM-dd"));
                isTem = false;
                break;
            case 2:
                isTem = true;
                tv_limit_time.setText(DateTool.getYmsTime(result.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                tv_start_time.setText(DateTool.getYmsTime(result.getStartTime2(), "yyyy-MM-dd HH:mm"));
                break;
            case 3:
                isTem = false;
                tv_limit_time.setText(DateTool.getYmsTime(result.getLimitTime2(), "yyyy-MM-dd"));
                tv_start_time.setText(DateTool.getYmsTime(result.getStartTime2(), "yyyy-MM-dd"));
                break;
            case 4:
                //新任务类型
                if (result.getTaskType2() == 1) {
                    isTem = false;
                    tv_limit_time.setText(DateTool.getYmsTime(result.getLimitTime2(), "yyyy-MM-dd"));
                    tv_start_time.setText(DateTool.getYmsTime(result.getStartTime2(), "yyyy-MM-dd"));
                } else if (result.getTaskType2() == 2) {
                    isTem = true;
                    tv_limit_time.setText(DateTool.getYmsTime(result.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                    tv_start_time.setText(DateTool.getYmsTime(result.getStartTime2(), "yyyy-MM-dd HH:mm"));
                }
                break;
        }
        tv_report_time.setText(result.getDaysCn());
        tv_assign.setText(result.getCreateUserName());
        // When a delay limit time exists, the label changes to the applicant wording, and the
        // creator's name is set again under it.
        if (!TextUtils.isEmpty(result.getDelayLimitTime())) {
            tv_exe_user.setText("申请人");
            tv_assign.setText(result.getCreateUserName());
        }
        // Only state 1 keeps the process button. Any other state hides it and shows the logo
        // image, raised above its siblings by bringToFront.
        if (result.getState() == 1) {
            iv_logo_com.setVisibility(View.GONE);
        } else {
            tv_processing_common_task.setVisibility(View.GONE);
            iv_logo_com.setVisibility(View.VISIBLE);
            iv_logo_com.bringToFront();
        }
        // The process button is also hidden when the newest history entry (the last in the list)
        // has approve status 4, even for state 1.
        if (result.getHistoryReportMsg() != null && result.getHistoryReportMsg().size() > 0) {
            int status = result.getHistoryReportMsg().get(result.getHistoryReportMsg().size() - 1).getApproveStatus();
            if (status == 4) {
                tv_processing_common_task.setVisibility(View.GONE);
            }
        }

        //处理经历数据
        String child_title = "流转信息";
        // The loop runs exactly once, and break acts as an early exit. A null history list skips
        // all group building and leaves both group lists as they were.
        for (int i = 0; i < 1; i++) {
            if (result.getHistoryReportMsg() == null) {
                break;
            }
            ArrayList<ChildEntity> childEntities_last = new ArrayList<>();
            ArrayList<ChildEntity> childEntities_first = new ArrayList<>();
            // Builds the full child entries. Each history message is copied with its content,
            // time, approval fields, attachments and the isTem date format.
            for (int z = 0; z < result.getHistoryReportMsg().size(); z++) {
                ChildEntity childEntity = new ChildEntity();
                childEntity.setChild(child_title);
                childEntity.setContent(result.getHistoryReportMsg().get(z).getContent());
                childEntity.setDateTime(result.getHistoryReportMsg().get(z).getDateTime());
                childEntity.setApproveStatus(result.getHistoryReportMsg().get(z).getApproveStatus());
                childEntity.setOldLimitTime(result.getHistoryReportMsg().get(z).getOldLimitTime());
                childEntity.setDelayLimitTime(result.getHistoryReportMsg().get(z).getDelayLimitTime());
                childEntity.setApproveUsername(result.getHistoryReportMsg().get(z).getApproveUsername());
                childEntity.setFlag(result.getHistoryReportMsg().get(z).getFlag());
                childEntity.setApproveStatusCn(result.getHistoryReportMsg().get(z).getApproveStatusCn());
                childEntity.setApproveRemark(result.getHistoryReportMsg().get(z).getApproveRemark());
                childEntity.setTem(isTem);
                if (result.getHistoryReportMsg().get(z).getDelayLimitTime() == null) {
                    childEntity.setDelayReportMsg(null);
                } else if (result.getHistoryReportMsg().get(z).getDelayLimitTime() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsgBean = new ChildEntity.DelayReportMsgBean();
                    try {
                        delayReportMsgBean.setApproveRemark(result.getHistoryReportMsg().get(z).getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsgBean.setApproveStatus(result.getHistoryReportMsg().get(z).getApproveStatus() + "");
                    delayReportMsgBean.setApproveUsername(result.getHistoryReportMsg().get(z).getApproveUsername());
                    delayReportMsgBean.setNewLimitTime(result.getHistoryReportMsg().get(z).getDelayLimitTime());
                    delayReportMsgBean.setOldLimitTime(result.getHistoryReportMsg().get(z).getOldLimitTime());
                    childEntity.setDelayReportMsg(null);
                }
                // A null attachment list from the result becomes an empty list, so every child has
                // non-null files, videos and images.
                ArrayList<ChildEntity.FilesBeanX> files_last = new ArrayList<>();
                if (result.getHistoryReportMsg().get(z).getFiles() != null) {
                    for (int s = 0; s < result.getHistoryReportMsg().get(z).getFiles().size(); s++) {
                        ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                        filesBeanX.setFileName(result.getHistoryReportMsg().get(z).getFiles().get(s).getFileName());
                        filesBeanX.setFilePath(result.getHistoryReportMsg().get(z).getFiles().get(s).getFilePath());
                        files_last.add(filesBeanX);
                    }
                }
                childEntity.setFiles(files_last);


                ArrayList<ChildEntity.VideosBean> videos_first = new ArrayList<>();
                if (result.getHistoryReportMsg().get(z).getVideos() != null) {
                    for (int a = 0; a < result.getHistoryReportMsg().get(z).getVideos().size(); a++) {
                        ChildEntity.VideosBean videosBean = new ChildEntity.VideosBean();
                        videosBean.setFileName(result.getHistoryReportMsg().get(z).getVideos().get(a).getFileName());
                        videosBean.setFilePath(result.getHistoryReportMsg().get(z).getVideos().get(a).getFilePath());
                        videos_first.add(videosBean);
                    }
                }
                childEntity.setVideos(videos_first);
                ArrayList<ChildEntity.ImagesBean> imagesBeans_last = new ArrayList<>();
                if (result.getHistoryReportMsg().get(z).getImages() != null) {
                    for (int b = 0; b < result.getHistoryReportMsg().get(z).getImages().size(); b++) {
                        ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                        imagesBean.setFileName(result.getHistoryReportMsg().get(z).getImages().get(b).getFileName());
                        imagesBean.setFilePath(result.getHistoryReportMsg().get(z).getImages().get(b).getFilePath());
                        imagesBeans_last.add(imagesBean);
                    }
                }
                childEntity.setImages(imagesBeans_last);
                // Small images are set from DataTools.getStringData() rather than from the history
                // message.
                childEntity.setSmallImages(null);
                childEntity.setSmallImages(DataTools.getStringData());
                childEntities_last.add(childEntity);
            }

            // Builds a second, slimmer copy that keeps only content and time and has empty
            // attachment lists. It goes into xxmygroups, which is saved but not shown by this
            // screen's adapter.
            for (int m = 0; m < result.getHistoryReportMsg().size(); m++) {
                ChildEntity childEntity2 = new ChildEntity();
                childEntity2.setChild(child_title);
                childEntity2.setContent(result.getHistoryReportMsg().get(m).getContent());
                childEntity2.setDateTime(result.getHistoryReportMsg().get(m).getDateTime());
                if (result.getHistoryReportMsg().get(m).getDelayLimitTime() == null) {
                    childEntity2.setDelayReportMsg(null);
                } else if (result.getHistoryReportMsg().get(m).getDelayLimitTime() != null) {
                    childEntity2.setDelayReportMsg(null);
                }
                childEntity2.setFiles(new ArrayList<ChildEntity.FilesBeanX>());
                childEntity2.setVideos(new ArrayList<ChildEntity.VideosBean>());
                childEntity2.setImages(new ArrayList<ChildEntity.ImagesBean>());
                childEntity2.setSmallImages(null);
                childEntity2.setSmallImages(DataTools.getStringData());
                childEntities_first.add(childEntity2);
            }

            // A group is added only when there is at least one history message. Each list gets one
            // group whose count text is the number of messages, for example "3" for three entries.
            if (childEntities_last.size() > 0) {
                groups.add(new ExpandableGroupEntity("流转信息", String.valueOf(result.getHistoryReportMsg().size()), "流转信息", false, childEntities_last));
                xxmygroups.add(new ExpandableGroupEntity("流转信息", String.valueOf(result.getHistoryReportMsg().size()), "流转信息", true, childEntities_first));
            }
        }
        Log.e("groups数据", new Gson().toJson(groups) + "---" + groups.size());
        int size = groups.size();
        // A new adapter is created on each call. Both lists are saved as JSON before setLZClick
        // runs, because the header handler reads the saved slim list back.
        adapters = new MDMilepostExpandableAdapter(this, groups);
        SaveUtils.saveexpandableGroupEntities(new Gson().toJson(groups));
        SaveUtils.save_myexp(new Gson().toJson(xxmygroups));
        rvList.setAdapter(adapters);
        setLZClick();

        //进行附件排列
        try {
            // Attachments are laid out with images first (type 0), then videos (1), then files
            // (2). Images use their full path as the thumbnail. addData runs after all three
            // loops, so an exception in a loop adds nothing and is only printed.
            List<EnclosureBean> enclosureBeanList = new ArrayList<>();
            for (int i = 0; result.getImages() != null && i < result.getImages().size(); i++) {
                EnclosureBean bean = new EnclosureBean();
                bean.setUrl(result.getImages().get(i).getFilePath());
                bean.setSmallUrl(result.getImages().get(i).getFilePath());
                bean.setTilte(result.getImages().get(i).getFileName());
                bean.setType(0);
                enclosureBeanList.add(bean);
            }
            for (int i = 0; result.getVideos() != null && i < result.getVideos().size(); i++) {
                EnclosureBean bean = new EnclosureBean();
                bean.setUrl(result.getVideos().get(i).getFilePath());
                bean.setTilte(result.getVideos().get(i).getFileName());
                bean.setType(1);
                enclosureBeanList.add(bean);
            }
            for (int i = 0; result.getFiles() != null && i < result.getFiles().size(); i++) {
                EnclosureBean bean = new EnclosureBean();
                bean.setUrl(result.getFiles().get(i).getFilePath());
                bean.setTilte(result.getFiles().get(i).getFileName());
                bean.setType(2);
                enclosureBeanList.add(bean);
            }
            fileDetailAdapter.addData(enclosureBeanList);
            // The attachment section is made visible only when the adapter holds items. Nothing
            // here hides it again.
            if (fileDetailAdapter.getData().size() > 0) {
                ll_fj.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Every error is shown as a toast. The screen also closes when the message equals one
        // exact deleted-task text, so that wording must match character for character.
        ToastTool.showImgToast(MineTaskDetailsActivity.this, msg, R.mipmap.ic_fault_login);
        if (msg.equals("该任务已被删除")) {
            finish();
        }
    }

    @Override
    public void showTaskDelete(BaseBean result) {
        // Status code 200 counts as success and closes the screen. Any other code shows the
        // server's message and stays.
        if (result.getStatusCode() == 200) {
            ToastTool.showImgToast(MineTaskDetailsActivity.this, "删除成功", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(MineTaskDetailsActivity.this, result.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    @Override
    public void showTaskPush(BaseBean result) {
        // Unlike deletion, a successful reminder keeps the screen open.
        if (result.getStatusCode() == 200) {
            ToastTool.showImgToast(MineTaskDetailsActivity.this, "提醒成功", R.mipmap.ic_succeed_login);
        } else {
            ToastTool.showImgToast(MineTaskDetailsActivity.this, result.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCommonTask(FinishCommonTaskEvent bean) {
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the layout fit the system windows and uses dark status-bar text.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }


    //里程碑列表展开数据
    ArrayList<ExpandableGroupEntity> xxmygroups = new ArrayList<>();
    /**
     * groups holds the full history groups shown by the adapter. xxmygroups holds the slim copies
     * that are saved for the header handler. Both are filled by showTaskResult.
     */
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();


    /**
     * Wires header and child taps on the adapter. It must run after showTaskResult has created
     * adapters, since it calls methods on it.
     */
    private void setLZClick() {
        //头视图的点击事件
        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                MDMilepostExpandableAdapter expandableAdapter = (MDMilepostExpandableAdapter) adapter;
                //只有详情数量大于1的才可以点击展开
                if (adapters.getData().get(groupPosition).getChildren().size() > 1) {
                    if (adapter.getChildrenCount(groupPosition) > 1) {
                        if (expandableAdapter.isExpand(groupPosition)) {
                            expandableAdapter.collapseGroup(groupPosition);
                        } else {
                            expandableAdapter.expandGroup(groupPosition);
                        }
                    } else {
                        if (expandableAdapter.isExpand(groupPosition)) {
                            expandableAdapter.collapseGroup(groupPosition);
                        } else {
                            expandableAdapter.expandGroup(groupPosition);
                        }
                    }
                }
                // Parses the JSON saved by save_myexp in showTaskResult. get(0) expects that saved
                // list to hold at least one group.
                java.lang.reflect.Type type = new TypeToken<ArrayList<ExpandableGroupEntity>>() {
                }.getType();
                ArrayList<ExpandableGroupEntity> attributeList = new Gson().fromJson(SaveUtils.getmyexp(), type);
                if (attributeList.get(0).getChildren().size() == 1) {
                    return;
                }
            }
        });

        //展开列表的点击事件
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
            }
        });
    }
}
