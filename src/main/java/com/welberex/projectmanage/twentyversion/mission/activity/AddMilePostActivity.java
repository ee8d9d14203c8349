/*
 * Collects a new milestone (name, executor, start and end day, report schedule) and hands it back
 * to the calling screen as a Children in the result Intent, with a result code that depends on
 * which add-mode flag the Intent carried. The executor and the report schedule come from other
 * activities started for a result, and onActivityResult copies their answers into fields that the
 * save handler reads. Two bottom-sheet day pickers fill the start and end text. When started with
 * isAuto while the guided step counter is 9, prepareStep prefills the form from the server and
 * step10 overlays a guide on the save button that either advances the guided flow or skips it
 * entirely.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.AddMilePostContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.model.bean.TestTreeBean;
import com.welberex.projectmanage.presenter.HomeFm.AddMilepostPresenter;
import com.welberex.projectmanage.tool.AutoSplitTextView;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.Num2CnTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Form activity for one milestone. It never sends the milestone itself; the caller gets it through
 * setResult and finish, except in the guided flow, where the guide's own handlers post to the
 * server and move on.
 */
public class AddMilePostActivity extends BaseActivity<AddMilepostPresenter> implements AddMilePostContract.addmilepostIml {
    @BindView(R.id.tv_mile_name)
    TextView   tv_mile_name;
    @BindView(R.id.view_route)
    View view_route;
    @BindView(R.id.iv_back)
    ImageView  iv_back;
    @BindView(R.id.tv_route)
    AutoSplitTextView tv_route;
    @BindView(R.id.tv_grade)
    TextView   tv_grade;
    @BindView(R.id.tv_save)
    TextView   tv_save;
    @BindView(R.id.et_milepost)
    EditText   et_milepost;
    @BindView(R.id.et_percent)
    EditText et_percent;
    @BindView(R.id.ll_last_milepost)
    LinearLayout ll_last_milepost;
    @BindView(R.id.ll_percent)
    LinearLayout ll_percent;
    @BindView(R.id.view_percent)
    View view_percent;
    @BindView(R.id.tv_executor)
    TextView   tv_executor;
    @BindView(R.id.tv_sttime)
    TextView   tv_sttime;
    @BindView(R.id.tv_start_time)
    TextView   tv_start_time;
    @BindView(R.id.tv_endtime)
    TextView   tv_endtime;
    @BindView(R.id.tv_end_time)
    TextView   tv_end_time;
    @BindView(R.id.tv_reporttime)
    TextView   tv_reporttime;
    @BindView(R.id.tv_report)
    TextView   tv_report;
    @BindView(R.id.tv_per)
    TextView   tv_per;
    @BindView(R.id.tv_exe)
    TextView   tv_exe;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Project id from the Intent, -1 when absent; only forwarded to the executor picker so it can
     * list that project's people.
     */
    private int projectId;
    /**
     * Parent node passed as "firstChildren"; read only when firstAdd is set, both for the level
     * label and for the new node's parent fields.
     */
    private Children parentchildren;
    /**
     * Node the user acted on: in normalAdd mode the new node copies its project, level and parent
     * (a sibling), in childAdd mode the new node hangs under it.
     */
    private Children selectChildren;
    /**
     * The three mode flags are tested independently in initEventAndData and on save; if more than
     * one is true, the later block's texts, parent fields and result code overwrite the earlier
     * ones.
     */
    private Boolean firstAdd;
    private Boolean normalAdd;
    private String projectName;
    private Boolean childAdd;
    private String milepostRouteName;
    private TimePickerView startPvTime;
    private TimePickerView endPvTime;
    /**
     * Today's date, used as the lower bound of both pickers, so neither start nor end can be set
     * before today.
     */
    private Calendar startDate;
    /**
     * Timestamp strings built by the pickers; saving rebuilds the times from the displayed text
     * instead, so both must describe the same day.
     */
    private String startTime;
    private String endTime;
    /**
     * Picked days as eight-digit yyyyMMdd integers, so plain numeric order equals calendar order.
     */
    private int stNum;
    private int endNum;
    /**
     * Report settings returned by the report screen under request code Timecode; reportCycle is
     * saved as the report cycle type.
     */
    private int reportCycle;
    private String reportTime;
    /**
     * Chosen weekdays for report type 2; replaced by the returned list, cleared when another type
     * is chosen.
     */
    private ArrayList<Integer> weekNums=new ArrayList<>();
    /**
     * Chosen days of the month for report type 3; sent back to the report screen so it can show
     * the current choice.
     */
    private ArrayList<Integer> mmyMonths=new ArrayList<>();
    /**
     * Set by the report screen for type 3; when true, save appends 32 to the month-day list as the
     * marker for the month's last day.
     */
    private Boolean isLastDay=false;
    private Boolean ignoreHoliday=false;
    private Boolean ignoreWeekend=false ,isAuto;
    private int manId;
    private String manName;
    /**
     * Request code for the report screen; onActivityResult matches on it.
     */
    private int Timecode=502;
    private String weekNum="0";
    private String weekNmae="0";
    private String monthNum="0",monthNmae;
    /**
     * Report mode from the last report result: 1, 2 or 3, and 0 until the user picks one; it
     * decides which day list goes into the saved node.
     */
    private int type;
    @Override
    protected void initInject() {
        // Lets the activity component inject the presenter declared by BaseActivity's type
        // parameter.
        getActivityConponent().inject(this);
    }

    /**
     * Read once when the activity is constructed; the guided-flow requests take the company and
     * user ids from it.
     */
    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }



    @Override
    public int layoutId() {
        return R.layout.activity_addmilepost;
    }

    @Override
    public void initEventAndData() {
        // Reads the project id first so the executor picker can use it.
        projectId = getIntent().getIntExtra("projectId", -1);
        // The percentage row stays hidden in every mode; saved proportion is always 0.
        ll_percent.setVisibility(View.GONE);
        view_percent.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        isAuto=getIntent().getBooleanExtra("isAuto",false);
        //加这段判断试用版显示
        Boolean is_demo=SaveUtils.getis_Demo();
        TextView textView=findViewById(R.id.tv_isdemo);
        if (!isAuto){
            if (is_demo==null){
                textView.setVisibility(View.GONE);
            }else if (is_demo){
                textView.setVisibility(View.VISIBLE);
            }else{
                textView.setVisibility(View.GONE);
            }

        }
        // Colours only the last character of each required label with fail_color, so every label
        // must be non-empty or the span start would be -1.
        SpannableString spannableString = new SpannableString(tv_mile_name.getText().toString().trim());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_mile_name.getText().toString().trim().length() - 1, tv_mile_name.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mile_name.setText(spannableString);
        SpannableString spannableString2 = new SpannableString(tv_per.getText().toString().trim());
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_per.getText().toString().trim().length() - 1, tv_per.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_per.setText(spannableString2);
        SpannableString spannableString3 = new SpannableString(tv_exe.getText().toString().trim());
        spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_exe.getText().toString().trim().length() - 1, tv_exe.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_exe.setText(spannableString3);
        SpannableString spannableString4 = new SpannableString(tv_sttime.getText().toString().trim());
        spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_sttime.getText().toString().trim().length() - 1, tv_sttime.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sttime.setText(spannableString4);
        SpannableString spannableString5 = new SpannableString(tv_endtime.getText().toString().trim());
        spannableString5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_endtime.getText().toString().trim().length() - 1, tv_endtime.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_endtime.setText(spannableString5);
        SpannableString spannableString6 = new SpannableString(tv_reporttime.getText().toString().trim());
        spannableString6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_reporttime.getText().toString().trim().length() - 1, tv_reporttime.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_reporttime.setText(spannableString6);
        // Sets today's year, month and day on a fresh Calendar, keeping the current time of day,
        // and both pickers use it as their earliest allowed day.
        startDate = Calendar.getInstance();
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
            startPvTime.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pickers are built after startDate is set because setRangDate reads it at build time.
        initStartTimePicker();
        initEndTimePicker();
        // Mode and context come from the Intent; which of the two Children extras is used depends
        // on the mode flags that follow.
        parentchildren = (Children) getIntent().getSerializableExtra("firstChildren");
        selectChildren = (Children) getIntent().getSerializableExtra("selectChildren");
        firstAdd = getIntent().getBooleanExtra("firstAdd", false);
        normalAdd = getIntent().getBooleanExtra("normalAdd", false);
        projectName = getIntent().getStringExtra("projectName");
        childAdd = getIntent().getBooleanExtra("childAdd", false);
        milepostRouteName = getIntent().getStringExtra("milepostRouteName");
        Log.e("接收到的路径", milepostRouteName + "????");
        // First child of a node: the level label shows the parent's level, so the new node sits
        // one level below it.
        if (firstAdd) {
            tv_route.setText(projectName + milepostRouteName);
            tv_grade.setText(Num2CnTool.getGrade(parentchildren.getLevel() + "") + "级");
            //直接添加到全项目
            if (parentchildren.getLevel() == 0) {
                tv_route.setText(projectName + milepostRouteName);
                tv_grade.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                tv_route.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
            Log.e("添加", "第一次添加----" + projectName);
        }
        if (normalAdd) {
            tv_route.setText(projectName + milepostRouteName);
            // Selected level minus one is the shared parent's level, so all three modes label the
            // grade by the parent: selecting a level-3 node shows grade 2 here, while adding a
            // child to it shows grade 3.
            tv_grade.setText(Num2CnTool.getGrade((selectChildren.getLevel() - 1) + "") + "级");
            int level = selectChildren.getLevel();
            Log.e("添加", "普通添加");
        }
        if (childAdd) {
            tv_route.setText(projectName + milepostRouteName);
            tv_grade.setText(Num2CnTool.getGrade(selectChildren.getLevel() + "") + "级");
            ll_percent.setVisibility(View.GONE);
            view_percent.setVisibility(View.GONE);
            Log.e("添加", "自己里程碑添加");
        }
        tv_start_time.getText().toString().startsWith("一");
        // Guided flow only at step 9: prefill from the server, then show the step-10 guide over
        // the save button.
        if (isAuto&& StepUpdate.getCurrentStep()==9){
            prepareStep();
            step10();
        }

    }

    /**
     * Builds the end-day picker as a dialog showing year, month and day only, with today as the
     * earliest choice and no latest.
     */
    private void initEndTimePicker() {
        endPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd");
                // The chosen day at 23:59:59 is turned into a timestamp, so the end covers the
                // whole day.
                String format2 = simpleDateFormat.format(date)
                        + "-" + simpleDateFormat2.format(date)
                        + "-" + simpleDateFormat3.format(date) + " 23:59:59";
                String format1 = simpleDateFormat3.format(date)
                        + "-" + simpleDateFormat2.format(date)
                        + "-" + simpleDateFormat.format(date);
                ArrayList<String> days = new ArrayList<>();
                days.add(format1);
                Log.i("pvTime", "onTimeSelect");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format = formatter.format(date);
                String timestamp = DateTool.date2TimeStamp(format2, "yyyy-MM-dd HH:mm:ss");//转时间戳
                endTime = timestamp;
                Log.e("结束时间戳", timestamp + "???");

                // Displayed as yyyy-MM-dd; save both validates this text and appends " 23:59:59"
                // to it.
                tv_end_time.setText(simpleDateFormat.format(date) + "-" + simpleDateFormat2.format(date) + "-" + simpleDateFormat3.format(date));
                // Joining the zero-padded parts gives yyyyMMdd, which fits in an int and compares
                // like the calendar.
                endNum = Integer.valueOf(simpleDateFormat.format(date) + simpleDateFormat2.format(date) + simpleDateFormat3.format(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(startDate, null)
                .build();
        // Moves the picker dialog to the screen bottom at full width with a slide animation;
        // skipped if the library gives no dialog.
        Dialog mDialog = endPvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            endPvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Builds the start-day picker with the same look and range as the end picker.
     */
    private void initStartTimePicker() {
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd");
                // The chosen day at 00:00:00 becomes the start timestamp, the counterpart of the
                // end picker's 23:59:59.
                String format2 = simpleDateFormat.format(date)
                        + "-" + simpleDateFormat2.format(date)
                        + "-" + simpleDateFormat3.format(date) + " 00:00:00";

                String format1 = simpleDateFormat3.format(date)
                        + "-" + simpleDateFormat2.format(date)
                        + "-" + simpleDateFormat.format(date);
                ArrayList<String> days = new ArrayList<>();
                days.add(format1);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format = formatter.format(date);
                String timestamp = DateTool.date2TimeStamp(format2, "yyyy-MM-dd HH:mm:ss");//转时间戳
                startTime = timestamp;
                Log.e("时间戳---", timestamp + "???");
                Log.i("pvTime", "onTimeSelect");
                // Save reads this yyyy-MM-dd text and appends " 00:00:00", matching the timestamp
                // above.
                tv_start_time.setText(simpleDateFormat.format(date) + "-" + simpleDateFormat2.format(date) + "-" + simpleDateFormat3.format(date));
                stNum = Integer.valueOf(simpleDateFormat.format(date) + simpleDateFormat2.format(date) + simpleDateFormat3.format(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(startDate, null)
                .build();
        Dialog mDialog = startPvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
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

    @Override
    public void clicks() {
        // Back just closes the screen with no result set, so the caller receives no new node.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Validation stops at the first failure with a toast, in this order: name, executor, start
        // day, end day, day order, report schedule; only then is the node built and returned.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Children children = new Children();
                if (TextUtils.isEmpty(et_milepost.getText().toString().trim())) {
                    ToastTool.showImgToast(AddMilePostActivity.this, "请输入里程碑", R.mipmap.ic_fault_login);
                    return;
                }
                if (childAdd) {
                }

                if (TextUtils.isEmpty(tv_executor.getText().toString().trim())) {
                    ToastTool.showImgToast(AddMilePostActivity.this, "请选择执行人", R.mipmap.ic_fault_login);
                    return;
                }

                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    ToastTool.showImgToast(AddMilePostActivity.this, "请选择开始时间", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                    ToastTool.showImgToast(AddMilePostActivity.this, "请选择截止时间", R.mipmap.ic_fault_login);
                    return;
                }
                try {
                    // Removing dashes turns a yyyy-MM-dd text into yyyyMMdd and the first eight
                    // characters keep only the day even if a time follows, so the integer
                    // comparison rejects a start later than the end; equal days pass.
                    int i = Integer.valueOf(tv_start_time.getText().toString().trim().replace("-", "").substring(0, 8));
                    int i1 = Integer.valueOf(tv_end_time.getText().toString().trim().replace("-", "").substring(0, 8));
                    if (i > i1) {
                        ToastTool.showImgToast(AddMilePostActivity.this, "里程碑开始时间不能晚于结束时间", R.mipmap.ic_fault_login);
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(tv_report.getText().toString().trim())) {
                    ToastTool.showImgToast(AddMilePostActivity.this, "请选择汇报时间", R.mipmap.ic_fault_login);
                    return;
                }
                // A new node always starts with an empty child list.
                children.setChildren(new ArrayList<>());
                children.setName(et_milepost.getText().toString());
                if (childAdd) {
                    children.setProportion(0);
                } else {
                    children.setProportion(0);
                }
                children.setPrincipalName(manName);
                children.setPrincipalId(manId);
                // The report cycle from the report screen is stored as the cycle type, while the
                // cycle itself is fixed at -1.
                children.setReportCycleType(reportCycle);//定期
                // Times come from the displayed day text with fixed day bounds, so a node spans
                // from the start of its first day to the end of its last.
                children.setStartTime(tv_start_time.getText().toString() + " 00:00:00");//开始时间
                children.setEndTime(tv_end_time.getText().toString() + " 23:59:59");//结束时间
                children.setReportCycle(-1); //非定期
                children.setDaysString(tv_report.getText().toString());//时间字符创
                // Child of parentchildren: same project and company, one level deeper, parent id
                // and names taken from that node.
                if (firstAdd) {
                    children.setProjectId(parentchildren.getProjectId());
                    children.setCompanyId(parentchildren.getCompanyId());
                    children.setLevel(parentchildren.getLevel() + 1);
                    children.setParentId(parentchildren.getId());
                    children.setParentPlanName(parentchildren.getName());
                    children.setParentPrincipalName(parentchildren.getPrincipalName());
                }
                // Sibling of selectChildren: same level and same parent, copied from the selected
                // node's own parent fields.
                if (normalAdd) {
                    children.setProjectId(selectChildren.getProjectId());
                    children.setCompanyId(selectChildren.getCompanyId());
                    children.setLevel(selectChildren.getLevel());
                    children.setParentId(selectChildren.getParentId());
                    children.setParentPlanName(selectChildren.getParentPlanName());
                    children.setParentPrincipalName(selectChildren.getParentPrincipalName());
                }
                // Child of selectChildren: one level deeper, with the selected node as parent.
                if (childAdd) {
                    children.setProjectId(selectChildren.getProjectId());
                    children.setCompanyId(selectChildren.getCompanyId());
                    children.setLevel(selectChildren.getLevel()+1);
                    children.setParentId(selectChildren.getId());
                    children.setParentPlanName(selectChildren.getName());
                    children.setParentPrincipalName(selectChildren.getPrincipalName());
                }
                // Type 1 passes weekNums, which the type-1 result has just cleared, so that node
                // carries an empty day list; type 2 passes the chosen weekdays and type 3 the
                // month days.
                if (type==1){
                    children.setDays(weekNums);
                    children.setDaysJson(weekNums);
                }else if (type==2){
                    children.setDays(weekNums);
                    children.setDaysJson(weekNums);
                }else if (type==3){
                    if (isLastDay){
                        // 32 is outside any real day of the month, so it can mark the last day
                        // without clashing with a chosen day.
                        mmyMonths.add(32);//是执行日包含32或31
                    }
                    children.setDays(mmyMonths);
                    children.setDaysJson(mmyMonths);
                }else if (type!=0){//定期汇报
                }
                // Report time and the skip flags are saved for every type, including the defaults
                // when no schedule was returned.
                children.setReportTime(reportTime);
                children.setIgnoreWeekend(ignoreWeekend);
                children.setIgnoreHoliday(ignoreHoliday);
                Log.e("添加的数据", new Gson().toJson(children));
                // Each mode uses its own extra name and result code (3002 first child, 3003
                // sibling, 3004 child) so the caller can tell where to insert the node.
                Intent intent = new Intent();
                if (firstAdd) {
                    intent.putExtra("firstAddChildren", children);
                    setResult(3002, intent);
                }
                if (normalAdd) {
                    intent.putExtra("addChildren", children);
                    setResult(3003, intent);
                }

                if (childAdd) {
                    intent.putExtra("addchildChildren", children);
                    setResult(3004, intent);
                }
                finish();
            }
        });
        // Sends the current schedule to the report screen so it opens with the existing choice;
        // the answer returns under request code Timecode.
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                intent.setClass(AddMilePostActivity.this, RegularReporActivity.class);
                Log.e("定期的汇报", reportTime + "---" + weekNums + "---" + mmyMonths);
                intent.putExtra("isLastDay", isLastDay);
                intent.putExtra("isHoliday", ignoreHoliday);
                intent.putExtra("reportime", reportTime);
                intent.putExtra("ignoreWeekend", ignoreWeekend);
                startActivityForResult(intent, Timecode);
            }
        });
        // Both day texts open their picker; the picker callbacks write the text back.
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPvTime.show();
            }
        });
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPvTime.show();
            }
        });
        // Opens the people picker as an executor choice for this project; the name and id come
        // back under request code 4.
        tv_executor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titles", "任务执行人");
                intent.putExtra("isMan", true);
                intent.putExtra("projectId", projectId);
                intent.setClass(AddMilePostActivity.this, SelectTaskUsersActivity.class);
                startActivityForResult(intent, 4);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays content below the status bar and uses dark status-bar icons.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode ==Constant.STAFFCODE){

        }else if (requestCode==Timecode){
            // The returned type replaces the previous one; a missing extra gives -1, which no
            // branch below handles, leaving the earlier settings in place.
            type=data.getIntExtra("type",-1);
             // Type 1 has no day list: the text shows "无" and both lists and the last-day flag are
             // reset.
             if (type==1){
                reportCycle=data.getIntExtra("reportCycle",-1);
                ignoreHoliday=data.getBooleanExtra("isHoliday",false);
                reportTime=data.getStringExtra("reportTime");
                tv_report.setText("无");
                weekNum="0";
                weekNums.clear();
                mmyMonths.clear();
                isLastDay=false;
            }else if (type==2){
                reportCycle=data.getIntExtra("reportCycle",-1);
                ignoreHoliday=data.getBooleanExtra("isHoliday",false);
                reportTime=data.getStringExtra("reportTime");
                weekNums = data.getIntegerArrayListExtra("weekNums");
                weekNum=data.getStringExtra("weekNum");
                weekNmae=data.getStringExtra("weekNmae");
                tv_report.setText(weekNmae);
                mmyMonths.clear();
                isLastDay=false;
            }else if (type==3){
                ignoreWeekend=data.getBooleanExtra("isWeek",false);
                reportCycle=data.getIntExtra("reportCycle",-1);
                ignoreHoliday=data.getBooleanExtra("isHoliday",false);
                reportTime=data.getStringExtra("reportTime");
                mmyMonths=data.getIntegerArrayListExtra("monthNums");
                monthNmae=data.getStringExtra("selectDays");
                Log.e("汇报时间",reportTime+"-");
                isLastDay=data.getBooleanExtra("isLastday",false);
                monthNum=data.getStringExtra("monthNum");
                tv_report.setText(monthNmae);
                weekNums.clear();
            }

        }else if (requestCode == 4) {
            // If the picker returns no data, the NullPointerException is caught and the previous
            // executor stays.
            try {
                manName = data.getStringExtra("name");
                // A missing id gives -1, which is stored as the principal id on save.
                manId = data.getIntExtra("id", -1);
                tv_executor.setText(manName);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }else if (resultCode == 6000) {
            int position = data.getIntExtra("position", -1);
            Log.e("pos",position+"??");
            if (position >= 0) {
                try {
                    Pro_TreeBean.ChildrenBean childrenBean = (Pro_TreeBean.ChildrenBean) data.getSerializableExtra("child");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Log.e("保存", "保存了");
                Pro_TreeBean childrenBean = (Pro_TreeBean) data.getSerializableExtra("child");
                Pro_TreeBean.ChildrenBean addChild = new Pro_TreeBean.ChildrenBean();
                addChild.setAddTime(childrenBean.getAddTime());
                addChild.setChildren(childrenBean.getChildren());
                addChild.setCompanyId(childrenBean.getCompanyId());
                addChild.setComplateTime(childrenBean.getComplateTime());
                addChild.setDays(childrenBean.getDays());
                addChild.setDaysString(childrenBean.getDaysString());
                addChild.setDelayTime(childrenBean.getDelayTime());
                addChild.setDelayTimeStamp(childrenBean.getDelayTimeStamp());
                addChild.setEndTime(childrenBean.getEndTime());
                addChild.setEndTimestamp(childrenBean.getEndTimestamp());
                addChild.setId(childrenBean.getId());
                addChild.setIsDelay(childrenBean.isIsDelay());
                addChild.setIsOverdue(childrenBean.isIsOverdue());
                addChild.setIsWarning(childrenBean.isIsWarning());
                addChild.setLevel(childrenBean.getLevel());
                addChild.setName(childrenBean.getName());
                addChild.setParentId(childrenBean.getParentId());
                addChild.setParentPrincipalName(childrenBean.getParentPrincipalName());
                addChild.setPrincipalId(childrenBean.getPrincipalId());
                addChild.setPrincipalName(childrenBean.getPrincipalName());
                addChild.setProjectId(childrenBean.getProjectId());
                addChild.setProportion(childrenBean.getProportion());
                addChild.setReportCycle(childrenBean.getReportCycle());
                addChild.setSortNum(childrenBean.getSortNum());
                addChild.setStartTime(childrenBean.getStartTime());
                addChild.setStartTimestamp(childrenBean.getStartTimestamp());
                addChild.setStatus(childrenBean.getStatus());
                if (childrenBean != null) {
                    Log.e("回传", "-" + childrenBean.getName());
                }
            }

        }else if (resultCode==6001){
            int position = data.getIntExtra("position", -1);
        }
    }
    /**
     * Two chained 300 ms delays: the first lets layout settle so tv_save's window position is
     * real, the second lets the smooth scroll finish before the guide measures the highlighted
     * view.
     */
    private void step10() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                tv_save.getLocationInWindow(location);
                int dyStatusHeight = location[1];
                Log.e("保存离顶部距离",dyStatusHeight+"----");
                //滚动到指定位置
                sv.smoothScrollTo(0,dyStatusHeight-WindowUtil.dp2px(AddMilePostActivity.this,49));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Tapping the highlighted save button reports guided step 4 to the server
                        // instead of returning a milestone to the caller.
                        HighlightOptions options = new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SingleClick(3000)
                            public void onClick(View v) {
                                Log.e("第十步","第十步开始");
                                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                params.put("comId",loginSuccessBean.getCompanyId());
                                params.put("userId",loginSuccessBean.getId());
                                params.put("steps",4);
                                params.put("projectId", SaveUtils.getTest5Minutes());
                                Boolean is_demo=SaveUtils.getis_Demo();
                                if (is_demo==null){
                                }else if (is_demo){
                                }
                                OkGo.<String>post("http://www.ptm-service.example/ptm/"+"app/five/try").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        if(!TextUtils.isEmpty(body)){
                                            BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                            // Only status 200 advances the local step counter to
                                            // 10 and opens the next guided screen in auto mode;
                                            // any other status shows the server's message and
                                            // stays here.
                                            if(baseBean.getStatusCode()==200){
                                                Log.e("第十步正式完成","完成");
                                                StepUpdate.update(10);
                                                Intent intent=new Intent();
                                                intent.putExtra("projectId",SaveUtils.getTest5Minutes());
                                                intent.putExtra("comId",loginSuccessBean.getCompanyId());
                                                intent.putExtra("projectName","Demo项目（1）-研发类");
                                                intent.putExtra("isDetail",true);
                                                intent.putExtra("isAuto",true);
                                                intent.putExtra("publicTemplate",false);
                                                intent.putExtra("closeingDate",-1);
                                                intent.setClass(AddMilePostActivity.this,EmptyMilePostActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }else{
                                                ToastTool.showImgToast(AddMilePostActivity.this,baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                            }
                                        }
                                    }
                                });
                            }
                        }).build();
                        // The guide page can only be left through the highlight or the skip text,
                        // because tapping elsewhere does not cancel it.
                        GuidePage guidePage = GuidePage
                                .newInstance()
                                .addHighLightWithOptions(tv_save,options)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.view_step10)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {

                                        // Looks up the demo tag in the activity, not in the guide
                                        // view, and hides it while the guide is shown.
                                        TextView tv=findViewById(R.id.tv_isdemo);
                                        tv.setVisibility(View.GONE);
                                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                                        tv_skip.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Skip abandons the guided flow through comTestPro.
                                                comTestPro();
                                            }
                                        });
                                    }
                                });
                        NewbieGuide.with(AddMilePostActivity.this)
                                .setLabel("guide10")
                                .anchor(getWindow().getDecorView())
                                .alwaysShow(true)
                                .addGuidePage(guidePage)
                                .show();

                    }
                },300);
            }
        },300);

    }

    /**
     * Reports guided step 3 for the demo project and, on status 200, fills the form for display:
     * route, grade from the returned level minus one, name, proportion, executor, days and "无" for
     * the report.
     */
    private void prepareStep() {
        Log.e("开始准备","开始");
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("comId",loginSuccessBean.getCompanyId());
        params.put("userId",loginSuccessBean.getId());
        params.put("steps",3);
        params.put("projectId", SaveUtils.getTest5Minutes());
        Boolean is_demo=SaveUtils.getis_Demo();
        if (is_demo==null){
        }else if (is_demo){
        }

        OkGo.<String>post("http://www.ptm-service.example/ptm/"+"app/five/try").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // An empty body is ignored; a body is parsed as TestTreeBean before its status is
                // checked.
                if(!TextUtils.isEmpty(body)){
                    TestTreeBean pro_treeBean = new Gson().fromJson(body, TestTreeBean.class);
                    if(pro_treeBean.getStatusCode()==200){
                        tv_route.setText(projectName+"/");
                        tv_grade.setText(Num2CnTool.getGrade((pro_treeBean.getData().getLevel()-1) + "") + "级");
                        et_milepost.setText(pro_treeBean.getData().getName());
                        et_percent.setText(pro_treeBean.getData().getProportion()+"");
                        tv_executor.setText(pro_treeBean.getData().getPrincipalName());
                        tv_start_time.setText(pro_treeBean.getData().getStartTime());
                        tv_end_time.setText(pro_treeBean.getData().getEndTime());
                        tv_report.setText("无");
                    }else{
                        ToastTool.showImgToast(AddMilePostActivity.this,pro_treeBean.getStatusMsg(),R.mipmap.ic_fault_login);
                    }
                }
            }
        });
    }
    /**
     * 跳过引导并完成体验流程
     */
    private void comTestPro() {
        // Posts step 20 without a project id; on status 200 marks the guided flow complete
        // locally, closes every activity through App, and opens the home page, while a network
        // error only shows a toast and keeps the guide open.
        Boolean is_demo=SaveUtils.getis_Demo();
        if (is_demo==null){
        }else if (is_demo){
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("comId",loginSuccessBean.getCompanyId());
        params.put("userId",loginSuccessBean.getId());
        params.put("steps",20);
        OkGo.<String>post("http://www.ptm-service.example/ptm/"+"app/five/try")
                .upRequestBody(RequestbodyTool.getBody(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if(!TextUtils.isEmpty(body)){
                            TestProModel testProModel = new Gson().fromJson(body, TestProModel.class);
                            if(testProModel.getStatusCode()==200){
                                StepUpdate.Complate();
                                App.getInstance().finishAll();
                                startActivity(new Intent(AddMilePostActivity.this, HomePageActivity.class));
                                finish();
                            }else{
                                ToastTool.showImgToast(AddMilePostActivity.this,testProModel.getStatusMsg(),R.mipmap.ic_fault_login);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastTool.showImgToast(AddMilePostActivity.this,"网络异常",R.mipmap.ic_fault_login);

                    }
                });
    }
}
