/*
 * Lets the user edit one milestone node, a Children object passed in the launching intent, and
 * returns the changed node to the caller. initEventAndData reads the intent extras, colours the
 * required-field labels, builds two date-only pickers and fills the form from the node. clicks
 * wires save, back, the two pickers, the report-schedule screen and the executor picker. Results
 * from the schedule screen (request Timecode) and the executor picker (request 4) update shared
 * fields: weekNums, mmyMonths, isLastDay, reportTime, the ignore flags, manId and manName. Save
 * validates the form, copies those fields into the node and returns it with result code 3001 under
 * the key "editchildren".
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.EditMilePostContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.presenter.HomeFm.EditMilePostPresenter;
import com.welberex.projectmanage.tool.AutoSplitTextView;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.widget.Num2CnTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter is injected in initInject; the three contract callbacks at the end of the class
 * have empty bodies here.
 */
public class EditMilePostActivity extends BaseActivity<EditMilePostPresenter> implements EditMilePostContract.editmilepostIml{

    /**
     * The percentage row and its divider; initEventAndData hides both.
     */
    @BindView(R.id.view_percent)
    View view_percent;
    @BindView(R.id.view_route)
    View view_route;
    @BindView(R.id.ll_last_milepost)
    LinearLayout ll_last_milepost;
    @BindView(R.id.ll_percent)
    LinearLayout ll_percent;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    //执行人
    @BindView(R.id.tv_executor)
    TextView tv_executor;
    //路线(项目 ) +父节点
    @BindView(R.id.tv_route)
    AutoSplitTextView tv_route;
    //结束时间
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    //开始时间
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    //汇报时间
    @BindView(R.id.tv_report)
    TextView tv_report;
    //等级
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    //百分比--要隐藏掉的
    @BindView(R.id.et_percent)
    EditText et_percent;
    //里程碑名称
    @BindView(R.id.et_milepost)
    EditText et_milepost;
    //保存
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Label views; initEventAndData paints the last character of each label's trimmed text in
     * fail_color.
     */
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

    /**
     * Read from the "projectId" extra with -1 as the default, and forwarded to the executor
     * picker.
     */
    private int projectId;
    private String projectName;
    /**
     * Appended directly after projectName to build the route text shown in tv_route.
     */
    private String milepostRouteName;
    /**
     * startTime and endTime hold the timestamp strings DateTool makes from the picked day;
     * monthNmae is the monthly-schedule label returned by the schedule screen.
     */
    private String startTime,monthNmae,endTime;
    /**
     * Set by the pickers: the zero-padded year, month and day digits joined into one eight-digit
     * number, so numeric order matches calendar order.
     */
    private int stNum,endNum;
    /**
     * The node being edited; save mutates this same object and returns it in the result intent.
     */
    private Children children;

    /**
     * Set to true once the schedule screen has returned a result.
     */
    private Boolean isChoosed=false;
    /**
     * Label text for a weekly schedule, as returned by the schedule screen.
     */
    private String weekNmae="0";
    /**
     * Weekday numbers for a weekly schedule. They are seeded from the node when its cycle type is
     * 7 and replaced by a type 2 result.
     */
    private ArrayList<Integer> weekNums=new ArrayList<>();
    /**
     * Day-of-month numbers for a monthly schedule; the value 32 stands for the last day of the
     * month, both when read from the node and when written back on save.
     */
    private ArrayList<Integer> mmyMonths=new ArrayList<>();
    private Boolean isLastDay=false;
    /**
     * Boxed Booleans that stay null until the node or the schedule screen sets them; save copies
     * them onto the node only when they are non-null.
     */
    private Boolean ignoreHoliday;
    private Boolean ignoreWeekend;
    private String monthNum="0";
    /**
     * Request code for the schedule screen, matched in onActivityResult.
     */
    private int Timecode=502;

    //周期汇报的方式
    private int type=-1;
    //汇报的类型
    private int reportCycle=-1;

    private String weekNum="0";
    private String reportTime;
    /**
     * Filled by the executor picker; save applies them only when manName is non-empty.
     */
    private int manId;
    private String manName;

    private TimePickerView startPvTime,endPvTime;
    /**
     * Today, used by both pickers as the earliest selectable day.
     */
    private Calendar startDate;

    @Override
    public int layoutId() {
        return R.layout.activity_editmilepost;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Injects the presenter through the activity component.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }



    /**
     * Builds the end-date picker as a bottom dialog with year, month and day columns only. On
     * selection it stores an end-of-day timestamp in endTime, shows the day as yyyy-MM-dd in
     * tv_end_time and sets endNum.
     */
    private void initEndTimePicker() {
        //时间选择器

        endPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Year, month and day are formatted separately and then joined, so the same pieces
                // can build the timestamp source, the display text and the numeric key.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM");
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
                // Pinning the time to 23:59:59 makes the picked end day fully included in the
                // range.
                String stime=sdf.format(date)+"-"+sdf1.format(date)+"-"+sdf2.format(date)+" 23:59:59";
                ArrayList<String> strings=new ArrayList<>();
                strings.add(sdf2.format(date)+"-"+sdf1.format(date)+"-"+sdf.format(date));
                Log.i("pvTime", "onTimeSelect");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formatTime=format.format(date);
                String s = DateTool.date2TimeStamp(stime, "yyyy-MM-dd HH:mm:ss");
                endTime=s;
                Log.e("结束时间戳",s+"???");
                tv_end_time.setText(sdf.format(date)+"-"+sdf1.format(date)+"-"+sdf2.format(date));
                // Concatenating the zero-padded parts gives an eight-digit yyyyMMdd integer, so a
                // later day always compares greater.
                endNum=Integer.valueOf(sdf.format(date)+sdf1.format(date)+sdf2.format(date));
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
                .setRangDate(startDate,null)
                .build();

        // The dialog exists because isDialog(true) was set; the null checks keep the layout
        // changes from running when it is absent.
        Dialog mDialog = endPvTime.getDialog();

        if (mDialog != null) {

            // Stretches the picker container to full width with zero side margins, anchored to the
            // bottom.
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
     * Mirror of initEndTimePicker for the start day. The time is pinned to 00:00:00 so the range
     * begins at the start of the chosen day, and the picker writes startTime, tv_start_time and
     * stNum.
     */
    private void initStartTimePicker() {
        //时间选择器

        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM");
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
                // Start of day, the counterpart of the 23:59:59 used for the end day.
                String stime=sdf.format(date)+"-"+sdf1.format(date)+"-"+sdf2.format(date)+" 00:00:00";
                ArrayList<String> strings=new ArrayList<>();
                strings.add(sdf2.format(date)+"-"+sdf1.format(date)+"-"+sdf.format(date));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formatTime=format.format(date);
                String s = DateTool.date2TimeStamp(stime, "yyyy-MM-dd HH:mm:ss");
                startTime=s;
                Log.e("时间戳---",s+"???");
                Log.i("pvTime", "onTimeSelect");
                tv_start_time.setText(sdf.format(date)+"-"+sdf1.format(date)+"-"+sdf2.format(date));
                stNum=Integer.valueOf(sdf.format(date)+sdf1.format(date)+sdf2.format(date));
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
                .setRangDate(startDate,null)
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    /**
     * Splits on commas, so "1,3,5" gives ["1","3","5"]; String.split keeps empty middle items and
     * drops trailing empty ones. Any exception, such as a null input, is printed and null is
     * returned.
     */
    public String[] convertStrToArray(String str){
        String[] strArray = null;
        try {
            strArray = str.split(",");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strArray;
    }

    /**
     * Reads the intent, styles the labels, builds the pickers and loads the node into the form.
     * The node must already be in the intent, because the fields below read it without checks.
     */
    @Override
    public void initEventAndData() {
        projectId = getIntent().getIntExtra("projectId", -1);
        // A null or false demo flag hides the demo banner; only true shows it.
        Boolean is_demo = SaveUtils.getis_Demo();

        TextView viewById = (TextView) this.findViewById(R.id.tv_isdemo);
        if(is_demo==null){
            viewById.setVisibility(View.GONE);
        }else if(is_demo== true){
            viewById.setVisibility(View.VISIBLE);
        }else  if(is_demo== false){
            viewById.setVisibility(View.GONE);
        }
        SpannableString spannableString = new SpannableString(tv_mile_name.getText().toString().trim());
        // The span covers only the final character, from length-1 to length, of the trimmed label
        // text.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_mile_name.getText().toString().trim().length()-1,tv_mile_name.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_mile_name.setText(spannableString);

        SpannableString spannableString1 = new SpannableString(tv_per.getText().toString().trim());
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_per.getText().toString().trim().length()-1,tv_per.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_per.setText(spannableString1);

        SpannableString spannableString2 = new SpannableString(tv_exe.getText().toString().trim());
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_exe.getText().toString().trim().length()-1,tv_exe.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_exe.setText(spannableString2);
        SpannableString spannableString3 = new SpannableString(tv_sttime.getText().toString().trim());
        spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_sttime.getText().toString().trim().length()-1,tv_sttime.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sttime.setText(spannableString3);
        SpannableString spannableString4 = new SpannableString(tv_endtime.getText().toString().trim());
        spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_endtime.getText().toString().trim().length()-1,tv_endtime.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_endtime.setText(spannableString4);
        SpannableString spannableString5 = new SpannableString(tv_reporttime.getText().toString().trim());
        spannableString5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), tv_reporttime.getText().toString().trim().length()-1,tv_reporttime.getText().toString().trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_reporttime.setText(spannableString5);
        // Only year, month and day are reset, so startDate keeps the current time of day from
        // getInstance.
        startDate = Calendar.getInstance();
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
            startPvTime.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The pickers are built after startDate is set because both pass it to setRangDate.
        initStartTimePicker();
        initEndTimePicker();

        // The node arrives as a Serializable extra under "children".
        children = (Children) getIntent().getSerializableExtra("children");
        if (children!=null){
            Gson gson = new GsonBuilder().create();
            String s = gson.toJson(children);
            Log.e("我要的东西",s+"---");
            reportCycle = children.getReportCycleType();

            // Cycle type 7 is the weekly case: the node's days are weekday numbers, copied into
            // weekNums and written back as its days JSON.
            if (children.getReportCycleType()==7){
                //节点--说明是周
                weekNums= (ArrayList<Integer>) children.getDays();
                children.setDaysJson(weekNums);
            }else if (children.getReportCycleType()==30){
                mmyMonths= (ArrayList<Integer>) children.getDays();

                for (int i = 0; i <mmyMonths.size() ; i++) {
                    //月，说明是最后一天
                    if (mmyMonths.get(i)==32){
                        children.setLastDay(true);
                        isLastDay = true;
                    }
                }
                //转josn
                children.setDaysJson(mmyMonths);
            }
            // Reassigned from the node, which after the loop above is true whenever 32 was present
            // and otherwise keeps whatever the node carried.
            isLastDay = children.getLastDay();
            ignoreHoliday=children.isIgnoreHoliday();
            ignoreWeekend=children.isIgnoreWeekend();
            reportTime=children.getReportTime();

        }

        projectName = getIntent().getStringExtra("projectName");
        // The node level minus one is passed as a string to Num2CnTool.getGrade, and "级" is
        // appended; for example, level 2 passes "1".
        tv_grade.setText(Num2CnTool.getGrade(children.getLevel()-1+"")+"级");
        milepostRouteName = getIntent().getStringExtra("milepostRouteName");
        // Both branches hide the percentage row, so it stays hidden at every level.
        if (children.getLevel()>1){
            ll_percent.setVisibility(View.GONE);
            view_percent.setVisibility(View.GONE);
        }else {
            ll_percent.setVisibility(View.GONE);
            view_percent.setVisibility(View.GONE);
        }

        // The hidden field still carries the proportion, and save parses it back with
        // Integer.valueOf, so it must keep a plain integer.
        et_percent.setText(""+children.getProportion());
        tv_route.setText(projectName+milepostRouteName);
        et_milepost.setText(children.getName());
        tv_executor.setText(children.getPrincipalName());
        try {
            // The first ten characters are the yyyy-MM-dd part of the stored time. Both lines
            // share one try, so if the start string fails, the end text is not set either.
            tv_start_time.setText(children.getStartTime().substring(0, 10));
            tv_end_time.setText(children.getEndTime().substring(0, 10));
        }catch (Exception e){
            e.printStackTrace();
        }

        Log.e("开始结束时间",""+children.getStartTime()+"-----"+children.getEndTime());
        // The schedule label comes from the node's stored daysString.
        tv_report.setText(children.getDaysString());
    }

    /**
     * Wires every tap handler on the screen; the pickers used here must already have been built by
     * initEventAndData.
     */
    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditMilePostActivity.this.finish();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in form order: name, executor, start, end, start-before-end, then
                // schedule. The first failure shows a toast and returns before the node is
                // touched.
                if (TextUtils.isEmpty(et_milepost.getText().toString().trim())){
                    ToastTool.showImgToast(EditMilePostActivity.this,"请输入里程碑",R.mipmap.ic_fault_login);
                    return;
                }
               if (TextUtils.isEmpty(tv_executor.getText().toString().trim())){
                    ToastTool.showImgToast(EditMilePostActivity.this,"请选择执行人",R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())){
                    ToastTool.showImgToast(EditMilePostActivity.this,"请选择开始时间",R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())){
                    ToastTool.showImgToast(EditMilePostActivity.this,"请选择截止时间",R.mipmap.ic_fault_login);
                    return;
                }
                try {
                    // Dashes are removed and the first eight characters are kept, so "yyyy-MM-dd"
                    // becomes a yyyyMMdd integer. A start equal to the end passes, and a
                    // NumberFormatException skips this check while the save continues.
                    int starnum= Integer.valueOf(tv_start_time.getText().toString().trim().replace("-","").substring(0,8));
                    int endNum= Integer.valueOf(tv_end_time.getText().toString().trim().replace("-","").substring(0,8));
                    if (starnum>endNum){
                        ToastTool.showImgToast(EditMilePostActivity.this,"里程碑开始时间不能晚于结束时间",R.mipmap.ic_fault_login);
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(tv_report.getText().toString().trim())){
                    ToastTool.showImgToast(EditMilePostActivity.this,"请选择汇报时间",R.mipmap.ic_fault_login);
                    return;
                }
                // The node is mutated only after every check above has passed.
                children.setName(et_milepost.getText().toString());
                children.setProportion(Integer.valueOf(et_percent.getText().toString()));
                // The executor changes only when the picker returned a name; otherwise the node
                // keeps its original principal.
                if (!TextUtils.isEmpty(manName)){
                    children.setPrincipalName(manName);
                    children.setPrincipalId(manId);
                }
                children.setReportCycleType(reportCycle);
                // Ten-character picker text (yyyy-MM-dd) gets a start-of-day suffix. Text longer
                // than 11 characters is taken to already contain a time and is stored as it is.
                if (tv_start_time.getText().toString().trim().length()>11){
                    children. setStartTime(tv_start_time.getText().toString());
                }else {
                    children.setStartTime(tv_start_time.getText().toString()+" 00:00:00");
                }
                // Same rule as the start time, with 23:59:59 so the end day is included.
                if (tv_end_time.getText().toString().trim().length()>11){
                    children. setEndTime(tv_end_time.getText().toString());
                }else{
                    children.setEndTime(tv_end_time.getText().toString()+" 23:59:59");
                }
                children.setReportCycle(-1);
                children.setDaysString(tv_report.getText().toString());

                // When type is still -1, the days set up in initEventAndData are left in place.
                // Types 1 and 2 write weekNums, which a type 1 result has cleared. Type 3 writes
                // mmyMonths and appends 32 when the last day was chosen, so [1, 15] becomes [1,
                // 15, 32], the same marker initEventAndData reads.
                if (type==1) {

                    children.setDays(weekNums);
                    children.setDaysJson(weekNums);
                }else if(type==2) {
                    children.setDays(weekNums);
                    children.setDaysJson(weekNums);
                } else  if(type==3) {
                    if (isLastDay==true){
                    mmyMonths.add(32);

                }
                    children.setDays(mmyMonths);
                    children.setDaysJson(mmyMonths);


                }
                // reportTime and the two ignore flags are copied only when set, so an untouched
                // schedule keeps the node's own values.
                if (!TextUtils.isEmpty(reportTime)){
                        children.setReportTime(reportTime);
                }

                if (ignoreHoliday!=null){
                    children.setIgnoreHoliday(ignoreHoliday);
                }
                if (ignoreWeekend!=null){
                    children.setIgnoreWeekend(ignoreWeekend);
                }

                Gson gson = new Gson();
                String s = gson.toJson(children);
                Log.e("回传的参数","回传"+s);
                // The caller gets the mutated node under "editchildren" with result code 3001.
                Intent intent=new Intent();
                intent.putExtra("editchildren",children);
                setResult(3001,intent);
                EditMilePostActivity.this.finish();
                Log.e("点击了保存","保存了");
            }
        });
        // Opens the schedule screen with the current weekday list, month days, last-day flag,
        // holiday and weekend flags and report time, so it can show the existing choice.
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                try{
                    intent.putIntegerArrayListExtra("myWeekNums",weekNums);

                }catch (Exception e){
                    e.printStackTrace();
                }
                intent.putIntegerArrayListExtra("selectMonths",mmyMonths);

                for (int i = 0; i <mmyMonths.size() ; i++) {
                    Log.e("xxxxxxxxxx",mmyMonths.get(i)+"xxx");
                }
                intent.setClass(EditMilePostActivity.this,RegularReporActivity.class);
                Log.e("定期的汇报",reportTime+"---"+weekNums+"---"+mmyMonths);
                intent.putExtra("isLastDay",isLastDay);
                intent.putExtra("isHoliday",ignoreHoliday);
                intent.putExtra("reportime",reportTime);
                intent.putExtra("ignoreWeekend",ignoreWeekend);

                // The result comes back to onActivityResult under Timecode.
                startActivityForResult(intent,Timecode);
            }
        });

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
        // Opens the user picker for this project under request code 4; the chosen name and id come
        // back in onActivityResult.
        tv_executor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titles", "任务执行人");
                intent.putExtra("isMan", true);
                intent.putExtra("projectId", projectId);
                intent.setClass(EditMilePostActivity.this, SelectTaskUsersActivity.class);
                startActivityForResult(intent, 4);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The result code is checked first, so a STAFFCODE result is ignored whatever the request was.
     * The 6000 and 6001 branches are reached only when the request code is neither Timecode nor 4.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==Constant.STAFFCODE){

        }else if(requestCode==Timecode){
            isChoosed=true;
            // Type 1 means no schedule: "无" is shown, both day lists are cleared and the last-day
            // flag is reset. Type 2 replaces weekNums and clears the month days. Type 3 replaces
            // mmyMonths, reads the last-day and weekend flags and clears weekNums.
            type= data.getIntExtra("type",-1);
            if (type==1){
                reportCycle = data.getIntExtra("reportCycle",-1);
                ignoreHoliday=data.getBooleanExtra("isHoliday",false);
                reportTime= data.getStringExtra("reportTime");
                tv_report.setText("无");
                weekNum="0";
                weekNums.clear();
                mmyMonths.clear();
                isLastDay = false;
            }else if(type==2){
                reportCycle = data.getIntExtra("reportCycle",-1);
                ignoreHoliday=data.getBooleanExtra("isHoliday",false);
                reportTime= data.getStringExtra("reportTime");
                weekNums= data.getIntegerArrayListExtra("weekNums");
                weekNum= data.getStringExtra("weekNum");
                weekNmae= data.getStringExtra("weekNmae");
                tv_report.setText(weekNmae);
                mmyMonths.clear();
                isLastDay = false;
            }else if(type==3){
                // Only the monthly result carries the weekend flag; the other types leave
                // ignoreWeekend as it was.
                ignoreWeekend=data.getBooleanExtra("isWeek",false);
                reportCycle = data.getIntExtra("reportCycle",-1);
                ignoreHoliday=data.getBooleanExtra("isHoliday",false);
                reportTime= data.getStringExtra("reportTime");
                mmyMonths= data.getIntegerArrayListExtra("monthNums");
                monthNmae= data.getStringExtra("selectDays");
                Log.e("汇报时间",reportTime+"-"+mmyMonths+"-----"+monthNmae);
                isLastDay= data.getBooleanExtra("isLastday",false);
                monthNum= data.getStringExtra("monthNum");
                tv_report.setText(monthNmae);
                weekNums.clear();
            }
        } else if (requestCode == 4) {
            // The name is shown at once; save applies the name and id to the node only if the name
            // is non-empty.
            try {
                manName=data.getStringExtra("name");
                manId = data.getIntExtra("id", -1);
                tv_executor.setText(manName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == 6000) {
            int intExtra = data.getIntExtra("position", -1);
            Log.e("pos",intExtra+"??");
            if (intExtra>=0){
                try {
                    Pro_TreeBean.ChildrenBean  child = (Pro_TreeBean.ChildrenBean) data.getSerializableExtra("child");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                Log.e("保存","保存了");
                Pro_TreeBean  pro_treeBean = (Pro_TreeBean) data.getSerializableExtra("child");
                Pro_TreeBean.ChildrenBean newbean=new Pro_TreeBean.ChildrenBean();
                newbean.setAddTime(pro_treeBean.getAddTime());
                newbean.setChildren(pro_treeBean.getChildren());
                newbean.setCompanyId(pro_treeBean.getCompanyId());
                newbean.setComplateTime(pro_treeBean.getComplateTime());
                newbean.setDays(pro_treeBean.getDays());
                newbean.setDaysString(pro_treeBean.getDaysString());
                newbean.setDelayTime(pro_treeBean.getDelayTime());
                newbean.setDelayTimeStamp(pro_treeBean.getDelayTimeStamp());
                newbean.setEndTime(pro_treeBean.getEndTime());
                newbean.setEndTimestamp(pro_treeBean.getEndTimestamp());
                newbean.setId(pro_treeBean.getId());
                newbean.setIsDelay(pro_treeBean.isIsDelay());
                newbean.setIsOverdue(pro_treeBean.isIsOverdue());
                newbean.setIsWarning(pro_treeBean.isIsWarning());
                newbean.setLevel(pro_treeBean.getLevel());
                newbean.setName(pro_treeBean.getName());
                newbean.setParentId(pro_treeBean.getParentId());
                newbean.setParentPrincipalName(pro_treeBean.getParentPrincipalName());
                newbean.setPrincipalId(pro_treeBean.getPrincipalId());
                newbean.setPrincipalName(pro_treeBean.getPrincipalName());
                newbean.setProjectId(pro_treeBean.getProjectId());
                newbean.setProportion(pro_treeBean.getProportion());
                newbean.setReportCycle(pro_treeBean.getReportCycle());
                newbean.setSortNum(pro_treeBean.getSortNum());
                newbean.setStartTime(pro_treeBean.getStartTime());
                newbean.setStartTimestamp(pro_treeBean.getStartTimestamp());
                newbean.setStatus(pro_treeBean.getStatus());
                if (pro_treeBean!=null){
                    Log.e("回传","-"+pro_treeBean.getName());
                }
            }
        }else if (resultCode == 6001) {
            data.getIntExtra("position", -1);
        }
    }

    @Override
    public void hidePro() {
    }

    @Override
    public void showErrorMsg(String s) {
    }

    @Override
    public void showPro() {
    }
}
