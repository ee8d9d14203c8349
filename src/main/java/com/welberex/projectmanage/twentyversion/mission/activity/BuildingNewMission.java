/*
 * Collects the fields of a new task on one screen and submits them as a single multipart OkGo
 * POST. The fields are title, description, project, start and deadline, a periodic report
 * schedule, executors and attachments. Project, executors and schedule come from child screens
 * started with startActivityForResult. onActivityResult sorts their replies by result code, then
 * by request code, and writes them into shared fields such as projectId, executorId, type,
 * reportCycle, reportTime, weekNum, monthNum and isLastDay. Attachments pass RxPermissions checks,
 * then an action sheet, then PictureSelector, the Camera2 recorder or LFilePicker, and land as
 * EnclosureBean rows in enclosureAdapter. The dispatch button validates in a fixed order and calls
 * buildNewMission, which sorts those rows into photo, video and file uploads; on status 200 the
 * screen finishes and posts NotifyProMission 300 ms later.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.BuildingNewMissionContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.NotifyProMission;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.EventFm.BuildingNewMIssionPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.EnclosureAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.camera.Camera2Config;
import com.welberex.projectmanage.widget.camera.Camera2RecordActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.STAFFCODE;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * Implements the contract's progress hooks showPro and hidePro with BuildingNewMIssionPresenter as
 * the presenter type, while the task creation request itself is sent straight from buildNewMission
 * through OkGo.
 */
public class BuildingNewMission extends BaseActivity<BuildingNewMIssionPresenter> implements BuildingNewMissionContract.buildingnmIml {

    @Override
    protected void initInject() {
        // Passes this activity to the component from getActivityConponent() so its injected fields
        // are filled.
        getActivityConponent().inject(this);
    }

    /**
     * Created on the first showPro and reused afterwards; hidePro checks it for null, so calling
     * hidePro before any showPro does nothing.
     */
    private DialogTool.Builder dialogTool;

    @Override
    public void showPro() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        // The loading message is set again on every call before a dialog is built and shown;
        // buildNewMission calls this just before the upload, and the upload's onFinish calls
        // hidePro on both success and error.
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    @Override
    public void hidePro() {
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    /**
     * Lays the attachment rows out three to a line.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds one EnclosureBean per attachment and is the list buildNewMission uploads from. Type 0
     * is a picture whose url is the compressed path and whose title is the original path; type 1
     * is a video with its path in both; type 2 is a file whose title is the bare file name and
     * whose url is the full path. Picture and video results compare their paths against these
     * titles to skip rows already present.
     */
    private EnclosureAdapter enclosureAdapter;

    @BindView(R.id.iv_select_file)
    ImageView iv_select_file;
    @BindView(R.id.tv_mission_st)
    TextView tv_mission_st;
    @BindView(R.id.tv_mission_et)
    TextView tv_mission_et;
    @BindView(R.id.tv_mission_executor)
    TextView tv_mission_executor;
    @BindView(R.id.tv_regular_report)
    TextView tv_regular_report;
    @BindView(R.id.tv_mission_project)
    TextView tv_mission_project;
    @BindView(R.id.btn_distribution)
    Button btn_distribution;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_mission_title)
    EditText et_mission_title;
    @BindView(R.id.et_mission_des)
    EditText et_mission_des;
    @BindView(R.id.tv_mission_enclosure)
    TextView tv_mission_enclosure;
    @BindView(R.id.rv_getfiles)
    RecyclerView rv_getfiles;
    /**
     * Each tv_s_* label gets one character recolored with fail_color in initEventAndData.
     */
    @BindView(R.id.tv_s_bt)
    TextView tv_s_bt;

    @BindView(R.id.tv_sttime)
    TextView tv_sttime;

    @BindView(R.id.tv_s_project)
    TextView tv_s_project;
    @BindView(R.id.tv_s_end_time)
    TextView tv_s_end_time;
    @BindView(R.id.tv_s_report)
    TextView tv_s_report;
    @BindView(R.id.tv_s_reporter)
    TextView tv_s_reporter;
    /**
     * Today's date from initEventAndData; both time pickers receive it as their earliest
     * selectable date.
     */
    private Calendar startDate;
    /**
     * Built once during initEventAndData and shown by tapping the start or deadline field; their
     * onTimeSelect callbacks fill the field text, the timestamp string and the numbers used for
     * the order check.
     */
    private TimePickerView startPvTime;
    private TimePickerView endPvTime;
    /**
     * Parsed from the stored user info; it supplies companyId and userId for the request and
     * getPayUser, which gates video and file attachments.
     */
    private LoginSuccessBean loginSuccessBean;
    /**
     * Index-matched lists from MissionExecutor. executorId goes back to that screen as "ids" so
     * earlier picks stay selected and is sent as workUserIdsJson; both are cleared when a
     * different project is chosen.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();
    /**
     * The attachment type sheet from showPhotoDialog; the permission handlers dismiss it when a
     * permission is refused, and showPhotoDialog checks isShowing so a second sheet is not stacked
     * on the first.
     */
    private ActionSheetDialog actionSheetDialog = null;
    /**
     * Set from a monthly (type 3) schedule reply; when true, dispatch appends 32 to the day list,
     * and the value is handed back to RegularReporActivity so the screen reopens in the same
     * state.
     */
    private Boolean isLastDay = false;
    /**
     * Request code for the executor screen; its reply is recognised by result code STAFFCODE, not
     * by this request code.
     */
    private int staffcode = STAFFCODE;
    /**
     * Request code for RegularReporActivity. Its reply is matched by request code in the last
     * branch of onActivityResult, reached only when the result code is none of RESULT_OK,
     * RESULT_RECORDED, 2 or STAFFCODE.
     */
    private int Timecode = 502;

    /**
     * stNum and endNum hold the picked date as the eight digits yyyyMMdd parsed to int; smallstNum
     * and smallendNum hold the time as HHmm. Fixed widths keep numeric order equal to time order:
     * 09:07 becomes "0907", parses to 907, and still sorts below 1430 for 14:30.
     */
    private int stNum;
    private int smallstNum;
    private int endNum;
    private int smallendNum;
    /**
     * Icon style handed to LFilePicker; initEventAndData sets it to 0.
     */
    private int mIconType;
    /**
     * Current picture and video selections, handed back to PictureSelector as selectionMedia so
     * earlier picks stay checked and replaced by each picker result; deleting a row also drops its
     * entry here. file_selectList is cleared before each file pick, so it only holds the latest
     * batch.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    private List<LocalMedia> file_selectList = new ArrayList<>();
    /**
     * Request code for ProjectQueryActivity, whose reply is expected with result code 2.
     */
    private int REQUESTCODE = 2;
    /**
     * Stays -2 only until initEventAndData replaces it with the "projectId" extra or -1; any
     * negative value means no project yet, and the executor field refuses to open then.
     */
    private int projectId = -2;

    /**
     * Schedule kind from RegularReporActivity: 1 shows "无" and sends weekNum, 2 sends the weekly
     * weekNum, 3 sends monthNum plus the optional last-day marker. Dispatch builds a request only
     * for these three values.
     */
    private int type;
    /**
     * Sent as 1 or 0; ignoreHoliday is updated by every schedule reply, ignoreWeekend only by a
     * type 3 reply.
     */
    private Boolean ignoreHoliday = false;
    private Boolean ignoreWeekend = false;

    /**
     * Timestamp strings from DateTool.date2TimeStamp, written only in the pickers' onTimeSelect;
     * they stay null until a pick, which dispatch guards by checking the field texts.
     */
    private String startTime;
    private String endTime;
    /**
     * Copied from the schedule reply and sent unchanged; reportTime also goes back to
     * RegularReporActivity under the key "reportime".
     */
    private int reportCycle;
    private String reportTime;
    /**
     * weekNums and mmyMonths are the integer selections handed back to RegularReporActivity;
     * weekNum and monthNum are comma-separated strings sent as daysJson and start at "0"; weekNmae
     * and monthNmae are the texts shown in tv_regular_report.
     */
    private ArrayList<Integer> weekNums = new ArrayList<>();
    private String weekNum = "0";
    private String monthNmae;
    private String weekNmae = "0";
    private String monthNum = "0";
    private ArrayList<Integer> mmyMonths = new ArrayList<>();
    /**
     * Read from the launching intent: notChoose locks the project field, JumpProMission opens
     * Pro_MissionActivity after a successful dispatch.
     */
    private Boolean notChoose;
    private Boolean JumpProMission;
    /**
     * Shown in the project field and passed on to Pro_MissionActivity after success.
     */
    private String projectName;

    @Override
    public int layoutId() {
        return R.layout.activity_building_new_mission;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Reads launch extras, then sets up the pickers, label colors and attachment list. Order
     * matters: startDate is set before either picker is built because both builders read it, and
     * startPvTime.setDate runs after initStartTimePicker because startPvTime is null before that.
     */
    @Override
    public void initEventAndData() {
        JumpProMission = getIntent().getBooleanExtra("JumpProMission", false);
        notChoose = getIntent().getBooleanExtra("notChoose", false);
        iv_back.setImageResource(R.mipmap.back);
        projectId = getIntent().getIntExtra("projectId", -1);
        projectName = getIntent().getStringExtra("projectName");
        // A preset project is shown only for a positive id; this text is what dispatch checks to
        // know a project is chosen.
        if (projectId > 0) {
            tv_mission_project.setText(projectName);
        }
        // tv_isdemo is hidden when the stored flag is null or false and shown only when it is
        // true.
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (is_demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else if (is_demo) {
            tv_isdemo.setVisibility(View.VISIBLE);
        } else {
            tv_isdemo.setVisibility(View.GONE);
        }
        /**
         * 获取当前时间
         */
        startDate = Calendar.getInstance();
        // Calendar.set(year, month, day) changes only the date fields, so the hour, minute and
        // second taken by getInstance() remain.
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());

        tv_titles.setText("新建任务");
        initStartTimePicker();

        // Moves the start picker's wheels to day 1 of the current month; the field text and
        // startTime are written in onTimeSelect, not here.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
            startPvTime.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initEndTimePicker();
        // Recolors the fifth character, span [4, 5), with fail_color; each label text must be at
        // least five characters long, four for tv_s_reporter whose span is [3, 4), or setSpan
        // throws IndexOutOfBoundsException.
        SpannableString sp = new SpannableString(tv_s_bt.getText().toString());
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_s_bt.setText(sp);

        SpannableString sp1 = new SpannableString(tv_sttime.getText().toString());
        sp1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sttime.setText(sp1);

        SpannableString sp2 = new SpannableString(tv_s_project.getText().toString());
        sp2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_s_project.setText(sp2);

        SpannableString sp3 = new SpannableString(tv_s_end_time.getText().toString());
        sp3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_s_end_time.setText(sp3);

        SpannableString sp4 = new SpannableString(tv_s_report.getText().toString());
        sp4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_s_report.setText(sp4);

        SpannableString sp5 = new SpannableString(tv_s_reporter.getText().toString());
        sp5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_s_reporter.setText(sp5);

        // Login data for this user; buildNewMission, takeVideoes and takeFiles read from it.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // The adapter starts with no rows; picker results add rows and the delete icon removes
        // them.
        mIconType = 0;
        gridLayoutManager = new GridLayoutManager(this, 3);
        enclosureAdapter = new EnclosureAdapter(R.layout.item_enclosure, null);
        rv_getfiles.setLayoutManager(gridLayoutManager);
        rv_getfiles.setAdapter(enclosureAdapter);
    }

    /**
     * Builds the bottom-sheet start picker whose onTimeSelect turns the chosen Date into three
     * forms: a timestamp string for the request, display text for the field, and the stNum and
     * smallstNum pair for the order check.
     */
    private void initStartTimePicker() {

        // Shows year, month, day, hour and minute wheels (setType hides seconds), opens as a
        // dialog, and allows dates from startDate onward with no upper bound.
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
                SimpleDateFormat formatDay = new SimpleDateFormat("dd");
                SimpleDateFormat formatHour = new SimpleDateFormat("HH");
                SimpleDateFormat formatMinute = new SimpleDateFormat("mm");
                SimpleDateFormat formatSecond = new SimpleDateFormat("ss");
                // Rebuilds the date as "yyyy-MM-dd HH:mm:ss" from the separate patterns;
                // date2TimeStamp parses it with the same pattern, and the result becomes
                // startTimeStamp in the request.
                String nowTime = formatYear.format(date) + "-" + formatMonth.format(date) + "-"
                        + formatDay.format(date) + " " + formatHour.format(date) + ":" +
                        formatMinute.format(date) + ":" + formatSecond.format(date);
                List<String> tempList = new ArrayList<>();
                tempList.add(formatDay.format(date) + " / " + formatMonth.format(date) + " / " + formatYear.format(date));
                String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                String times = DateTool.date2TimeStamp(nowTime, "yyyy-MM-dd HH:mm:ss");
                startTime = times;
                Log.e("时间戳---", times + "???");
                Log.i("pvTime", "onTimeSelect");
                // Displays yyyy/MM/dd HH:mm; dispatch treats a non-empty field as a chosen start.
                tv_mission_st.setText(formatYear.format(date) + "/" + formatMonth.format(date) + "/"
                        + formatDay.format(date) + " " + formatHour.format(date) + ":" + formatMinute.format(date));
                // Concatenates the padded pieces before parsing, so year, month 03 and day 05 give
                // an eight-digit yyyy0305 number, and 14:30 gives 1430.
                stNum = Integer.valueOf(formatYear.format(date) + formatMonth.format(date) + formatDay.format(date));
                smallstNum = Integer.valueOf(formatHour.format(date) + formatMinute.format(date));
                Log.e("开始时间", stNum + "-----------" + smallstNum);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, true, true, false})

                .isDialog(true)
                .setRangDate(startDate, null)
                .build();
        // Stretches the picker's container across the bottom with zero side margins and gives its
        // window a slide animation and bottom gravity; both null checks skip the styling if no
        // dialog or window exists.
        Dialog mDialog = startPvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            startPvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

    }

    /**
     * Same setup as the start picker but writes endTime, tv_mission_et, endNum and smallendNum.
     * Its lower bound is also startDate rather than the chosen start, so start-before-deadline is
     * enforced only at dispatch.
     */
    private void initEndTimePicker() {
        endPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat formatMonth = new SimpleDateFormat("MM");
                SimpleDateFormat formatDay = new SimpleDateFormat("dd");
                SimpleDateFormat formatHour = new SimpleDateFormat("HH");
                SimpleDateFormat formatMinute = new SimpleDateFormat("mm");
                SimpleDateFormat formatSecond = new SimpleDateFormat("ss");
                String nowTime = formatYear.format(date) + "-" + formatMonth.format(date) + "-"
                        + formatDay.format(date) + " " + formatHour.format(date) + ":" +
                        formatMinute.format(date) + ":" + formatSecond.format(date);
                List<String> tempList = new ArrayList<>();
                tempList.add(formatDay.format(date) + " / " + formatMonth.format(date) + " / " + formatYear.format(date));
                Log.i("pvTime", "onTimeSelect");
                String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                String times = DateTool.date2TimeStamp(nowTime, "yyyy-MM-dd HH:mm:ss");
                // Sent as limitTimeStamp in the request.
                endTime = times;
                Log.e("结束时间戳", times + "???");
                tv_mission_et.setText(formatYear.format(date) + "/" + formatMonth.format(date) + "/"
                        + formatDay.format(date) + " " + formatHour.format(date) + ":" + formatMinute.format(date));
                // Same yyyyMMdd and HHmm encoding as the start values, so the two pairs compare
                // directly.
                endNum = Integer.valueOf(formatYear.format(date) + formatMonth.format(date) + formatDay.format(date));
                smallendNum = Integer.valueOf(formatHour.format(date) + formatMinute.format(date));
                Log.e("结束时间", endNum + "------" + smallendNum);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setRangDate(startDate, null)
                .build();
        Dialog mDialog = endPvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            endPvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    /**
     * Wires every click on the screen. It uses startPvTime, endPvTime and enclosureAdapter, which
     * initEventAndData creates, so it has to run after that method.
     */
    @Override
    public void clicks() {
        btn_distribution.setOnClickListener(new View.OnClickListener() {
            @SingleClick(5000)
            @Override
            public void onClick(View v) {
                // Dispatch handler: validates the form and, if all checks pass, sends the task
                // with the schedule fields chosen by type.
                Log.e("派发数据", reportCycle + "----" + reportTime + "---" + type);
                // Checks run in this order and the first failure shows its toast and stops: title,
                // project, start, deadline, start after deadline, schedule, executors. Only text
                // fields are checked, not the backing fields.
                if (TextUtils.isEmpty(et_mission_title.getText().toString())) {
                    ToastTool.showImgToast(BuildingNewMission.this, "请输入标题", R.mipmap.ic_fault_login);
                } else if (TextUtils.isEmpty(tv_mission_project.getText().toString())) {
                    ToastTool.showImgToast(BuildingNewMission.this, "请选择项目", R.mipmap.ic_fault_login);
                } else if (TextUtils.isEmpty(tv_mission_st.getText().toString())) {
                    ToastTool.showImgToast(BuildingNewMission.this, "请填写开始时间", R.mipmap.ic_fault_login);
                } else if (TextUtils.isEmpty(tv_mission_et.getText().toString())) {
                    ToastTool.showImgToast(BuildingNewMission.this, "请填写截止时间", R.mipmap.ic_fault_login);
                } else if (stNum > endNum) {
                    ToastTool.showImgToast(BuildingNewMission.this, "开始时间不能大于截止时间", R.mipmap.ic_fault_login);
                } else if (stNum == endNum && smallstNum > smallendNum) {
                    ToastTool.showImgToast(BuildingNewMission.this, "开始时间不能大于截止时间", R.mipmap.ic_fault_login);
                } else if (TextUtils.isEmpty(tv_regular_report.getText().toString())) {
                    ToastTool.showImgToast(BuildingNewMission.this, "请选择定期汇报", R.mipmap.ic_fault_login);
                } else if (TextUtils.isEmpty(tv_mission_executor.getText().toString())) {
                    ToastTool.showImgToast(BuildingNewMission.this, "请选择执行人", R.mipmap.ic_fault_login);
                } else {
                    // Types 1 and 2 send weekNum; only a type 2 reply writes weekNum, so type 1
                    // sends "0" unless an earlier weekly reply changed it.
                    if (type == 1) {
                        buildNewMission(type, loginSuccessBean.getCompanyId(), projectId, et_mission_title.getText().toString().trim(),
                                et_mission_des.getText().toString().trim(), loginSuccessBean.getUserId(), executorId,
                                startTime, endTime, reportCycle, reportTime, weekNum, null, ignoreHoliday, ignoreWeekend);
                    } else if (type == 2) {
                        buildNewMission(type, loginSuccessBean.getCompanyId(), projectId, et_mission_title.getText().toString().trim(),
                                et_mission_des.getText().toString().trim(), loginSuccessBean.getUserId(), executorId,
                                startTime, endTime, reportCycle, reportTime, weekNum, null, ignoreHoliday, ignoreWeekend);
                    } else if (type == 3) {
                        // For monthly schedules the day string gains the last-day marker 32, one
                        // past any day of a month: monthNum "1,15" becomes "1,15,32".
                        String days = monthNum;
                        if (isLastDay) {
                            days = monthNum + "," + 32;
                        }

                        buildNewMission(type, loginSuccessBean.getCompanyId(), projectId, et_mission_title.getText().toString().trim(),
                                et_mission_des.getText().toString().trim(), loginSuccessBean.getUserId(), executorId,
                                startTime, endTime, reportCycle, reportTime, days, null, ignoreHoliday, ignoreWeekend);
                    }
                }
            }
        });

        // Opens the project search unless the launcher locked the project; the reply arrives in
        // onActivityResult with result code 2.
        tv_mission_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notChoose) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(BuildingNewMission.this, ProjectQueryActivity.class);
                startActivityForResult(intent, REQUESTCODE);
            }
        });

        // Both fields open their picker; nothing is written until the user confirms a time.
        tv_mission_st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPvTime.show();
            }
        });

        tv_mission_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPvTime.show();
            }
        });

        // Handles the two tappable parts of an attachment row: the delete icon and the preview
        // image.
        enclosureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.iv_enclosure_del:
                        // Deletion looks up the row at the tapped position and also drops the
                        // matching selection entry, so the next PictureSelector launch does not
                        // preselect a removed item.
                        EnclosureBean enclosureBean = enclosureAdapter.getData().get(position);
                        if (enclosureBean.getType() == 0) {
                            for (int i = 0; i < pic_selectList.size(); i++) {
                                // Picture rows store the compressed path as url, so they are
                                // matched against getCompressPath.
                                if (enclosureBean.getUrl().equals(pic_selectList.get(i).getCompressPath())) {
                                    enclosureAdapter.remove(position);
                                    pic_selectList.remove(i);
                                }
                            }
                        } else if (enclosureBean.getType() == 1) {
                            for (int i = 0; i < vedio_selectList.size(); i++) {
                                // Video rows store the plain path as url, so they are matched
                                // against getPath.
                                if (enclosureBean.getUrl().equals(vedio_selectList.get(i).getPath())) {
                                    enclosureAdapter.remove(position);
                                    vedio_selectList.remove(i);
                                }
                            }
                        } else if (enclosureBean.getType() == 2) {
                            // File rows are only removed from the adapter; file_selectList is
                            // cleared at the start of the next file pick anyway.
                            enclosureAdapter.remove(position);
                        }

                        break;
                    case R.id.iv_enclosure:
                        // Preview opens the viewer that suits the row type.
                        EnclosureBean bean = enclosureAdapter.getData().get(position);
                        if (bean.getType() == 0) {
                            // Builds a gallery of every picture row in adapter order so the
                            // preview can swipe across all of them.
                            List<LocalMedia> medias = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : enclosureAdapter.getData()) {
                                if (enclosureBean1.getType() == 0) {
                                    Boolean is_demo = SaveUtils.getis_Demo();
                                    if (is_demo == null) {

                                    } else {
                                        if (is_demo) {

                                        } else {

                                        }
                                    }
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(enclosureBean1.getUrl());
                                    medias.add(media);
                                }
                            }
                            // Position of the tapped picture in that gallery; stays 0 if no url
                            // matches.
                            int sign = 0;
                            for (int i = 0; i < medias.size(); i++) {
                                if (bean.getUrl().equals(medias.get(i).getPath())) {
                                    sign = i;
                                    break;
                                }
                            }

                            // Opens PictureSelector's external preview at the tapped picture.
                            PictureSelector.create(BuildingNewMission.this)
                                    .themeStyle(R.style.picture_blue_style)
                                    .openExternalPreview(sign, medias);
                        } else if (bean.getType() == 1) {
                            // Plays the video from its stored path.
                            PictureSelector.create(BuildingNewMission.this).externalPictureVideo(bean.getUrl());
                        } else if (bean.getType() == 2) {

                            ArrayList<String> paths = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : enclosureAdapter.getData()) {
                                if (enclosureBean1.getType() == 2) {
                                    paths.add(enclosureBean1.getUrl());
                                }
                            }
                            // Opens only the tapped file through FileTools.
                            FileTools.visitSingleFile(BuildingNewMission.this, bean.getUrl());
                        }
                        break;
                }

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without sending; nothing entered here is kept.
                finish();
            }
        });

        tv_mission_executor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Executors are listed per project, so a project must be chosen first.
                if (projectId < 0) {
                    ToastTool.showImgToast(BuildingNewMission.this, "请先选择所属项目", R.mipmap.ic_fault_login);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(BuildingNewMission.this, MissionExecutor.class);
                    intent.putExtra("projectId", projectId);
                    // Current ids go along so previously chosen executors stay selected; the reply
                    // is read in the STAFFCODE branch.
                    intent.putIntegerArrayListExtra("ids", executorId);
                    intent.putExtra("isUser", true);

                    startActivityForResult(intent, staffcode);
                }
            }
        });

        tv_regular_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole current schedule state (week days, month days, last-day flag,
                // holiday and weekend flags, report time) so RegularReporActivity reopens as last
                // chosen.
                Intent intent = new Intent();
                try {
                    intent.putIntegerArrayListExtra("myWeekNums", weekNums);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putIntegerArrayListExtra("selectMonths", mmyMonths);
                for (int i = 0; i < mmyMonths.size(); i++) {
                    Log.e("xxxxxxxxxx", mmyMonths.get(i) + "xxx");
                }
                intent.setClass(BuildingNewMission.this, RegularReporActivity.class);
                Log.e("定期的汇报", reportTime + "---" + weekNums + "---" + mmyMonths);
                intent.putExtra("isLastDay", isLastDay);
                intent.putExtra("isHoliday", ignoreHoliday);
                intent.putExtra("reportime", reportTime);
                intent.putExtra("ignoreWeekend", ignoreWeekend);
                // The reply is read in the Timecode branch of onActivityResult.
                startActivityForResult(intent, Timecode);
            }
        });

        tv_mission_enclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both attachment entry points first ask for storage access, which leads to the
                // type sheet.
                checkSDCard();
            }
        });
        iv_select_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSDCard();
            }
        });
    }

    /**
     * Sets the static Camera2Config fields before starting Camera2RecordActivity; being static,
     * they stay in force for any later recorder launch in the process.
     */
    private void cdRecord() {
        //录制视频的最长时间
        Camera2Config.RECORD_MAX_TIME = 31;
        //录制视频的最短时间
        Camera2Config.RECORD_MIN_TIME = 4;
        //进度条颜色
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
        //相机预览的最大高度
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;
        //视频文件的储存目录
        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/CameraV2222" + "/";
        //图片文件的储存目录
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/CameraV2222/CameraV22222222" + "/";
        //启用拍照
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ENABLE_CAPTURE = true;
        //拍摄完成后接收媒体的activity
        Camera2Config.ACTIVITY_AFTER_CAPTURE = MissionReportActivity.class;

        //打开Camera2RecordActivity
        Intent intent = new Intent(this, Camera2RecordActivity.class);
        // Request code 1 pairs with result code RESULT_RECORDED; onActivityResult then reads the
        // recorded path from extra "three".
        startActivityForResult(intent, 1);
    }

    /**
     * Branches on result code first and request code second: RESULT_OK carries picker results,
     * RESULT_RECORDED a recording, 2 a project, STAFFCODE executors, and anything else is tried as
     * a schedule reply when the request code is Timecode and data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // PictureSelector results use their own request codes; the LFilePicker reply uses
            // REQUESTCODE_FROM_ACTIVITY.
            if (requestCode != REQUESTCODE_FROM_ACTIVITY) {
                switch (requestCode) {
                    case PIC_CHOOSE_REQUEST:
                        List<EnclosureBean> enclosureBeenPic = new ArrayList<>();
                        // 图片选择结果回调
                        pic_selectList = PictureSelector.obtainMultipleResult(data);
                        List<EnclosureBean> qiefenFileData = enclosureAdapter.getData();

                        List<String> stringList = new ArrayList<>();
                        for (EnclosureBean e : qiefenFileData) {
                            stringList.add(e.getTilte());
                        }
                        for (LocalMedia media : pic_selectList) {
                            Log.e("图片----》", media.getPath() + "----------" + media.getCompressPath() + "----类型:" + media.getMimeType());
                            if (stringList.contains(media.getPath())) {
                                // qiefenFileData里面已有相同路径，跳过

                            } else {//qiefenFileData里面没有和selectImages路径相同的数据,就add到qiefenFileData
                                EnclosureBean enclosureBean = new EnclosureBean();
                                enclosureBean.setTilte(media.getPath());
                                enclosureBean.setType(0);
                                // The compressed path is used as the upload file; takePhotoes
                                // turns compression on.
                                enclosureBean.setUrl(media.getCompressPath());

                                enclosureBeenPic.add(enclosureBean);

                            }
                        }
                        enclosureAdapter.addData(enclosureBeenPic);

                        break;
                    // Same merge as for pictures, but the video path serves as both title and url,
                    // which is what the delete handler matches.
                    case VEDIO_CHOOSE_REQUEST:
                        List<EnclosureBean> enclosureBeenVedio = new ArrayList<>();
                        // 视频选择结果回调
                        vedio_selectList = PictureSelector.obtainMultipleResult(data);
                        List<EnclosureBean> qiefenFileDataVedio = enclosureAdapter.getData();

                        List<String> stringListVedio = new ArrayList<>();
                        for (EnclosureBean e : qiefenFileDataVedio) {
                            stringListVedio.add(e.getTilte());
                        }
                        for (LocalMedia media : vedio_selectList) {
                            if (stringListVedio.contains(media.getPath())) {
                                // qiefenFileData里面已有相同路径，跳过

                            } else {//qiefenFileData里面没有和selectImages路径相同的数据,就add到qiefenFileData
                                EnclosureBean enclosureBean = new EnclosureBean();
                                enclosureBean.setTilte(media.getPath());
                                enclosureBean.setType(1);
                                enclosureBean.setUrl(media.getPath());

                                enclosureBeenVedio.add(enclosureBean);

                            }
                            Log.e("视频----》", media.getPath() + "-------getPictureType:" + media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                        }
                        enclosureAdapter.addData(enclosureBeenVedio);

                        break;
                }
            }else if (requestCode == REQUESTCODE_FROM_ACTIVITY) {
                // File picks are appended to the adapter without checking titles against existing
                // rows.
                List<EnclosureBean> enclosureBeenFile = new ArrayList<>();
                // LFilePicker returns the chosen paths under Constant.RESULT_INFO.
                List<String> selectvideos = data.getStringArrayListExtra(Constant.RESULT_INFO);
                for (String string : selectvideos) {
                    // LocalMedia only carries the path here; the duration, type and mime values
                    // are just logged.
                    LocalMedia media = new LocalMedia(string, 0, 1, "image/jpeg");
                    file_selectList.add(media);
                }
                // file_selectList was cleared in takeFiles, so this loop only adds rows for the
                // files just picked.
                for (LocalMedia media : file_selectList) {
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setTilte(media.getPath());
                    // The second setTilte wins: the title becomes the text after the last "/", so
                    // "/storage/x/report.pdf" shows as "report.pdf".
                    enclosureBean.setTilte(media.getPath().substring(media.getPath().lastIndexOf("/") + 1, media.getPath().length()));
                    enclosureBean.setType(2);
                    enclosureBean.setUrl(media.getPath());

                    enclosureBeenFile.add(enclosureBean);
                    Log.e("视频----》", media.getPath() + (media.getPath().lastIndexOf("/")) + "-------getPictureType:" + media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                }
                enclosureAdapter.addData(enclosureBeenFile);
            }
        } else if (resultCode == Camera2RecordActivity.RESULT_RECORDED) {
            // A finished recording: its path is read from extra "three" and turned into a video
            // row.
            if (requestCode == 1) {
                List<EnclosureBean> enclosureBeenFile = new ArrayList<>();
                String videoFilePath = data.getStringExtra("three");
                List<EnclosureBean> qiefenFileData = enclosureAdapter.getData();
                List<String> stringList = new ArrayList<>();
                for (EnclosureBean e : qiefenFileData) {
                    stringList.add(e.getTilte());
                }
                /*获取视频时长*/
                MediaPlayer player = new MediaPlayer();//获取实例对象
                // MediaPlayer is used only to read the length; an IOException from either step is
                // printed and processing continues.
                try {
                    player.setDataSource(videoFilePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }    //设置data source
                try {
                    player.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }        //准备文件

                List<LocalMedia> selectvideos = new ArrayList<>();
                // Wraps the recording with its duration and "video/mp4" so it sits in
                // vedio_selectList like a picked video.
                LocalMedia media = new LocalMedia(videoFilePath, player.getDuration(), 2, "video/mp4");
                vedio_selectList.add(media);
                // Walks the whole video list but adds only paths missing from the adapter titles,
                // so earlier videos are not listed twice.
                for (LocalMedia media2 : vedio_selectList) {
                    if (stringList.contains(media2.getPath())) {
                        // qiefenFileData里面已有相同路径，跳过

                    } else {//qiefenFileData里面没有和selectImages路径相同的数据,就add到qiefenFileData
                        EnclosureBean enclosureBean = new EnclosureBean();
                        enclosureBean.setTilte(media2.getPath());
                        enclosureBean.setType(1);
                        enclosureBean.setUrl(media2.getPath());

                        enclosureBeenFile.add(enclosureBean);
                    }
                    Log.e("视频----》", media2.getPath() + "-------getPictureType:" + media2.getPictureType() + "----getDuration" + media2.getDuration() + "-----getMimeType" + media2.getMimeType());
                }
                enclosureAdapter.addData(enclosureBeenFile);
                Log.e("录制完成返回参数", videoFilePath + "xxxxxxxxxxxxxxxxx" + player.getDuration());
                // Released after the last getDuration call, which the log above still needs.
                player.release();
            }
        } else if (resultCode == 2) {
            // A project reply: when the returned project differs from the current one, the
            // executor text and both lists are cleared because executors belong to the earlier
            // project; returning the same project keeps them.
            if (requestCode == REQUESTCODE) {
                projectName = data.getStringExtra("title");
                if (projectId != -2 && projectId != data.getIntExtra("projectId", -1)) {
                    tv_mission_executor.setText("");
                    executorName.clear();
                    executorId.clear();
                }
                projectId = data.getIntExtra("projectId", -1);
                tv_mission_project.setText(projectName);
            }
        } else if (resultCode == STAFFCODE) {
            // Executor reply, matched by result code alone.
            executorName = data.getStringArrayListExtra("executorName");
            executorId = data.getIntegerArrayListExtra("executorId");
            StringBuffer sb = new StringBuffer();
            // Builds "a,b," and strips the trailing comma on each pass, so after the loop the
            // field shows every name joined by commas. It is blanked only when the joined text is
            // exactly "NoName"; an empty list leaves the field unchanged.
            for (int i = 0; i < executorName.size(); i++) {
                sb.append(executorName.get(i) + ",");
                if (sb.toString().trim().substring(0, sb.toString().trim().length() - 1).equals("NoName")) {
                    tv_mission_executor.setText("");
                } else {
                    tv_mission_executor.setText(sb.toString().trim().substring(0, sb.toString().trim().length() - 1));
                }
            }
        } else if (requestCode == Timecode && data != null) {
            // Schedule reply; each type copies its own extras and clears the other types'
            // selections so RegularReporActivity is not sent stale choices.
            try {
                type = data.getIntExtra("type", -1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Type 1 keeps no week or month days and shows "无".
            if (type == 1) {
                reportCycle = data.getIntExtra("reportCycle", -1);
                ignoreHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                tv_regular_report.setText("无");
                weekNums.clear();
                Log.e("选择的天数", weekNums.toString() + "??");
                mmyMonths.clear();
                isLastDay = false;

            } else if (type == 2) {
                reportCycle = data.getIntExtra("reportCycle", -1);
                ignoreHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                weekNums = data.getIntegerArrayListExtra("weekNums");
                weekNum = data.getStringExtra("weekNum");
                weekNmae = data.getStringExtra("weekNmae");
                tv_regular_report.setText(weekNmae);
                Log.e("选择的天数", weekNums.toString() + "??");
                mmyMonths.clear();
                isLastDay = false;

            } else if (type == 3) {
                ignoreWeekend = data.getBooleanExtra("isWeek", false);
                reportCycle = data.getIntExtra("reportCycle", -1);
                ignoreHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                mmyMonths = data.getIntegerArrayListExtra("monthNums");
                monthNmae = data.getStringExtra("selectDays");
                isLastDay = data.getBooleanExtra("isLastday", false);
                monthNum = data.getStringExtra("monthNum");
                tv_regular_report.setText(monthNmae);
                Log.e("选择的天数", mmyMonths.toString() + "??");
                weekNums.clear();
            }
        }
    }

    /**
     * Splits a comma-separated string: "1,15,32" gives {"1","15","32"}. A null input throws inside
     * the try, is printed, and the method returns null.
     */
    private String[] convertStrToArray(String str) {
        String[] strArray = null;
        try {
            strArray = str.split(",");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strArray;
    }

    /**
     * Sends the task in one multipart request. The upload files come from the adapter rows, not
     * from the selection lists; shared state touched here is the progress dialog and, on success,
     * the activity itself.
     */
    private void buildNewMission(int type, final int companyId, final int projectId, final String title, final String
            des, int createUserId, ArrayList<Integer> workUserIds, final String startTimeStamp, final String
                                         limitTimeStamp, int reportCycle, final String reportTime, final String daysJson, List<File> files,
                                 Boolean isHoliday, Boolean isWeekend) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < workUserIds.size(); i++) {
            stringList.add(String.valueOf(workUserIds.get(i)));
        }
        Log.e("哪个是String", type + "-----" + companyId + "-----" + projectId + "-----" + title + "-----" + des + "-----" + createUserId + "-----"
                + workUserIds + "-----" + reportCycle + "-----" + reportTime + "-----" + daysJson);
        Log.e("开始结束时间", startTimeStamp + "----" + limitTimeStamp);
        // Converts the flags to 1 or 0 for the request.
        int ignoreHoliday = isHoliday ? 1 : 0;
        int ignoreWeekend = isWeekend ? 1 : 0;
        Log.e("忽略节假日,周末", ignoreHoliday + "-----" + ignoreWeekend);
        List<File> selectFiles = new ArrayList<>();
        List<File> photoList = new ArrayList<>();
        List<File> vedioList = new ArrayList<>();
        // Groups rows by type: 0 into photo, 1 into video, 2 into file, each as a File built from
        // the row's url.
        for (int i = 0; i < enclosureAdapter.getData().size(); i++) {
            if (enclosureAdapter.getData().get(i).getType() == 0) {
                photoList.add(new File(enclosureAdapter.getData().get(i).getUrl()));
            } else if (enclosureAdapter.getData().get(i).getType() == 1) {
                vedioList.add(new File(enclosureAdapter.getData().get(i).getUrl()));

            } else if (enclosureAdapter.getData().get(i).getType() == 2) {
                selectFiles.add(new File(enclosureAdapter.getData().get(i).getUrl()));

            }
        }
        // The dialog stays up until onFinish calls hidePro.
        showPro();
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null) {

        } else {
            if (is_demo) {

            } else {

            }
        }

        // daysJson must be comma-separated integers; each piece goes through Integer.valueOf, and
        // a non-numeric piece throws before the request is sent.
        String[] daysStrings = convertStrToArray(daysJson);
        ArrayList<Integer> days = new ArrayList<>();
        if (daysStrings != null) {
            for (int i = 0; i < daysStrings.length; i++) {
                days.add(Integer.valueOf(daysStrings[i]));
            }
        }
        String wordedId = "[" + workUserIds.toString().substring(1, workUserIds.toString().length());
        String a = wordedId + "]";
        Log.e("需要传输的days", days + "--");
        Log.e("需要传输的wordedIds", a + "--");
        // Multipart POST tagged "creattask", so OkGo can cancel it by tag. The title fills both
        // taskName and title; workUserIds is sent in List.toString form such as "[3, 7]", and
        // daysJson is wrapped in brackets, so "1,15,32" goes out as "[1,15,32]". Photos, videos
        // and files use the part names photo, video and file.
        OkGo.<String>post("http://www.taskserver.example/app/" + "task/task/insert/createTask")//创建任务
                .tag("creattask")
                .isMultipart(true)
                .params("taskName", title)
                .params("companyId", companyId)
                .params("projectId", projectId)
                .params("title", title)
                .params("des", des)
                .params("createUserId", createUserId)
                .params("workUserIdsJson", workUserIds.toString())
                .params("startTimeStamp", startTimeStamp)
                .params("limitTimeStamp", limitTimeStamp)
                .params("reportCycle", reportCycle)
                .params("reportTime", reportTime)
                .params("daysJson", "[" + daysJson + "]")
                .params("ignoreWeekend", ignoreWeekend)
                .params("ignoreHoliday", ignoreHoliday)
                .addFileParams("photo", photoList)
                .addFileParams("video", vedioList)
                .addFileParams("file", selectFiles)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("创建成功", response.body().toString() + "...");
                        // The body is parsed with Gson into BaseBean; status code 200 means the
                        // task was created, any other code shows the server's statusMsg and keeps
                        // the screen open.
                        BaseBean baseBean = new Gson().fromJson(response.body().toString(), BaseBean.class);
                        if (baseBean.getStatusCode() == 200) {
                            ToastTool.showImgToast(BuildingNewMission.this, "派发成功", R.mipmap.ic_succeed_login);
                            // When launched with JumpProMission, opens the project's task list
                            // with the same id and name.
                            if (JumpProMission) {
                                Intent intent = new Intent();
                                intent.setClass(BuildingNewMission.this, Pro_MissionActivity.class);
                                intent.putExtra("projectId", projectId);
                                intent.putExtra("projectName", projectName);
                                startActivity(intent);
                            }
                            // finish() runs straight away; the NotifyProMission event is posted
                            // 300 ms later from a Handler.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new NotifyProMission());
                                }
                            }, 300);
                            finish();
                        } else {
                            ToastTool.showImgToast(BuildingNewMission.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // Only the base behavior runs; upload progress is not shown.
                        super.uploadProgress(progress);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network failure shows a toast and leaves the form as it was so the user
                        // can try again.
                        ToastTool.showImgToast(BuildingNewMission.this, "网络异常", R.mipmap.ic_fault_login);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the loading dialog is always
                        // closed.
                        hidePro();
                    }
                });


    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, content kept out of the status bar area.
        mImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Asks for storage read and write access. requestEach emits one result per permission, so
     * showPhotoDialog can be called once per granted permission; its isShowing check keeps that to
     * one sheet.
     */
    private void checkSDCard() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(permissions)
                .subscribe(permission -> {
                    // Three outcomes per permission: granted opens the sheet; refused but askable
                    // again shows a toast; refused for good shows a dialog pointing to the app's
                    // settings.
                    if (permission.granted) {
                        Log.e("suss", permission.name + "--");
                        showPhotoDialog();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            // Inside the lambda this is the activity, which serves as the dialog's
                            // Context. The dialog cannot be cancelled; its positive button opens
                            // this app's details page through a package Uri.
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            // Button colors are set after show(), when getButton returns the
                            // created buttons.
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                    }
                });

    }

    /**
     * Builds and shows the three-item sheet only when none exists or the last one is no longer
     * showing.
     */
    private void showPhotoDialog() {
        if (actionSheetDialog == null || !actionSheetDialog.isShowing()) {
            actionSheetDialog = new ActionSheetDialog(this).builder();

            actionSheetDialog.setCancelable(true);
            actionSheetDialog.setCanceledOnTouchOutside(true);


            // Each item starts its own permission chain: pictures, video, or files.
            actionSheetDialog.addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            requestPic();
                        }
                    })
                    .addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    requestVideo();
                                }
                            })
                    .addSheetItem("附件", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    requestFile();
                                }
                            });
            actionSheetDialog.show();
        }
    }

    /**
     * Multi-select gallery for up to nine images, camera allowed, compression on, with the current
     * pic_selectList preselected; the result comes back under PIC_CHOOSE_REQUEST.
     */
    private void takePhotoes() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_blue_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE) // 多选
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)  //开启图片选择动画效果

                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false) // 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 裁剪框不可拖拽时生效
                .showCropGrid(false) // 是否显示裁剪矩形网格 裁剪框不可拖拽时生效
                .openClickSound(false)
                .selectionMedia(pic_selectList)
                .cropCompressQuality(10) // 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PIC_CHOOSE_REQUEST);
        //结果回调onActivityResult
    }

    /**
     * Video attachments are limited to users for whom getPayUser is true; others get the
     * version_notice toast. The flag is checked again in each sheet item before acting.
     */
    private void takeVideoes() {
        if (loginSuccessBean.getPayUser()) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()) {
                                        cdRecord();
                                    } else {
                                        ToastTool.showImgToast(BuildingNewMission.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }
                                }
                            })
                    .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()) {
                                        // Picks one or two videos of at most 30 seconds,
                                        // preselecting vedio_selectList; the result comes back
                                        // under VEDIO_CHOOSE_REQUEST.
                                        PictureSelector.create(BuildingNewMission.this)
                                                .openGallery(PictureMimeType.ofVideo())
                                                .theme(R.style.picture_blue_style)
                                                .maxSelectNum(2)
                                                .minSelectNum(1)
                                                .imageSpanCount(4)
                                                .videoMaxSecond(30)
                                                .selectionMedia(vedio_selectList)
                                                .forResult(VEDIO_CHOOSE_REQUEST);
                                    } else {
                                        ToastTool.showImgToast(BuildingNewMission.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);

                                    }
                                }
                            }).show();
        } else {
            ToastTool.showImgToast(this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
        }
    }

    /**
     * File attachments are also limited to getPayUser users. At most five file rows are allowed:
     * with three present the picker gets withMaxNum(2), and with five present it is not opened at
     * all.
     */
    private void takeFiles() {
        if (loginSuccessBean.getPayUser()) {
            file_selectList.clear();
            List<String> urlList = new ArrayList<>();
            for (EnclosureBean enclosureBean : enclosureAdapter.getData()) {
                if (enclosureBean.getType() == 2) {
                    urlList.add(enclosureBean.getUrl());
                }
            }
            if (urlList.size() >= 5) {
                Toast.makeText(this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            // Multi-select picker starting in the Download folder; its reply uses
            // REQUESTCODE_FROM_ACTIVITY with result code RESULT_OK.
            new LFilePicker()
                    .withActivity(BuildingNewMission.this)
                    .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                    .withTitle("文件选择")
                    .withIconStyle(mIconType)
                    .withMutilyMode(true)
                    .withMaxNum(5 - urlList.size())
                    .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                    .withNotFoundBooks("至少选择一个文件")//无数据提示
                    .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                    .withFileSize(500 * 1024 * 30)//指定文件大小为15000K
                    .withChooseMode(true)
                    .start();
        } else {
            ToastTool.showImgToast(this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
        }
    }

    /**
     * Last step of the video chain: asks for the microphone and opens the video sheet once it is
     * granted.
     */
    private void getAudioPer() {
        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
        };
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Log.e("suss", permission.name + "--");
                        if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            takeVideoes();
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // A permanent refusal of storage, camera or microphone each gets its own
                        // settings dialog here.
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取麦克风权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");

                    }
                });
    }

    /**
     * Asks for storage and camera. The gallery opens only on the CAMERA grant, so it opens at most
     * once per request, even when storage was refused.
     */
    private void requestPic() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Log.e("suss", permission.name + "--");
                        if (permission.name.equals("android.permission.CAMERA")) {
                            takePhotoes();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // Storage and camera refusals lead to settings dialogs; the microphone
                        // branch is just a toast.
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");

                    }
                });
    }

    /**
     * Asks for storage and camera; the CAMERA grant moves on to getAudioPer, which asks for the
     * microphone before takeVideoes runs.
     */
    private void requestVideo() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Log.e("suss", permission.name + "--");
                        // Only the camera result continues the chain, so the sheet is not opened
                        // once per granted permission.
                        if (permission.name.equals("android.permission.CAMERA")) {
                            getAudioPer();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");

                    }
                });
    }


    /**
     * Asks for storage read and write; takeFiles runs only on the WRITE_EXTERNAL_STORAGE grant, so
     * the file picker opens at most once per request.
     */
    private void requestFile() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,

        };
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Log.e("suss", permission.name + "--");
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            takeFiles();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.CAMERA")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // A permanent storage refusal shows the settings dialog; the sheet is then
                        // dismissed as in the other chains.
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals("android.permission.RECORD_AUDIO")) {
                            ToastTool.showImgToast(BuildingNewMission.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");

                    }
                });
    }
}
