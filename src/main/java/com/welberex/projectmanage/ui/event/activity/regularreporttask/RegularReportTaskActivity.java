/*
 * Shows one task's details and lets the user submit a periodic progress report for it. On start
 * the screen reads the task bean passed in the intent, fills the name fields and asks the
 * presenter for the task details. showTaskResult then fills the dates, report cycle, current
 * progress, a grouped list of earlier reports and a grid of attachments. The submit button checks
 * the report text and a progress value from 0 up, then posts them with the 是/否 choice from a
 * dialog straight to the report service through OkGo, and closes the screen on status 200. The
 * history groups are also stored as JSON through SaveUtils and read back when a group header is
 * clicked.
 */
package com.welberex.projectmanage.ui.event.activity.regularreporttask;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.MDMilepostExpandableAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;
import com.welberex.projectmanage.twentyversion.tools.DataTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The view side of RegularReportTaskContract; mPresenter comes from BaseActivity, and initInject
 * hands this activity to the component for injection.
 */
public class RegularReportTaskActivity extends BaseActivity<RegularReportTaskPresenter> implements RegularReportTaskContract.regularreporttaskIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    // 工具标题
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    //提交
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_report_name)
    TextView tv_report_name;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Shows the current progress from the task details, formatted as "(当前进度N%)".
     */
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    private int taskId;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_limit_time)
    TextView tv_limit_time;
    @BindView(R.id.tv_reportcycle)
    TextView tv_reportcycle;
    /**
     * Holds the grouped history list; its adapter is only set once showTaskResult runs.
     */
    @BindView(R.id.rv_md_milepost)
    RecyclerView rvList;
    /**
     * Built in showTaskResult; setLZClick dereferences it, so it must be called after the adapter
     * exists.
     */
    private MDMilepostExpandableAdapter adapters;
    private LinearLayoutManager manager;
    private int reportType;
    private GridLayoutManager detailGridLayoutManager;
    /**
     * Three-column grid of the task's images, videos and files, filled in showTaskResult.
     */
    @BindView(R.id.rv_details_files)
    RecyclerView rv_details_files;
    private FileDetailAdapter fileDetailAdapter;
    /**
     * Read when the activity object is built, before initEventAndData; its user id goes both into
     * the details request and into the submitted report.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    /**
     * Full history entries for the adapter; both lists are fields, so each showTaskResult call
     * appends to them rather than replacing them.
     */
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
    /**
     * Same history entries with only label, content and time, marked expanded; only its JSON copy
     * in SaveUtils is read later.
     */
    ArrayList<ExpandableGroupEntity> xxmygroups = new ArrayList<>();
    private Boolean isManager;
    private Boolean readOnly;
    @BindView(R.id.et_progress)
    EditText et_progress;
    /**
     * The 是/否 row is hidden for users who did not arrive with isManager set.
     */
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    private int status;
    /**
     * Sent as the "warning" field; stays false unless the user picks 是 in the dialog.
     */
    private Boolean isSafe = false;
    @BindView(R.id.tv_vis)
    TextView tv_vis;
    /**
     * Attachment section, made visible only once at least one attachment is added.
     */
    @BindView(R.id.ll_fj)
    LinearLayout ll_fj;
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.view_start)
    View view_start;
    private Boolean haveDone;
    /**
     * The task passed in as "reportInfo"; its id is used for the details request and for the
     * submit, and its time fields feed the date texts.
     */
    private ModifyTaskListBean.ListBean listBean;

    @Override
    public int layoutId() {
        return R.layout.activity_regular_task_activity;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // Pans the window instead of resizing it when the keyboard opens, so the focused field
        // stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Both flags default to false when the extra is missing.
        isManager = getIntent().getBooleanExtra("isManager", false);
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        if (!isManager) {
            ll_error.setVisibility(View.GONE);
        }
        detailGridLayoutManager = new GridLayoutManager(this, 3);
        // Starts with no data; showTaskResult adds the attachments later through addData.
        fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_details_files.setLayoutManager(detailGridLayoutManager);
        rv_details_files.setAdapter(fileDetailAdapter);
        // The grid does not scroll on its own, so it moves with its parent layout.
        rv_details_files.setNestedScrollingEnabled(false);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("提交");
        tv_right.setTextColor(getResources().getColor(R.color.text333));
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("任务汇报");
        // The start-time row is hidden here even though showTaskResult still writes a start date
        // into tv_start_time.
        ll_start_time.setVisibility(View.GONE);
        view_start.setVisibility(View.GONE);
        listBean = (ModifyTaskListBean.ListBean) getIntent().getSerializableExtra("reportInfo");
        Log.e("定期汇报", new Gson().toJson(listBean) + "??");
        // Without the extra, no details are requested and the screen keeps only its static texts.
        if (listBean != null) {
            tv_report_name.setText(listBean.getTaskName());
            tv_project_name.setText(listBean.getProjectShortName());
            listBean.getTaskType();
            // showTaskResult formats its dates from this same listBean, so it depends on the bean
            // read just above.
            mPresenter.getTaskDetails(listBean.getTaskId(), loginSuccessBean.getUserId());
        }
        SpannableString sp = new SpannableString(tv_vis.getText().toString());
        // Colours exactly one character, at index 4, of the text already in tv_vis; that text must
        // be at least five characters long or setSpan throws IndexOutOfBoundsException.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_vis.setText(sp);
    }

    @Override
    public void clicks() {
        // Opens a two-item list dialog; the chosen label replaces the text of tv_error.
        tv_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final List<String> items = new ArrayList<>();
                items.add("是");
                items.add("否");
                String[] ss = new String[items.size()];
                items.toArray(ss);
                AlertDialog.Builder builder = new AlertDialog.Builder(RegularReportTaskActivity.this);
                builder.setItems(ss, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tv_error.setText(items.get(which));
                        // Index 0 is "是", so only that choice sets isSafe to true; cancelling the
                        // dialog leaves the previous value.
                        if (which == 0) {
                            isSafe = true;
                        } else {
                            isSafe = false;
                        }
                    }
                });
                builder.setCancelable(true);
                builder.show();

            }
        });
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        et_progress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Empty text is left alone so the user can clear the field while typing.
                if (!TextUtils.isEmpty(et_progress.getText().toString())) {
                    // Text that is not a number within int range reads as -1 and is left for
                    // submit to refuse.
                    int v = parseProgress(et_progress.getText().toString());

                    // For example, typing "150" sets the text to "100"; that setText fires this
                    // watcher again, which reads 100, is not above 100 and stops, so there is no
                    // loop.
                    if (v > 100) {
                        et_progress.setText("100");
                    }
                }

            }
        });


        // Submit runs the checks in order (content, then progress) and stops at the first one that
        // fails, showing its toast.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String content = et_content.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastTool.showImgToast(RegularReportTaskActivity.this, "请填写汇报内容", R.mipmap.ic_fault_login);
                    return;
                }

                if (isManager) {

                }
                // The watcher above already caps this value at 100. Here it has to be non-empty
                // and a number from 0 up, as in the manager's report.
                String progress = et_progress.getText().toString();
                // Traced: "" gives "请输入最新进度"; "abc" or "-3" make parseProgress return a negative
                // number and give "请输入正确进度"; "85" passes on to the request.
                if (TextUtils.isEmpty(progress)) {
                    ToastTool.showImgToast(RegularReportTaskActivity.this, "请输入最新进度", R.mipmap.ic_fault_login);
                    return;
                } else if (parseProgress(progress) < 0) {
                    ToastTool.showImgToast(RegularReportTaskActivity.this, "请输入正确进度", R.mipmap.ic_fault_login);
                    return;
                }
                // The report type is always 5; Integer.valueOf cannot throw here because
                // parseProgress has just accepted the same text.
                setRegularReport(content, 5, listBean.getTaskId(), loginSuccessBean.getUserId(), isSafe, Integer.valueOf(progress));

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
    public void showErrorMsg(String msg) {

    }

    /**
     * Turns text into an int, or -1 when Integer.valueOf throws NumberFormatException; for example
     * "42" gives 42, while "4a" or "99999999999" (beyond int range) give -1.
     */
    private static int parseProgress(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 进行汇报
     */
    @Override
    public void showTsskResult(BaseBean baseBean) {
        // Status 200 counts as success and closes the screen; any other code shows the server's
        // own status message.
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "汇报成功", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }


    /**
     * 任务详情响应
     */
    @Override
    public void showTaskResult(TaskDetailsBean bean) {

        // The task type from the details chooses the date format: types 1 and 3 show the date
        // only, type 2 adds hours and minutes, and type 4 defers to the bean's second task type;
        // any other value leaves both date texts unchanged.
        switch (bean.getTaskType()) {
            case 1:
                tv_limit_time.setText(DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd"));
                tv_start_time.setText(DateTool.getYmsTime(listBean.getStartTime2(), "yyyy-MM-dd"));
                break;

            case 2:
                tv_limit_time.setText(DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                tv_start_time.setText(DateTool.getYmsTime(listBean.getStartTime2(), "yyyy-MM-dd HH:mm"));
                break;
            case 3:
                tv_limit_time.setText(DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd"));
                tv_start_time.setText(DateTool.getYmsTime(listBean.getStartTime2(), "yyyy-MM-dd"));
                break;
            case 4:
                // For type 4, only a second type of 1 or 2 writes the dates; other values write
                // nothing.
                if (listBean.getTaskType2() == 1) {
                    tv_limit_time.setText(DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd"));
                    tv_start_time.setText(DateTool.getYmsTime(listBean.getStartTime2(), "yyyy-MM-dd"));
                } else if (listBean.getTaskType2() == 2) {
                    tv_limit_time.setText(DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                    tv_start_time.setText(DateTool.getYmsTime(listBean.getStartTime2(), "yyyy-MM-dd HH:mm"));
                }
                break;
        }
        // Report cycle text is shown as the details give it.
        tv_reportcycle.setText(bean.getDaysCn());
        tv_progress.setText("(当前进度" + bean.getProjectProgressProportion() + "%)");
        // Runs at most once; the loop exists so that a null history list can break out and skip
        // building any groups.
        for (int i = 0; i < 1; i++) {
            if (bean.getHistoryReportMsg() == null) {
                break;
            }
            ArrayList<ChildEntity> children = new ArrayList<>();
            ArrayList<ChildEntity> mychildren = new ArrayList<>();
            // Copies each history entry field by field into a ChildEntity for the adapter,
            // including its files, videos and images.
            for (int y = 0; y < bean.getHistoryReportMsg().size(); y++) {
                ChildEntity childEntity = new ChildEntity();
                childEntity.setChild("流转信息");
                childEntity.setContent(bean.getHistoryReportMsg().get(y).getContent());
                childEntity.setDateTime(bean.getHistoryReportMsg().get(y).getDateTime());
                childEntity.setApproveStatus(bean.getHistoryReportMsg().get(y).getApproveStatus());
                childEntity.setOldLimitTime(bean.getHistoryReportMsg().get(y).getOldLimitTime());
                childEntity.setDelayLimitTime(bean.getHistoryReportMsg().get(y).getDelayLimitTime());
                childEntity.setApproveUsername(bean.getHistoryReportMsg().get(y).getApproveUsername());
                childEntity.setFlag(bean.getHistoryReportMsg().get(y).getFlag());
                childEntity.setApproveStatusCn(bean.getHistoryReportMsg().get(y).getApproveStatusCn());

                childEntity.setApproveRemark(bean.getHistoryReportMsg().get(y).getApproveRemark());

                // Both branches end with no delay message set; the bean built in the else branch
                // is never attached to the entry.
                if (bean.getHistoryReportMsg().get(y).getDelayLimitTime() == null) {
                    childEntity.setDelayReportMsg(null);
                } else if (bean.getHistoryReportMsg().get(y).getDelayLimitTime() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsgBean = new ChildEntity.DelayReportMsgBean();

                    try {
                        delayReportMsgBean.setApproveRemark(bean.getHistoryReportMsg().get(y).getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsgBean.setApproveStatus(bean.getHistoryReportMsg().get(y).getApproveStatus() + "");
                    delayReportMsgBean.setApproveUsername(bean.getHistoryReportMsg().get(y).getApproveUsername());
                    delayReportMsgBean.setNewLimitTime(bean.getHistoryReportMsg().get(y).getDelayLimitTime());
                    delayReportMsgBean.setOldLimitTime(bean.getHistoryReportMsg().get(y).getOldLimitTime());
                    childEntity.setDelayReportMsg(null);
                }
                // A null file, video or image list becomes an empty list, so children never carry
                // null lists.
                ArrayList<ChildEntity.FilesBeanX> files = new ArrayList<>();
                if (bean.getHistoryReportMsg().get(y).getFiles() != null) {
                    for (int j = 0; j < bean.getHistoryReportMsg().get(y).getFiles().size(); j++) {
                        ChildEntity.FilesBeanX filesBean = new ChildEntity.FilesBeanX();
                        filesBean.setFileName(bean.getHistoryReportMsg().get(y).getFiles().get(j).getFileName());
                        filesBean.setFilePath(bean.getHistoryReportMsg().get(y).getFiles().get(j).getFilePath());
                        files.add(filesBean);
                    }
                }
                childEntity.setFiles(files);

                //处理视频数据
                ArrayList<ChildEntity.VideosBean> videos = new ArrayList<>();
                if (bean.getHistoryReportMsg().get(y).getVideos() != null) {
                    for (int v = 0; v < bean.getHistoryReportMsg().get(y).getVideos().size(); v++) {
                        ChildEntity.VideosBean videosBean = new ChildEntity.VideosBean();
                        videosBean.setFileName(bean.getHistoryReportMsg().get(y).getVideos().get(v).getFileName());
                        videosBean.setFilePath(bean.getHistoryReportMsg().get(y).getVideos().get(v).getFilePath());
                        videos.add(videosBean);
                    }
                }
                childEntity.setVideos(videos);


                //处理图片
                // 放传过来的资料数据
                ArrayList<ChildEntity.ImagesBean> images = new ArrayList<>();
                if (bean.getHistoryReportMsg().get(y).getImages() != null) {
                    for (int j = 0; j < bean.getHistoryReportMsg().get(y).getImages().size(); j++) {
                        ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                        imagesBean.setFileName(bean.getHistoryReportMsg().get(y).getImages().get(j).getFileName());
                        imagesBean.setFilePath(bean.getHistoryReportMsg().get(y).getImages().get(j).getFilePath());

                        images.add(imagesBean);
                    }
                }
                childEntity.setImages(images);
                childEntity.setSmallImages(null);
                // The earlier null is overwritten; every child gets the list returned by
                // DataTools.getStringData().
                childEntity.setSmallImages(DataTools.getStringData());

                children.add(childEntity);
            }

            // Builds a second, lighter copy of each entry with empty file, video and image lists,
            // for the list that is saved as JSON.
            for (int j = 0; j < bean.getHistoryReportMsg().size(); j++) {
                ChildEntity childEntity = new ChildEntity();
                childEntity.setChild("流转信息");
                childEntity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                childEntity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());

                if (bean.getHistoryReportMsg().get(j).getDelayLimitTime() == null) {
                    childEntity.setDelayReportMsg(null);
                } else if (bean.getHistoryReportMsg().get(j).getDelayLimitTime() != null) {
                    childEntity.setDelayReportMsg(null);
                }
                childEntity.setFiles(new ArrayList<ChildEntity.FilesBeanX>());

                //处理视频数据
                childEntity.setVideos(new ArrayList<ChildEntity.VideosBean>());


                //处理图片
                childEntity.setImages(new ArrayList<ChildEntity.ImagesBean>());
                childEntity.setSmallImages(null);
                childEntity.setSmallImages(DataTools.getStringData());

                mychildren.add(childEntity);
            }
            // A group is added only when the history has at least one entry; its count text is the
            // entry count, for example "3" for three reports.
            if (children.size() > 0) {
                groups.add(new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", false, children));
                // This copy is created with the expanded flag true, unlike the adapter's group
                // above.
                xxmygroups.add(new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", true, mychildren));
            }
        }
        Log.e("groups数据", new Gson().toJson(groups) + "---" + groups.size());
        groups.size();
        // The adapter gets the groups list itself, so later changes to groups are seen by the
        // adapter.
        adapters = new MDMilepostExpandableAdapter(this, groups);
        // Both group lists are stored as JSON through SaveUtils; the header click handler reads
        // the second one back.
        SaveUtils.saveexpandableGroupEntities(new Gson().toJson(groups));
        SaveUtils.save_myexp(new Gson().toJson(xxmygroups));
        rvList.setAdapter(adapters);

        // Has to follow the adapter creation above, since setLZClick registers its listeners on
        // adapters.
        setLZClick();
        /**
         * 处理附件和资料的数据
         */
        try {
            // Attachments are listed as images (type 0), then videos (type 1), then files (type
            // 2). A null list is skipped and the other lists are still added.
            List<EnclosureBean> enclosureBeans = new ArrayList<>();
            // Each loop checks for null on every pass, so a missing list just adds nothing; for
            // example 2 images, no videos and 1 file give 3 items typed 0, 0, 2.
            for (int y = 0; bean.getImages() != null && y < bean.getImages().size(); y++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(bean.getImages().get(y).getFilePath());
                enclosureBean.setTilte(bean.getImages().get(y).getFileName());
                enclosureBean.setType(0);
                enclosureBeans.add(enclosureBean);
            }
            for (int y = 0; bean.getVideos() != null && y < bean.getVideos().size(); y++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(bean.getVideos().get(y).getFilePath());
                enclosureBean.setTilte(bean.getVideos().get(y).getFileName());
                enclosureBean.setType(1);
                enclosureBeans.add(enclosureBean);
            }
            for (int y = 0; bean.getFiles() != null && y < bean.getFiles().size(); y++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(bean.getFiles().get(y).getFilePath());
                enclosureBean.setTilte(bean.getFiles().get(y).getFileName());
                enclosureBean.setType(2);
                enclosureBeans.add(enclosureBean);
            }
            // addData appends, so the grid grows with each showTaskResult call.
            fileDetailAdapter.addData(enclosureBeans);
            // The section is only ever shown here, never hidden again, so it stays hidden when
            // there are no attachments.
            if (fileDetailAdapter.getData().size() > 0) {
                ll_fj.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the report directly through OkGo instead of through the presenter; the reportType and
     * taskId parameters shadow the fields of the same name, which are not written here.
     */
    private void setRegularReport(String content, int reportType, int taskId, int userId, Boolean warning, int projectProgressProportion) {
        // Sent as a multipart form; warning goes out as a plain boolean and progress as an int.
        OkGo.<String>post("https://www.report-service.example/ptm/task/report/completeReport")
                .isMultipart(true)
                .params("content", content)
                .params("reportType", reportType)
                .params("taskId", taskId)
                .params("userId", userId)
                .params("warning", warning.booleanValue())
                .params("projectProgressProportion", projectProgressProportion)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // The body is parsed into BaseBean and handled with the same rule as
                        // showTsskResult: status 200 shows success and closes the screen, anything
                        // else shows the server message.
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        if (baseBean.getStatusCode() == 200) {
                            ToastTool.showImgToast(RegularReportTaskActivity.this, "汇报成功", R.mipmap.ic_succeed_login);
                            finish();
                        } else {
                            ToastTool.showImgToast(RegularReportTaskActivity.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);


                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failures keep the screen open and show a fixed "提交失败"
                        // toast, so the user can try again.
                        super.onError(response);
                        ToastTool.showImgToast(RegularReportTaskActivity.this, "提交失败", R.mipmap.ic_fault_login);
                    }
                });
    }

    // 流转信息分组的点击响应
    private void setLZClick() {
        // A header click toggles its group only when that group holds more than one child; both
        // inner branches do the same toggle, so a single-entry group never expands or collapses.
        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                MDMilepostExpandableAdapter basedartAdapters = (MDMilepostExpandableAdapter) adapter;
                if (adapters.getData().get(groupPosition).getChildren().size() > 1) {
                    if (adapter.getChildrenCount(groupPosition) > 1) {
                        if (basedartAdapters.isExpand(groupPosition)) {
                            basedartAdapters.collapseGroup(groupPosition);
                        } else {
                            basedartAdapters.expandGroup(groupPosition);
                        }
                    } else {
                        if (basedartAdapters.isExpand(groupPosition)) {
                            basedartAdapters.collapseGroup(groupPosition);
                        } else {
                            basedartAdapters.expandGroup(groupPosition);
                        }
                    }
                }
                // Reads back the lighter group list saved in showTaskResult; the return that
                // follows is the last step either way, so the handler ends here.
                ArrayList<ExpandableGroupEntity> myexpa =
                        new Gson().fromJson(SaveUtils.getmyexp(), new TypeToken<ArrayList<ExpandableGroupEntity>>() {
                        }.getType());
                if (myexpa.get(0).getChildren().size() == 1) {
                    return;
                }
            }

        });
        // Child clicks are registered but take no action.
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
            }
        });
    }
}
