/*
 * Creates or edits one milepost and manages its list of child mileposts, choosing the mode from
 * the launch intent: a JSON bean in "dataList" means edit, while without it the intent extras and
 * the "isAdd" flag describe a new child under a given parent. Form fields, two bottom-sheet date
 * pickers, and results from the person picker and RegularReporActivity fill shared fields. The
 * save click reads those fields to build an AddMilepostChild or an UpdateMilepostbean for the
 * presenter. The presenter callbacks record the outcome in shared state (isSaved,
 * mMilePostChildBean, upDateType) and set results 6000 or 6001. When this screen was launched by
 * another instance of itself, that instance handles those results in onActivityResult to add,
 * replace or remove rows in its child list.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.AddTyMilepostContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.AddMilepostChild;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UpdateMilepostbean;
import com.welberex.projectmanage.presenter.HomeFm.AddTyMilePostPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.Pro_MilepostAdapter;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.widget.Num2CnTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * View side of the presenter contract: showMilepostChild answers a create, showDelResult a delete
 * and showUpdateResult an update; the progress and error hooks at the end are also part of the
 * contract.
 */
public class AddTyFirstMilepostActivity extends BaseActivity<AddTyMilePostPresenter> implements AddTyMilepostContract.addtymilepostIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_child_milepost)
    LinearLayout ll_child_milepost;
    @BindView(R.id.ll_last_milepost)
    LinearLayout ll_last_milepost;
    @BindView(R.id.ll_percent)
    LinearLayout ll_percent;
    @BindView(R.id.view_percent)
    View view_percent;
    @BindView(R.id.rv_milepost)
    RecyclerView rv_milepost;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_executor)
    TextView tv_executor;
    @BindView(R.id.et_milepost)
    EditText et_milepost;
    @BindView(R.id.et_percent)
    EditText et_percent;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_last_milepost)
    TextView tv_last_milepost;
    @BindView(R.id.tv_child_mile_num)
    TextView tv_child_mile_num;
    @BindView(R.id.tv_mile_name)
    TextView tv_mile_name;
    @BindView(R.id.tv_per)
    TextView tv_per;
    @BindView(R.id.tv_exe)
    TextView tv_exe;
    @BindView(R.id.tv_sttime)
    TextView tv_sttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_reporttime)
    TextView tv_reporttime;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    /**
     * Rows of the child list shown in rv_milepost. onActivityResult adds, replaces and removes
     * rows by position, and tv_child_mile_num is rewritten from the adapter's size after each
     * change.
     */
    private Pro_MilepostAdapter pro_milepostAdapter;
    /**
     * Non-null only in edit mode, when it is parsed from the "dataList" JSON. Many branches test
     * it to tell edit mode from add mode, and the edit save path writes the saved values into it
     * and returns it to the launching screen.
     */
    private Pro_TreeBean.ChildrenBean childrenBean;
    private int comId;
    private String projectName;
    private int projectID;
    private int parentId;
    private int singleExeId;
    private String singleName;
    private String report;
    private int grade;
    /**
     * Row index of this milepost in the launching screen's list, read from the "position" extra,
     * or -1 when none was sent. It is echoed back in the 6000 and 6001 results so the launcher
     * knows which row to replace or remove.
     */
    private int positions = -1;
    /**
     * Records which save path started the pending update so showUpdateResult knows which bean to
     * refresh: 1 for the created milepost in mMilePostChildBean, 2 for the edited childrenBean. It
     * is -1 before any update.
     */
    private int upDateType = -1;
    /**
     * Server copy of the milepost created from this screen, set by showMilepostChild. Its id is
     * what a second add-mode save updates, and ll_child_milepost uses it as the parent when
     * childrenBean is null.
     */
    private Pro_TreeBean mMilePostChildBean;
    /**
     * Request code used when this screen launches itself for a child row. The child's answers are
     * matched in onActivityResult by their result codes 6000 and 6001, not by this request code.
     */
    private int mileCode = 6000;
    private String lastMilepostName;
    /**
     * Set to true by showMilepostChild after a successful create. It switches the add-mode save
     * from creating another milepost to updating the one just created.
     */
    private Boolean isSaved = false;
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * True when launched to create a new milepost. It hides the child list and delete button
     * during setup and picks the create or update branch of the save click.
     */
    private Boolean isAdd = false;
    /**
     * Filled from a result carrying Constant.STAFFCODE. Only the first id and the first name
     * become the single principal, while all names are joined for display.
     */
    private ArrayList<String> executorName = new ArrayList();
    private ArrayList<Integer> executorId = new ArrayList<>();
    /**
     * Person picked through request code 4. The create branch of the save click sends these as the
     * principal, while both update branches send singleExeId and singleName instead.
     */
    private String manName;
    private int manId;
    private int staffcode = Constant.STAFFCODE;
    /**
     * Day numbers chosen in RegularReporActivity for schedule type 2, or loaded from the bean when
     * its report cycle type is 7. They are sent back to that screen as "myWeekNums" and copied
     * into the local bean after a successful update.
     */
    private ArrayList<Integer> weekNums = new ArrayList<Integer>();

    //月
    private ArrayList<Integer> mmyMonths = new ArrayList<Integer>();

    /**
     * Round-trips through RegularReporActivity as "isLastDay" and "isLastday"; picking a type 1 or
     * type 2 schedule resets it to false.
     */
    private Boolean isLastDay = false;
    private Boolean ignoreHoliday = false;
    private Boolean ignoreWeekend = false;
    /**
     * Schedule choice 1, 2 or 3 returned by RegularReporActivity. The save paths map it to report
     * cycle types 0, 7 and 30, and any other value leaves the cycle type and days unset. In edit
     * mode it starts from the bean's report cycle.
     */
    private int type;
    private int reportCycle;
    private String reportTime;
    /**
     * Request code for RegularReporActivity. onActivityResult reads the schedule extras only when
     * this code comes back with non-null data.
     */
    private int Timecode = 502;
    /**
     * String form of the chosen days, sent as the bean's days for types 1 and 2. It starts as "0",
     * and a type 1 pick resets it to "0".
     */
    private String weekNum = "0";
    private String weekNmae = "0";
    /**
     * Days string sent for schedule type 3, read from the "monthNum" extra.
     */
    private String monthNum = "0";
    private String monthNmae;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_addtyfirstmilepost;
    }

    @Override
    public void initEventAndData() {
        // The demo label is shown only when the stored flag is true; a null flag is treated the
        // same as false.
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        if (isDemo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (isDemo) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }


        }


        //默认时间是当前日期
        startDate = Calendar.getInstance();
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());

        // Both pickers read startDate as their lower bound through setRangDate, so it is assigned
        // above before they are built; days before today cannot be chosen.
        initStartTimePicker();
        initEndTimePicker();
        // Sets the start picker's first shown date to day 1 of the current month. Any exception
        // raised here is printed and setup continues.
        try {
            Calendar calendar = Calendar.getInstance();       //显示到本月的1号
            calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
            startPvTime.setDate(calendar);
        } catch (Exception es) {
            es.printStackTrace();
        }
        positions = getIntent().getIntExtra("position", -1);


        // Each label gets one character recolored with fail_color. The span [5,6) colors only the
        // sixth character of the name label, [2,3) the third of the percent label, and [3,4) and
        // [4,5) one character of the others. The offsets depend on the layout's label text, so
        // changing that text means moving them too.
        SpannableString ss = new SpannableString(tv_mile_name.getText().toString());
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mile_name.setText(ss);
        SpannableString per = new SpannableString(tv_per.getText().toString());
        per.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_per.setText(per);
        SpannableString exe = new SpannableString(tv_exe.getText().toString());
        exe.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_exe.setText(exe);
        SpannableString sttime = new SpannableString(tv_sttime.getText().toString());
        sttime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sttime.setText(sttime);
        SpannableString endtime = new SpannableString(tv_endtime.getText().toString());
        endtime.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_endtime.setText(endtime);
        SpannableString reportt = new SpannableString(tv_reporttime.getText().toString());
        reportt.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_reporttime.setText(reportt);


        // The adapter starts with no data; rows are added below only in edit mode, and later by
        // onActivityResult.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //初始化适配器
        pro_milepostAdapter = new Pro_MilepostAdapter(R.layout.item_pro_milepost, null);
        rv_milepost.setLayoutManager(linearLayoutManager);
        rv_milepost.setAdapter(pro_milepostAdapter);
        String dataList = getIntent().getStringExtra("dataList");

        // Gson returns null for a null string, so a launch without "dataList" leaves childrenBean
        // null and takes the add branch below.
        childrenBean = new Gson().fromJson(dataList, Pro_TreeBean.ChildrenBean.class);
        if (childrenBean != null) {
            et_milepost.setText(childrenBean.getName());
            et_percent.setText(childrenBean.getProportion() + "");
            tv_executor.setText(childrenBean.getPrincipalName());
            // Keeps the first 11 characters of the stored times. For a value in the yyyy-MM-dd
            // HH:mm:ss form that the save paths send, that is the date plus the separating space,
            // which the save paths trim off again.
            tv_start_time.setText(childrenBean.getStartTime().substring(0, 11));
            tv_end_time.setText(childrenBean.getEndTime().substring(0, 11));
            // The schedule type comes from the bean's report cycle, but the stored day list is
            // chosen by report cycle type: 7 loads weekNums, 30 loads mmyMonths, and any other
            // value leaves both lists empty.
            type = childrenBean.getReportCycle();
            try {
                ignoreHoliday = childrenBean.getIgnoreHoliday();
                ignoreWeekend = childrenBean.getIgnoreWeekend();
                reportTime = childrenBean.getReportTime();
                if (childrenBean.getReportCycleType() == 7) {
                    weekNums = childrenBean.getDays();

                } else if (childrenBean.getReportCycleType() == 30) {
                    mmyMonths = childrenBean.getDays();
                }


            } catch (NumberFormatException em) {
                em.printStackTrace();
            }

            singleName = childrenBean.getPrincipalName();
            singleExeId = childrenBean.getPrincipalId();
            report = childrenBean.getReportTime();
            // A stored report time of "0" shows the report-once label; any other value shows the
            // bean's days string.
            if (report.equals("0")) {
                tv_report.setText("汇报一次");
            } else {
                tv_report.setText(childrenBean.getDaysString() + "");
            }
            // In edit mode this milepost's own id is kept in parentId.
            parentId = childrenBean.getId();
            try {
                // An exception while adding the children, or while reading their count below, is
                // printed and setup continues, leaving the list or the counter unfilled.
                pro_milepostAdapter.addData(childrenBean.getChildren());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                tv_child_mile_num.setText(childrenBean.getChildren().size() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The level shown is one less than the stored level; for example, level 2 passes "1"
            // to Num2CnTool.getGrade.
            tv_grade.setText("级别：" + Num2CnTool.getGrade(childrenBean.getLevel() - 1 + "") + "级");
        } else {
            // In add mode all context comes from the launch intent, and missing int extras default
            // to -1.
            grade = getIntent().getIntExtra("grade", -1);
            isAdd = getIntent().getBooleanExtra("isAdd", false);
            comId = getIntent().getIntExtra("comId", -1);
            projectID = getIntent().getIntExtra("projectID", -1);
            projectName = getIntent().getStringExtra("projectName");
            singleExeId = getIntent().getIntExtra("principalId", -1);
            singleName = getIntent().getStringExtra("principalName");
            parentId = getIntent().getIntExtra("parentId", -1);
        }

        Log.e("grade", "是" + grade);
        // Nothing exists on the server yet in add mode, so the child section, list and delete
        // button are hidden. Grade 0 asks for a percent and hides the parent name; deeper grades
        // show the parent name from "lastMilepostName" and hide the percent row.
        if (isAdd) {
            ll_child_milepost.setVisibility(View.GONE);
            rv_milepost.setVisibility(View.GONE);
            tv_del.setVisibility(View.GONE);
            tv_grade.setText("级别：" + Num2CnTool.getGrade(grade + "") + "级");

            if (grade == 0) {
                ll_last_milepost.setVisibility(View.GONE);
                ll_percent.setVisibility(View.VISIBLE);
                view_percent.setVisibility(View.VISIBLE);
            } else {
                ll_last_milepost.setVisibility(View.VISIBLE);
                tv_last_milepost.setText("上级里程碑：" + getIntent().getStringExtra("lastMilepostName"));
                ll_percent.setVisibility(View.GONE);
                view_percent.setVisibility(View.GONE);
            }

        } else {
            // In edit mode grade is not read from the intent, so it keeps its field default of 0
            // and this takes the percent-visible branch; the check below may still hide the row.
            rv_milepost.setVisibility(View.VISIBLE);
            if (grade == 0 || grade == 1) {
                ll_last_milepost.setVisibility(View.GONE);
                ll_percent.setVisibility(View.VISIBLE);
                view_percent.setVisibility(View.VISIBLE);
            } else {
                ll_last_milepost.setVisibility(View.VISIBLE);
                tv_last_milepost.setText("上级里程碑：" + getIntent().getStringExtra("lastMilepostName"));
                ll_percent.setVisibility(View.GONE);
                view_percent.setVisibility(View.GONE);
            }
        }
        // The percent row stays visible only when the grade label reads exactly the level-one
        // text. Any other label hides it, whatever the branches above chose.
        if (!tv_grade.getText().toString().trim().equals("级别：一级")|| tv_grade.getText().toString().trim().equals("级别") ) {
            ll_percent.setVisibility(View.GONE);
        }

        // An "ELeave" of 0 relabels the grade with getGrade("0") and hides the parent row. Both
        // non-add save paths also require a percent in that case. This runs after the percent
        // check above, so it does not show the percent row again.
        ELeave = getIntent().getIntExtra("ELeave",-1);
        EcompanyId = getIntent().getIntExtra("EcompanyId",-1);

        if (ELeave==0){

            tv_grade.setText("级别：" + Num2CnTool.getGrade(ELeave + "") + "级");
            ll_last_milepost.setVisibility(View.GONE);
        }
    }


    private int ELeave;
    private int EcompanyId;

    //里程碑开始、结束时间戳
    private String startTime;
    private String endTime;
    private TimePickerView startPvTime;
    private TimePickerView endPvTime;
    /**
     * Today's date, used as the earliest selectable day for both pickers.
     */
    private Calendar startDate;//当前时间

    /**
     * 时间选择器
     */
    private void initStartTimePicker() {//Dialog 模式下，在底部弹出
        // On selection, the start label shows yyyy-MM-dd, startTime keeps the timestamp of that
        // day at 00:00:00, and stNum holds the date as a yyyyMMdd integer for the save checks.
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleMoth = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDay = new SimpleDateFormat("dd");
                String dateString = simpleYear.format(date) + "-" + simpleMoth.format(date) + "-" + simpleDay.format(date) + " 00:00:00";
                List<String> dateStrings = new ArrayList<>();
                String stringTime = simpleDay.format(date) + "-" + simpleMoth.format(date) + "-" + simpleYear.format(date);
                dateStrings.add(stringTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sdf.format(date);
                String timeStamp = DateTool.date2TimeStamp(dateString, "yyyy-MM-dd HH:mm:ss");
                startTime = timeStamp;
                Log.e("时间戳---", timeStamp + "???");
                Log.i("pvTime", "onTimeSelect");
                tv_start_time.setText(simpleYear.format(date) + "-" + simpleMoth.format(date) + "-" + simpleDay.format(date));
                // Joining the fixed-width year, month and day gives an eight-digit number whose
                // order matches date order. For example, month 03 day 07 ends in 0307, which is
                // less than 1101 in the same year. The number stays 0 until a start date is
                // picked.
                stNum = Integer.valueOf(simpleYear.format(date) + simpleMoth.format(date) + simpleDay.format(date));
                Log.e("st", stNum + "");
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(startDate, null)
                .build();

        // In dialog mode the picker is stretched to full width, anchored at the bottom and given
        // the slide animation. getDialog and getWindow are null-checked before use.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }

    private int stNum;
    private int endNum;

    private void initEndTimePicker() {//Dialog 模式下，在底部弹出
        // Same as the start picker, but the timestamp uses 23:59:59 so the whole end day counts.
        // The chosen date goes into endNum.
        endPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleMoth = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDay = new SimpleDateFormat("dd");
                String dateString = simpleYear.format(date) + "-" + simpleMoth.format(date) + "-" + simpleDay.format(date) + " 23:59:59";
                List<String> dateStrings = new ArrayList<>();
                String stringTime = simpleDay.format(date) + "-" + simpleMoth.format(date) + "-" + simpleYear.format(date);
                dateStrings.add(stringTime);
                Log.i("pvTime", "onTimeSelect");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sdf.format(date);
                String timeStamp = DateTool.date2TimeStamp(dateString, "yyyy-MM-dd HH:mm:ss");
                endTime = timeStamp;
                Log.e("结束时间戳", timeStamp + "???");
                tv_end_time.setText(simpleYear.format(date) + "-" + simpleMoth.format(date) + "-" + simpleDay.format(date));
                // endNum stays 0 until an end date is picked. The edit save path treats 0 as "end
                // date not changed", skipping its ordering check and not sending an end time.
                endNum = Integer.valueOf(simpleYear.format(date) + simpleMoth.format(date) + simpleDay.format(date));
                Log.e("end", endNum + "");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(startDate, null)
                .build();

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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }


    /**
     * Branches are tested in order and mix result codes with request codes. A STAFFCODE result is
     * handled first whatever the request, then the schedule request, then person request 4, and
     * finally the child results 6000 and 6001.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("回调", requestCode + "---" + resultCode);
        if (resultCode == Constant.STAFFCODE) {
            executorName = data.getStringArrayListExtra("executorName");
            executorId = data.getIntegerArrayListExtra("executorId");
            // Only the first id and the first name become the principal that the update saves
            // send.
            if (executorId.size() > 0) {
                singleExeId = executorId.get(0);
            }
            if (executorName.size() > 0) {
                singleName = executorName.get(0);
            }
            StringBuffer sb = new StringBuffer();
            // The names are joined with commas and the last character is dropped: names A and B
            // build "A,B," and display "A,B". The label is rewritten on each pass, and the last
            // pass holds the full list; an empty list leaves the label unchanged.
            for (int i = 0; i < executorName.size(); i++) {
                sb.append(executorName.get(i) + ",");
                tv_executor.setText(sb.toString().trim().substring(0, sb.toString().trim().length() - 1));
            }

        } else if (requestCode == Timecode && data != null) {
            type = data.getIntExtra("type", -1);
            // Type 1 keeps only the report time and holiday flag, and clears weekNum, both day
            // lists and the last-day flag so an earlier day selection is not sent later.
            if (type == 1) {
                reportCycle = data.getIntExtra("reportCycle", -1);
                ignoreHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                tv_report.setText("汇报一次");
                weekNum = "0";
                weekNums.clear();
                mmyMonths.clear();
                isLastDay = false;
            } else if (type == 2) {
                reportCycle = data.getIntExtra("reportCycle", -1);
                ignoreHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                weekNums = data.getIntegerArrayListExtra("weekNums");
                weekNum = data.getStringExtra("weekNum");
                weekNmae = data.getStringExtra("weekNmae");
                tv_report.setText(weekNmae);
                mmyMonths.clear();
                isLastDay = false;
            } else if (type == 3) {
                ignoreWeekend = data.getBooleanExtra("isWeek", false);
                reportCycle = data.getIntExtra("reportCycle", -1);
                ignoreHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");
                mmyMonths = data.getIntegerArrayListExtra("monthNums");
                monthNmae = data.getStringExtra("selectDays");
                Log.e("汇报时间", reportTime + "-");
                isLastDay = data.getBooleanExtra("isLastday", false);
                monthNum = data.getStringExtra("monthNum");   //判断月的是第几天
                tv_report.setText(monthNmae);
                weekNums.clear();

            }
        } else if (requestCode == 4) {//单选回调
            try {
                manName = data.getStringExtra("name");
                manId = data.getIntExtra("id", -1);
                tv_executor.setText(manName);
                if (!isAdd) {
                    try {
                        singleName = manName;
                        singleExeId = manId;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (resultCode == 6000) {
            // A non-negative position means an edited row came back and replaces that row; -1
            // means a new child came back.
            final int pos = data.getIntExtra("position", -1);
            Log.e("pos", pos + "??");
            if (pos >= 0) { //更新适配器
                try {
                    Pro_TreeBean.ChildrenBean bean = (Pro_TreeBean.ChildrenBean) data.getSerializableExtra("child");
                    pro_milepostAdapter.getData().set(pos, bean);
                    pro_milepostAdapter.notifyDataSetChanged();
                    tv_child_mile_num.setText(pro_milepostAdapter.getData().size() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else { //新增
                Log.e("保存", "保存了");
                // A new child arrives as a Pro_TreeBean, the type that showMilepostChild and
                // showUpdateResult send, and is copied field by field into the adapter's
                // ChildrenBean type before being appended.
                final Pro_TreeBean bean = (Pro_TreeBean) data.getSerializableExtra("child");
                Pro_TreeBean.ChildrenBean childrenBean = new Pro_TreeBean.ChildrenBean();
                childrenBean.setAddTime(bean.getAddTime());
                childrenBean.setChildren(bean.getChildren());
                childrenBean.setCompanyId(bean.getCompanyId());
                childrenBean.setComplateTime(bean.getComplateTime());
                childrenBean.setDays(bean.getDays());
                childrenBean.setDaysString(bean.getDaysString());
                childrenBean.setDelayTime(bean.getDelayTime());
                childrenBean.setDelayTimeStamp(bean.getDelayTimeStamp());
                childrenBean.setEndTime(bean.getEndTime());
                childrenBean.setEndTimestamp(bean.getEndTimestamp());
                childrenBean.setId(bean.getId());
                childrenBean.setIsDelay(bean.isIsDelay());
                childrenBean.setIsOverdue(bean.isIsOverdue());
                childrenBean.setIsWarning(bean.isIsWarning());
                childrenBean.setLevel(bean.getLevel());
                childrenBean.setName(bean.getName());
                childrenBean.setParentId(bean.getParentId());
                childrenBean.setParentPrincipalName(bean.getParentPrincipalName());
                childrenBean.setPrincipalId(bean.getPrincipalId());
                childrenBean.setPrincipalName(bean.getPrincipalName());
                childrenBean.setProjectId(bean.getProjectId());
                childrenBean.setProportion(bean.getProportion());

                childrenBean.setReportCycle(bean.getReportCycle());
                childrenBean.setSortNum(bean.getSortNum());
                childrenBean.setStartTime(bean.getStartTime());
                childrenBean.setStartTimestamp(bean.getStartTimestamp());
                childrenBean.setStatus(bean.getStatus());
                if (bean != null) {
                    Log.e("回传", "-" + bean.getName());
                    pro_milepostAdapter.addData(childrenBean);
                    tv_child_mile_num.setText(pro_milepostAdapter.getData().size() + "");
                }
            }

        } else if (resultCode == 6001) {
            // The position comes from the child's showDelResult, which echoes the row index it was
            // launched with.
            final int pos = data.getIntExtra("position", -1);
            if (pos >= 0) {
                pro_milepostAdapter.remove(pos);
                pro_milepostAdapter.notifyDataSetChanged();
                tv_child_mile_num.setText(pro_milepostAdapter.getData().size() + "");
            }

        }
    }


    /**
     * Wires every listener. It uses pro_milepostAdapter, which initEventAndData creates, so it has
     * to run after that method.
     */
    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTyFirstMilepostActivity.this.finish();
            }
        });
        // Opens this same screen in edit mode for the tapped row. It passes the row as JSON plus
        // its position, so the returned 6000 result replaces that row in place. The grade sent is
        // this milepost's level in edit mode, else its own grade.
        pro_milepostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("fromList", true);
                intent.putExtra("comId", comId);
                intent.putExtra("projectID", projectID);
                intent.putExtra("projectName", projectName);
                intent.putExtra("position", position);
                if (childrenBean != null) {
                    intent.putExtra("grade", childrenBean.getLevel());
                } else {
                    intent.putExtra("grade", grade);
                }
                intent.putExtra("parentId", pro_milepostAdapter.getData().get(position).getId());
                intent.putExtra("principalId", pro_milepostAdapter.getData().get(position).getPrincipalId());
                intent.putExtra("principalName", pro_milepostAdapter.getData().get(position).getPrincipalName());
                intent.putExtra("dataList", new Gson().toJson(pro_milepostAdapter.getData().get(position)));
                intent.putExtra("isAdd", false);
                intent.setClass(AddTyFirstMilepostActivity.this, AddTyFirstMilepostActivity.class);
                startActivityForResult(intent, mileCode);
            }
        });
        // Opens this same screen in add mode for a new child of this milepost. It passes this
        // milepost's level as grade, so the child's create sends level grade+1; for example, a
        // level 2 parent yields a level 3 child. It falls back to mMilePostChildBean, which
        // showMilepostChild fills after a create.
        ll_child_milepost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AddTyFirstMilepostActivity.this, AddTyFirstMilepostActivity.class);
                intent.putExtra("isAdd", true);
                intent.putExtra("comId", comId);
                intent.putExtra("projectName", projectName);
                if (childrenBean != null) {
                    intent.putExtra("grade", childrenBean.getLevel());
                    intent.putExtra("parentId", childrenBean.getId());
                    intent.putExtra("principalId", childrenBean.getPrincipalId());
                    intent.putExtra("principalName", childrenBean.getPrincipalName());
                    intent.putExtra("lastMilepostName", childrenBean.getName());
                    intent.putExtra("projectID", childrenBean.getProjectId());
                } else {
                    intent.putExtra("grade", mMilePostChildBean.getLevel());
                    intent.putExtra("parentId", mMilePostChildBean.getId());
                    intent.putExtra("principalId", mMilePostChildBean.getPrincipalId());
                    intent.putExtra("principalName", mMilePostChildBean.getPrincipalName());
                    intent.putExtra("lastMilepostName", mMilePostChildBean.getName());
                    intent.putExtra("projectID", mMilePostChildBean.getProjectId());
                }
                startActivityForResult(intent, mileCode);
            }
        });

        // Confirms, then deletes the milepost being edited by childrenBean's id. After a create,
        // showMilepostChild replaces this listener with one that uses the created id.
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(AddTyFirstMilepostActivity.this)
                        .setTitle("删除里程碑")
                        .setMessage("是否删除此里程碑？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delMilepost(childrenBean.getId());
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
                // AlertDialog creates its buttons only when it is shown, so the colors are set
                // after show().
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
            }
        });
        // Passes the current day lists and flags so the schedule screen opens with them. The
        // answer returns through request code Timecode.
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
                for (int j = 0; j < mmyMonths.size(); j++) {
                    Log.e("xxxxxxxxxx", mmyMonths.get(j) + "xxx");
                }
                intent.setClass(AddTyFirstMilepostActivity.this, RegularReporActivity.class);
                Log.e("定期的汇报", reportTime + "---" + weekNums + "---" + mmyMonths);
                intent.putExtra("isLastDay", isLastDay);
                intent.putExtra("isHoliday", ignoreHoliday);
                intent.putExtra("reportime", reportTime);
                intent.putExtra("ignoreWeekend", ignoreWeekend);
                startActivityForResult(intent, Timecode);
            }
        });
        // Opens the single-person picker; the answer comes back through request code 4.
        tv_executor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titles", "任务执行人");
                intent.putExtra("isMan", true);
                intent.setClass(AddTyFirstMilepostActivity.this, SelectTaskUsersActivity.class);
                AddTyFirstMilepostActivity.this.startActivityForResult(intent, 4);
            }
        });
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPvTime.show();

            }
        });
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPvTime.show();
            }
        });
        // Three save paths: in add mode, a second save updates the milepost created earlier, and a
        // first save creates it; outside add mode, the save updates the milepost being edited.
        // Each path validates in its own order and shows a toast, then returns at the first
        // missing or invalid field.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdd) {
                    // Update-after-create path; the id comes from mMilePostChildBean.
                    if (isSaved) {      //如果已保存，就更新
                        final String mileName = et_milepost.getText().toString().trim();
                        final String percent = et_percent.getText().toString().trim();
                        final String exe = tv_executor.getText().toString().trim();
                        //创建和修改
                        final String startT = tv_start_time.getText().toString().trim() + " 00:00:00";
                        final String endT = tv_end_time.getText().toString().trim() + " 23:59:59";
                        final String rep = tv_report.getText().toString().trim();
                        report = rep;
                        //结束时间要大于开始时间+
                        if (TextUtils.isEmpty(mileName)) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑名称", R.mipmap.ic_fault_login);
                            return;
                        }

                        // In add mode a percent is required only when grade is 0.
                        if (isAdd) {
                            if (grade == 0) {
                                if (TextUtils.isEmpty(percent)) {
                                    ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                                    return;
                                }
                            }
                        } else {
                            if (grade == 0 || grade == 1) {
                                if (TextUtils.isEmpty(percent)) {
                                    ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                                    return;
                                }
                            }
                        }

                        if (TextUtils.isEmpty(exe)) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑执行人", R.mipmap.ic_fault_login);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑结束时间", R.mipmap.ic_fault_login);
                            return;
                        }

                        // The start date must not be after the end date, and neither may exceed
                        // SaveUtils.getEndTime(). These are integer comparisons, which follow date
                        // order only if that stored value uses the same yyyyMMdd form. With no
                        // dates picked, both numbers are 0 and the checks pass.
                        Log.e("对比", stNum + "-----" + endNum);
                        if (stNum > endNum) {
                            Log.e("对比", stNum + "-----" + endNum);
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "里程碑开始时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                            return;
                        } else {
                            Log.e("对比2222222", stNum + "-----" + endNum);
                            if (endNum > SaveUtils.getEndTime() || stNum > SaveUtils.getEndTime()) {
                                ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "里程碑结束时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                return;
                            }
                        }

                        if (TextUtils.isEmpty(report)) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                            return;
                        } else {
                            UpdateMilepostbean milepostbean = new UpdateMilepostbean();

                            //判断定期汇报的类型
                            milepostbean.setIgnoreHoliday(ignoreHoliday);
                            milepostbean.setReportTime(reportTime);
                            Log.e("汇报时间", reportTime + "-");
                            // The schedule type sets the days string and the cycle type: 1 sends
                            // weekNum with type 0, 2 sends weekNum with 7, and 3 sends monthNum
                            // with 30 plus the weekend flag.
                            if (type == 1) {
                                milepostbean.setDays(weekNum);
                            } else if (type == 2) {
                                milepostbean.setDays(weekNum);
                            } else if (type == 3) {
                                milepostbean.setDays(monthNum);
                                milepostbean.setIgnoreWeekend(ignoreWeekend);
                            }

                            milepostbean.setEndTime(endT);
                            // The id set by showMilepostChild identifies the milepost to update.
                            milepostbean.setId(mMilePostChildBean.getId());
                            milepostbean.setName(mileName);         //里程碑名称
                            milepostbean.setPrincipalId(singleExeId);
                            milepostbean.setPrincipalName(singleName);
                            // An empty or non-numeric percent is only printed, and the proportion
                            // is left unset.
                            try {
                                milepostbean.setProportion(Integer.valueOf(percent));
                            } catch (NumberFormatException r) {
                                r.printStackTrace();
                            }
                            milepostbean.setReportCycle(-1);

                            if (type == 1) {
                                milepostbean.setReportCycleType(0);
                            } else if (type == 2) {
                                milepostbean.setReportCycleType(7);
                            } else if (type == 3) {
                                milepostbean.setReportCycleType(30);
                            } else {

                            }
                            milepostbean.setStartTime(startT);
                            Log.e("xxxxx", new Gson().toJson(milepostbean + "1111111111111111"));

                            // Set before the request so showUpdateResult refreshes
                            // mMilePostChildBean rather than childrenBean.
                            upDateType = 1;
                            mPresenter.updateMilepostChild(milepostbean);

                        }

                    } else {                //如果未保存，就创建


                        // First save in add mode: it builds a new child under parentId and sends
                        // it to the presenter's create call.
                        final String mileName = et_milepost.getText().toString().trim();
                        final String percent = et_percent.getText().toString().trim();
                        final String exe = tv_executor.getText().toString().trim();
                        //创建和修改
                        final String startT = tv_start_time.getText().toString().trim() + " 00:00:00";
                        final String endT = tv_end_time.getText().toString().trim() + " 23:59:59";
                        final String rep = tv_report.getText().toString().trim();
                        report = rep;
                        //结束时间要大于开始时间+
                        if (TextUtils.isEmpty(mileName)) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑名称", R.mipmap.ic_fault_login);
                            return;
                        }

                        if (isAdd) {
                            if (grade == 0) {
                                if (TextUtils.isEmpty(percent)) {
                                    ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                                    return;
                                }
                            }
                        } else {
                            if (grade == 0 || grade == 1||ELeave==0) {
                                if (TextUtils.isEmpty(percent)) {
                                    ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                                    return;
                                }
                            }
                        }

                        if (TextUtils.isEmpty(exe)) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑执行人", R.mipmap.ic_fault_login);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑结束时间", R.mipmap.ic_fault_login);
                            return;
                        }

                        if (TextUtils.isEmpty(report)) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑定期汇报", R.mipmap.ic_fault_login);
                            return;
                        }

                        // Same date rules as the update path, applied after the schedule check
                        // here.
                        if (stNum > endNum) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "里程碑开始时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                            return;
                        } else {
                            if (endNum > SaveUtils.getEndTime() || stNum > SaveUtils.getEndTime()) {
                                ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "里程碑结束时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                                return;
                            }
                        }

                        //创建一个子里程碑实例
                        AddMilepostChild bean = new AddMilepostChild();
                        //公式员工登录id
                        bean.setCompanyId(loginSuccessBean.getCompanyId());


                        //判断定期汇报的类型
                        bean.setIgnoreHoliday(ignoreHoliday);
                        bean.setReportTime(reportTime);
                        Log.e("汇报时间", reportTime + "-");
                        if (type == 1) {
                            bean.setDays(weekNum);
                        } else if (type == 2) {
                            bean.setDays(weekNum);
                        } else if (type == 3) {
                            bean.setDays(monthNum);
                            bean.setIgnoreWeekend(ignoreWeekend);
                        } else {

                        }

                        bean.setEndTime(endT);
                        // The new milepost sits one level below the grade it was launched with;
                        // for example, grade 0 gives level 1.
                        bean.setLevel(grade + 1);
                        bean.setName(mileName);

                        bean.setStartTime(startT);
                        bean.setParentId(parentId);
                        // The principal here comes from the request 4 pick (manId and manName),
                        // not from singleExeId.
                        bean.setPrincipalId(manId);
                        bean.setPrincipalName(manName);
                        bean.setProjectId(projectID);

                        try {
                            bean.setProportion(Integer.valueOf(percent));
                        } catch (NumberFormatException r) {
                            r.printStackTrace();
                        }
                        bean.setReportCycle(-1);
                        if (type == 1) {
                            bean.setReportCycleType(0);
                        } else if (type == 2) {
                            bean.setReportCycleType(7);
                        } else if (type == 3) {
                            bean.setReportCycleType(30);
                        } else {

                        }
                        // On success the presenter calls showMilepostChild, which sets isSaved so
                        // the next save takes the update path.
                        mPresenter.addMilePostChild(bean);

                    }
                } else {
                    // Edit path for an existing milepost; its id comes from childrenBean.
                    Log.e("从这个里来", "yes");

                    final String mileName = et_milepost.getText().toString().trim();
                    final String percent = et_percent.getText().toString().trim();
                    final String exe = tv_executor.getText().toString().trim();
                    //创建和修改
                    final String startT = tv_start_time.getText().toString().trim() + " 00:00:00";
                    final String endT = tv_end_time.getText().toString().trim() + " 23:59:59";
                    final String rep = tv_report.getText().toString().trim();
                    //结束时间要大于开始时间+
                    if (TextUtils.isEmpty(mileName)) {
                        ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑名称", R.mipmap.ic_fault_login);
                        return;
                    }

                    if (isAdd) {
                        if (grade == 0) {
                            if (TextUtils.isEmpty(percent)) {
                                ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                                return;
                            }
                        }
                    } else {
                        if (grade == 0 || grade == 1 ||ELeave==0) {
                            if (TextUtils.isEmpty(percent)) {
                                ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请输入里程碑占比", R.mipmap.ic_fault_login);
                                return;
                            }
                        }
                    }

                    if (TextUtils.isEmpty(exe)) {
                        ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑执行人", R.mipmap.ic_fault_login);
                        return;
                    }
                    if (TextUtils.isEmpty(startT)) {
                        ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                        return;
                    }
                    if (TextUtils.isEmpty(endT)) {
                        ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑结束时间", R.mipmap.ic_fault_login);
                        return;
                    }

                    // When no end date was picked in this session, endNum is 0 and the start/end
                    // ordering check is skipped.
                    if (endNum != 0 && stNum > endNum) {
                        ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "里程碑开始时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                        return;
                    } else {
                        if (endNum > SaveUtils.getEndTime() || stNum > SaveUtils.getEndTime()) {
                            ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "里程碑结束时间不能晚于项目结束时间", R.mipmap.ic_fault_login);
                            return;
                        }
                    }

                    if (TextUtils.isEmpty(rep)) {
                        ToastTool.showImgToast(AddTyFirstMilepostActivity.this, "请选择里程碑开始时间", R.mipmap.ic_fault_login);
                        return;
                    } else {
                        UpdateMilepostbean bean = new UpdateMilepostbean();


                        //判断定期汇报的类型
                        bean.setIgnoreHoliday(ignoreHoliday);
                        bean.setReportTime(reportTime);
                        Log.e("汇报时间", reportTime + "-");
                        if (type == 1) {
                            bean.setDays(weekNum);
                        } else if (type == 2) {
                            bean.setDays(weekNum);
                        } else if (type == 3) {
                            bean.setIgnoreWeekend(ignoreWeekend);
                            bean.setDays(monthNum);
                        } else {

                        }
                        // The end time is sent only if the end date was picked again.
                        if (endNum != 0) {
                            bean.setEndTime(endT);
                        } else {

                        }

                        bean.setName(mileName);

                        bean.setProportion(Integer.valueOf(percent));
                        bean.setReportCycle(-1);
                        bean.setPrincipalId(singleExeId);
                        bean.setPrincipalName(singleName);

                        if (type == 1) {
                            bean.setReportCycleType(0);
                        } else if (type == 2) {
                            bean.setReportCycleType(7);
                        } else if (type == 3) {
                            bean.setReportCycleType(30);
                        } else {

                        }


                        bean.setStartTime(startT);

                        Log.e("xxxxx", new Gson().toJson(bean + "1111111111111111"));


                        // Set before the request so showUpdateResult writes the saved values back
                        // into childrenBean and returns them with this row's position.
                        upDateType = 2;
                        bean.setId(childrenBean.getId());

                        childrenBean.setStatus(1);
                        mPresenter.updateMilepostChild(bean);
                    }
                }

            }
        });
    }


    /**
     * Handles a successful create: it keeps the server bean, switches later saves to update mode,
     * takes the grade from the bean's level, and shows the list area and the delete button.
     */
    @Override
    public void showMilepostChild(final Pro_TreeBean bean) {
        mMilePostChildBean = bean;
        isSaved = true;
        grade = bean.getLevel();
        ToastTool.showImgToast(this, "添加成功", R.mipmap.ic_succeed_login);
        rv_milepost.setVisibility(View.VISIBLE);
        tv_del.setVisibility(View.VISIBLE);
        Intent intent = new Intent();
        intent.putExtra("child", bean);
        // The result carries no position, so the launching screen appends the bean as a new row
        // when this screen finishes.
        setResult(6000, intent);


                // childrenBean is null in add mode, so the delete listener is replaced with one
                // that deletes by the created bean's id.
                tv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog dialog = new AlertDialog.Builder(AddTyFirstMilepostActivity.this)
                                .setTitle("删除里程碑")
                                .setMessage("是否删除此里程碑？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPresenter.delMilepostChild(bean.getId());
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialog.show();
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                    }
                });
    }

    /**
     * On status 200 it returns result 6001 with this row's position so the launcher removes that
     * row, then closes; any other status shows the server message.
     */
    @Override
    public void showDelResult(BaseBean bean) {
        if (bean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "成功删除里程碑", R.mipmap.ic_succeed_login);
            Log.e("删除的位置是", positions + "~~~");
            Intent intent = new Intent();
            intent.putExtra("position", positions);
            setResult(6001, intent);
            finish();
        } else {
            ToastTool.showImgToast(this, "" + bean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }

    /**
     * On status 200 it copies the form values into the bean that upDateType names and sets a 6000
     * result; any other status shows the server message.
     */
    @Override
    public void showUpdateResult(BaseBean bean) {
        if (bean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "里程碑更新成功", R.mipmap.ic_succeed_login);
            // After 300 ms the form values are written into mMilePostChildBean. A new setResult
            // replaces the one set by showMilepostChild, so the launcher appends one row with the
            // latest values when this screen finishes.
            if (upDateType == 1) {
                if (mMilePostChildBean != null) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMilePostChildBean.setStartTime(tv_start_time.getText().toString() + " 00:00:00");
                            // The local bean stores the day lists themselves, not the strings sent
                            // to the server, under the same type-to-cycle mapping as the save
                            // paths.
                            if (type == 1) {
                                mMilePostChildBean.setReportCycleType(0);
                                mMilePostChildBean.setDays(weekNums);
                            } else if (type == 2) {
                                mMilePostChildBean.setReportCycleType(7);
                                mMilePostChildBean.setDays(weekNums);
                            } else if (type == 3) {
                                mMilePostChildBean.setReportCycleType(30);
                                mMilePostChildBean.setDays(mmyMonths);
                            } else {

                            }
                            mMilePostChildBean.setReportCycle(-1);
                            mMilePostChildBean.setEndTime(tv_end_time.getText().toString() + " 23:59:59");
                            mMilePostChildBean.setPrincipalId(singleExeId);
                            mMilePostChildBean.setPrincipalName(singleName);
                            mMilePostChildBean.setName(et_milepost.getText().toString().trim());
                            try {
                                mMilePostChildBean.setProportion(Integer.valueOf(et_percent.getText().toString().trim()));
                            } catch (NumberFormatException r) {
                                r.printStackTrace();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("child", mMilePostChildBean);
                            setResult(6000, intent);
                        }
                    }, 300);
                }
            } else if (upDateType == 2) {
                childrenBean.setStartTime(tv_start_time.getText().toString() + " 00:00:00");
                if (type == 1) {
                    childrenBean.setReportCycleType(0);
                    childrenBean.setDays(weekNums);
                } else if (type == 2) {
                    childrenBean.setReportCycleType(7);
                    childrenBean.setDays(weekNums);
                } else if (type == 3) {
                    childrenBean.setReportCycleType(30);
                    childrenBean.setDays(mmyMonths);
                } else {

                }
                childrenBean.setReportCycle(-1);
                childrenBean.setEndTime(tv_end_time.getText().toString() + " 23:59:59");
                childrenBean.setPrincipalId(singleExeId);
                childrenBean.setPrincipalName(singleName);
                childrenBean.setName(et_milepost.getText().toString().trim());
                try {
                    childrenBean.setProportion(Integer.valueOf(et_percent.getText().toString().trim()));
                } catch (NumberFormatException r) {
                    r.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("child", childrenBean);
                intent.putExtra("position", positions);
                setResult(6000, intent);
            }
        } else {
            ToastTool.showImgToast(this, "" + bean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    /**
     * Passes the id to the presenter; showDelResult handles the answer.
     */
    private void delMilepost(int delId) {
        mPresenter.delMilepostChild(delId);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fits the layout to the system windows and uses dark status bar icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Progress display does nothing on this screen.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    /**
     * This callback does nothing; non-200 results are shown as toasts in showDelResult and
     * showUpdateResult instead.
     */
    @Override
    public void showErrorMsg(String msg) {

    }


}
