/*
 * Hosts the form for creating a project and sends it through the injected presenter in two ways.
 * The save button validates the form and opens a TypeDialogFragment, which calls back getType to
 * send the full record with any regular-report schedule. The submit button sends a shorter record
 * through cretePro instead. The form state (picked dates as numbers, manager and type ids,
 * visibility code and report schedule) is kept in fields, filled by picker dialogs and by
 * onActivityResult from child screens. When the intent flag isAuto is set and the saved guide
 * period is at step 4, the form is prefilled from a stored test project and an overlay guide walks
 * the user through saving, then reports progress to the server.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Spannable;
import android.text.SpannableString;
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
import android.widget.Toast;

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
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.BuildNewProContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.model.bean.CreateModifyProBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PeriodBean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.model.bean.TestProjectInfoBean;
import com.welberex.projectmanage.model.eventbus.Step6Event;
import com.welberex.projectmanage.presenter.HomeFm.BuildNewProPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.dialogfragment.TypeDialogFragment;
import com.welberex.projectmanage.tool.getProType;
import com.welberex.projectmanage.twentyversion.model.Cre_Pro_ReturnBean;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's view contract for server results and getProType, so the type dialog
 * opened from the save button can call getType with the user's choice.
 */
public class BuildNewProActivity extends BaseActivity<BuildNewProPresenter> implements BuildNewProContract.buildnewproIml ,getProType{
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_add)
    EditText et_add;
    @BindView(R.id.tv_regular_report)
    TextView tv_regular_report;

    @BindView(R.id.rb_com)
    AppCompatRadioButton rb_com;
    @BindView(R.id.rb_user)
    AppCompatRadioButton rb_user;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.et_man)
    TextView et_man;
    @BindView(R.id.et_summary)
    EditText et_summary;


    @BindView(R.id.tv_range)
    TextView tv_range;
    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_full_name)
    EditText et_full_name;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_sub)
    TextView tv_sub;
    /**
     * Both calendars are set to now in initEventAndData but are not handed to either picker.
     */
    private Calendar startDate;
    private Calendar currentDate;
    private TimePickerView startPvTime;
    private TimePickerView endPvTime;
    private String name;
    private int id;
    @BindView(R.id.tv_isdemo)
    TextView tv_isdemo;
    @BindView(R.id.tv_short_name)
    TextView tv_short_name;
    @BindView(R.id.tv_type_r)
    TextView tv_type_r;
    @BindView(R.id.rb_yes)
    AppCompatRadioButton rb_yes;
    @BindView(R.id.rb_no)
    AppCompatRadioButton rb_no;
    @BindView(R.id.tv_start_r)
    TextView tv_start_r;
    @BindView(R.id.tv_man_r)
    TextView tv_man_r;
    @BindView(R.id.tv_pro_r)
    TextView tv_pro_r;
    @BindView(R.id.tv_report)
    TextView tv_report;

    /**
     * Created once in initEventAndData with this activity as its callback, so getType runs when
     * the user picks in it.
     */
    private TypeDialogFragment dialogFragment;
    private String manName;
    /**
     * Starts as the logged-in user's id and is replaced by the id returned from the manager picker
     * (request code 4), or -1 if that result has none.
     */
    private int manId;
    /**
     * Hold the timestamp text built by DateTool from the picked day at 00:00:00 and 23:59:59.
     */
    private String startTime;
    private String endTime;
    private String reportTime;
    /**
     * yyyyMMdd dates as integers, set only by the two pickers and compared before sending; both
     * stay 0 until a picker is used.
     */
    private int stNum;
    private int endNum;
    private String monthNmae;
    /**
     * Filled from the regular-report screen's result and passed unchanged to createModifyPro; -1
     * if the result has no value.
     */
    private int reportCycle;

    /**
     * Weekday selections for a weekly schedule; replaced by the list the report screen returns for
     * type 2 and cleared for the other types.
     */
    private ArrayList<Integer> weekNums = new ArrayList<>();
    /**
     * Selected days of the month for a monthly schedule; getType may add 32 to it to mark the last
     * day.
     */
    private ArrayList<Integer> mmyMonths = new ArrayList<>();
    private Boolean isLastDay = false;
    private Boolean ignoreHoliday = false;
    private Boolean ignoreWeekend = false;
    /**
     * Request code for the regular-report screen; onActivityResult handles it only when the result
     * intent is not null.
     */
    private int Timecode = 502;
    /**
     * Schedule kind returned by the report screen: 1 means no regular report, 2 weekly, 3 monthly.
     * It stays 0 until a result arrives.
     */
    private int type;
    private String weekNum = "0";
    private String weekNmae = "0";
    private String monthNum = "0";
    private Boolean isAuto = false;
    /**
     * Read from the saved user info when the activity object is constructed; its ids, company id
     * and name feed every request below.
     */
    private LoginSuccessBean  loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Visibility code sent to the server: 2 for the whole company (first range option or rb_com)
     * and 1 for participants only.
     */
    private int vis =2;
    /**
     * Set by getType from the dialog choice and read later in showCreateReturnBean to choose the
     * proType extra, 1 or 2.
     */
    private Boolean isPro = true;


    @Override
    protected void initInject() {
        // Lets the dependency component fill mPresenter before any click handler uses it.
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_buildnewpro;
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(BuildNewProActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets up the screen. It first applies guide mode when asked, then the demo label, input mode,
     * pickers, red markers and the default manager. The manager default runs last, so it
     * overwrites the manager name that step5 prefilled.
     */
    @Override
    public void initEventAndData() {

        dialogFragment = new TypeDialogFragment();
        dialogFragment.setTypeIml(this);

        // Saved demo flag; null means it was never stored and is treated like false for the label
        // below.
        Boolean isSave = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);

        PeriodBean periodBean = SaveUtils.getPeriod();
       // Guide mode needs both the isAuto extra and a saved period whose step is 4; otherwise the
       // form starts empty.
       isAuto = getIntent().getBooleanExtra("isAuto",false);
        if(isAuto){
            if(null !=periodBean){
                //判断新用户指导是否完成
                if(periodBean.getStep()==4){
                    if(null != isSave){
                        if(isSave){
                        }
                    }
                    // Prefills only when the stored test project reports status 200. It also swaps
                    // the editable short name for a read-only TextView, so the user cannot change
                    // it during the guide.
                    TestProjectInfoBean testProjectInfoBean = SaveUtils.getTestProjectInfoBean();
                    if(null != testProjectInfoBean){
                        if(testProjectInfoBean.getStatusCode() == 200){
                            et_name.setVisibility(View.GONE);
                            et_name.clearFocus();
                            tv_name.setVisibility(View.VISIBLE);
                            Log.e("拿到的项目参数", new Gson().toJson(testProjectInfoBean.getData())+"--");
                            tv_name.setText(testProjectInfoBean.getData().getShortName()); //简称
                            et_full_name.setText(testProjectInfoBean.getData().getName());//全称
                            tv_type.setText(testProjectInfoBean.getData().getProjectTypeName());//分类
                            tv_start_time.setText(testProjectInfoBean.getData().getStartTime());//开始时间
                            tv_end_time.setText(testProjectInfoBean.getData().getEndTime());//结束时间
                            et_man.setText(testProjectInfoBean.getData().getManagerName());//项目经理
                            et_add.setText(testProjectInfoBean.getData().getAddress());//项目地址
                            et_summary.setText(testProjectInfoBean.getData().getContent());//项目概述

                        }
                    }

                    // Runs the step-5 guide even when no stored test project exists; step5 checks
                    // for null again itself.
                    step5();
                }
            }

        }
        // The demo label shows only when the demo flag is true and either no period is saved or
        // its step is not 4; every other case hides it.
        if(null ==isSave){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if(isSave){//如果是是新用户

                if(null ==periodBean){
                    tv_isdemo.setVisibility(View.VISIBLE);
                }else {
                    if(periodBean.getStep()==4){
                        tv_isdemo.setVisibility(View.GONE);
                    }else {
                        tv_isdemo.setVisibility(View.VISIBLE);
                    }
                }

            }else {
                tv_isdemo.setVisibility(View.GONE);
            }

        }


        // Pan mode moves the window so the focused field stays above the keyboard, without
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        startDate = Calendar.getInstance();
        currentDate = Calendar.getInstance();



        Log.e("第五步","成功进入第五步");

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());
            startPvTime.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each picker is built once here and reused on every tap of its date field.
        initStartTimePicker();

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());
            endPvTime.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initEndTimePicker();

        // Colours the character at index 4 of each label with fail_color (end index 5 is
        // exclusive). Each label text must therefore be at least five characters long, or setSpan
        // throws.
        SpannableString x1 = new SpannableString(tv_short_name.getText().toString());
        x1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//高亮
        tv_short_name.setText(x1);

        SpannableString x2 = new SpannableString(tv_type_r.getText().toString());
        x2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//高亮
        tv_type_r.setText(x2);

        SpannableString x3 = new SpannableString(tv_endtime.getText().toString());
        x3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//高亮
        tv_endtime.setText(x3);

        SpannableString x4 = new SpannableString(tv_start_r.getText().toString());
        x4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//高亮
        tv_start_r.setText(x4);

        SpannableString x5 = new SpannableString(tv_man_r.getText().toString());
        x5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//高亮
        tv_man_r.setText(x5);

        SpannableString x6 = new SpannableString(tv_pro_r.getText().toString());
        x6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//高亮
        tv_pro_r.setText(x6);

        SpannableString x7 = new SpannableString(tv_report.getText().toString());
        x7.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//高亮
        tv_report.setText(x7);

        // The logged-in user is the default manager until another is picked through request code
        // 4.
        manId = loginSuccessBean.getUserId();
        manName = loginSuccessBean.getName();
        et_man.setText(manName);
        tv_titles.setText("新建项目");
    }

    private void checkInfo() {
        if(TextUtils.isEmpty(et_name.getText().toString())){
            ToastTool.showImgToast(this,"请输入项目名称",R.mipmap.ic_fault_login);
            return;
        }
        if(TextUtils.isEmpty(tv_type.getText().toString())){
            ToastTool.showImgToast(this,"请选择项目分类",R.mipmap.ic_fault_login);
            return;
        }
        if(TextUtils.isEmpty(tv_start_time.getText().toString())){
            ToastTool.showImgToast(this,"请选择项目开始时间",R.mipmap.ic_fault_login);
            return;
        }
        if(TextUtils.isEmpty(et_man.getText().toString())){
            ToastTool.showImgToast(this,"请选择项目经理",R.mipmap.ic_fault_login);
            return;
        }
        if(rb_com.isChecked()||rb_user.isChecked()){

        }else{
            ToastTool.showImgToast(this,"请选择项目可见范围",R.mipmap.ic_fault_login);
            return;
        }

        if(rb_com.isChecked()){
            vis = 2;
        }else{
            vis = 1;
        }


    }

    @Override
    public void clicks() {

        // Shows the two visibility options; index 0 (whole company) maps to vis 2 and index 1
        // (participants only) to vis 1.
        tv_range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> items = new ArrayList<>();
                items.add("全公司");
                items.add("仅参与人");

                String[] strings = new String[items.size()];
                items.toArray(strings);

                AlertDialog.Builder builder = new AlertDialog.Builder(BuildNewProActivity.this);
                builder.setItems(strings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_range.setText(items.get(which));
                        if(which ==0){
                            vis = 2;
                        }else {
                            vis = 1;
                        }
                    }
                });
                builder.setCancelable(true);
                builder.show();


            }
        });

        // Sends the current schedule (weekdays, month days, last-day, holiday and weekend flags,
        // report time) to the report screen, so it can open with those choices already selected.
        // The result comes back under Timecode.
        tv_regular_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                try {
                    intent.putIntegerArrayListExtra("myWeekNums", weekNums);
                }catch (Exception e){
                    e.printStackTrace();
                }

                intent.putIntegerArrayListExtra("selectMonths", mmyMonths);
                for (int i=0;i<mmyMonths.size();i++){
                    Log.e("xxxxxxxxxx",mmyMonths.get(i)+ "xxx");

                }
                intent.setClass(BuildNewProActivity.this, RegularReporActivity.class);
                Log.e("定期的汇报",reportTime+"---"+weekNums+"---"+mmyMonths);
                intent.putExtra("isLastDay", isLastDay);
                intent.putExtra("isHoliday", ignoreHoliday);
                intent.putExtra("reportime", reportTime);
                intent.putExtra("ignoreWeekend", ignoreWeekend);
                startActivityForResult(intent, Timecode);


            }
        });

        // Blocked from repeat taps for 5000 ms by SingleClick. Checks run in order and stop at the
        // first failure, each with its own toast; the visibility radio buttons are not checked on
        // this path.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override@SingleClick(5000)
            public void onClick(View view) {

                if(TextUtils.isEmpty(et_name.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请输入项目名称",R.mipmap.ic_fault_login);
                    return;
                }
                if(TextUtils.isEmpty(tv_type.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目分类",R.mipmap.ic_fault_login);
                    return;
                }
                if(TextUtils.isEmpty(tv_start_time.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目开始时间",R.mipmap.ic_fault_login);
                    return;
                }
                if(TextUtils.isEmpty(tv_end_time.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目结束时间",R.mipmap.ic_fault_login);
                    return;
                }
                // Compares dates as yyyyMMdd integers: with a start of ...0305 and an end of
                // ...0228 in the same year, stNum is larger and the save stops. If the date text
                // was filled without the pickers, both are 0 and this passes.
                if(stNum>endNum){
                    ToastTool.showImgToast(BuildNewProActivity.this,"项目开始时间不能大于结束时间",R.mipmap.ic_fault_login);
                    return;
                }
                if(TextUtils.isEmpty(et_man.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目经理",R.mipmap.ic_fault_login);
                    return;
                }



                // Built before the dialog opens because showSaveReturnBean reads it later to add
                // the server id and pass it on.
                getBaseInfoBean = new GetBaseInfoBean();

                getBaseInfoBean.setShortName(et_name.getText().toString());//简称
                getBaseInfoBean.setProjectTypeId(id);//分类
                // The fields hold only yyyy-MM-dd, so the time of day is added here: the start of
                // day for the start and the last second for the end.
                getBaseInfoBean.setStartTime(tv_start_time.getText().toString()+" 00:00:00");//开始
                getBaseInfoBean.setEndTime(tv_end_time.getText().toString()+" 23:59:59");//结束
                getBaseInfoBean.setManagerId(manId);//经理
                getBaseInfoBean.setVisibility(vis);//可见范围

                Boolean isRegular = false;

                // An empty schedule label means the report screen was never completed; a type-1
                // result sets it to "无" (none), which passes.
                if("".equals(tv_regular_report.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择定期汇报",R.mipmap.ic_fault_login);
                    return;
                }

                if(tv_regular_report.getText().toString().equals("无")){
                    isRegular = false;
                }else{
                    isRegular = true;
                }

                List<Integer> myTimes = new ArrayList<>();
                if(type==3){
                    if(isLastDay && !mmyMonths.contains(32)){
                        mmyMonths.add(32);
                    }
                    for (int i=0;i<mmyMonths.size();i++){
                        myTimes.add(mmyMonths.get(i)-1);
                    }
                }else {
                    myTimes = weekNums;
                }

                // Sending continues in getType once the user picks in this dialog; closing the
                // dialog sends nothing.
                dialogFragment.show(getSupportFragmentManager(), "");

            }


        });

        // Checks the same fields as the save button, then also requires one visibility radio
        // button. It sends a shorter record through cretePro, with no address, summary or report
        // schedule.
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(TextUtils.isEmpty(et_name.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请输入项目名称",R.mipmap.ic_fault_login);
                    return;
                }
                if(TextUtils.isEmpty(tv_type.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目分类",R.mipmap.ic_fault_login);
                    return;
                }
                if(TextUtils.isEmpty(tv_start_time.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目开始时间",R.mipmap.ic_fault_login);
                    return;
                }
                if(TextUtils.isEmpty(tv_end_time.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目结束时间",R.mipmap.ic_fault_login);
                    return;
                }

                if(stNum>endNum){
                    ToastTool.showImgToast(BuildNewProActivity.this,"项目开始时间不能大于结束时间",R.mipmap.ic_fault_login);
                    return;
                }

                if(TextUtils.isEmpty(et_man.getText().toString())){
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目经理",R.mipmap.ic_fault_login);
                    return;
                }
                if(rb_com.isChecked()||rb_user.isChecked()){

                }else{
                    ToastTool.showImgToast(BuildNewProActivity.this,"请选择项目可见范围",R.mipmap.ic_fault_login);
                    return;
                }

                // The radio choice overrides any vis value set earlier by the range dialog.
                if(rb_com.isChecked()){
                    vis = 2;
                }else{
                    vis = 1;
                }
                // Uses loginSuccessBean.getId() here, while getType sends getUserId(); the two
                // getters are kept as they stand.
                mPresenter.cretePro(et_name.getText().toString(),id,tv_start_time.getText().toString()+" 00:00:00",tv_end_time.getText().toString()+" 23:59:59" ,manId,vis,loginSuccessBean.getId(),loginSuccessBean.getCompanyId(),loginSuccessBean.getName());
            }
        });

       // Opens the user picker in manager mode; its result arrives under request code 4.
       et_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent = new Intent();
               intent.putExtra("titles","项目经理");
               intent.putExtra("isMan",true);
               intent.setClass(BuildNewProActivity.this, SelectTaskUsersActivity.class);
               startActivityForResult(intent,4);
            }
        });

        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the end picker built in initEndTimePicker; its callback writes tv_end_time
                // and endNum.
                endPvTime.show();

            }
        });



        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back arrow and system back both go through the same discard confirmation.
                cleanPro();
            }
        });

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPvTime.show();

            }
        });
        // Opens the project type list; the chosen name and id return under request code 2.
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titles","项目分类");
                intent.setClass(BuildNewProActivity.this, ProTypeActivity.class);
                startActivityForResult(intent,2);

            }
        });
    }

    /**
     * Sends each child screen's result back into the form fields. The try blocks around codes 2
     * and 4 absorb the exception raised when the result intent is null, such as after a cancel,
     * and leave the old values in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode ==2){
            try {
                name = data.getStringExtra("name");
                // -1 is kept when the result has no id, and it is sent as the type id.
                id = data.getIntExtra("id",-1);
                tv_type.setText(name);
                Log.e("name",name+"------"+id);

            }catch (Exception e){
                e.printStackTrace();

            }

        }else if(requestCode ==3){

        }else if(requestCode ==4){

            try {

                manName = data.getStringExtra("name");
                manId = data.getIntExtra("id",-1);
                et_man.setText(manName);

            }catch (Exception e){
                e.printStackTrace();

            }

        }else if(requestCode == Timecode && data != null){
            try {
                type = data.getIntExtra("type", -1);
            }catch (Exception e){
                e.printStackTrace();
            }

            // For type 1, "none" is shown and both schedule lists and the last-day flag are reset,
            // so stale days are not sent.
            if(type==1){
                reportCycle =data.getIntExtra("reportCycle",-1);
                ignoreHoliday = data.getBooleanExtra("isHoliday",false);
                reportTime = data.getStringExtra("reportTime");
                tv_regular_report.setText("无");
                weekNums.clear();
                mmyMonths.clear();
                isLastDay = false;
            }else if(type==2){
                reportCycle =data.getIntExtra("reportCycle",-1);
                ignoreHoliday = data.getBooleanExtra("isHoliday",false);
                reportTime = data.getStringExtra("reportTime");
                weekNums =  data.getIntegerArrayListExtra("weekNums");
                weekNum =  data.getStringExtra("weekNum");
                weekNmae = data.getStringExtra("weekNmae");
                tv_regular_report.setText(weekNmae);
                mmyMonths.clear();
                isLastDay = false;

            }else if(type==3){
                ignoreWeekend = data.getBooleanExtra("isWeek",false);
                reportCycle =data.getIntExtra("reportCycle",-1);
                ignoreHoliday = data.getBooleanExtra("isHoliday",false);
                reportTime = data.getStringExtra("reportTime");
                mmyMonths = data.getIntegerArrayListExtra("monthNums");
                monthNmae = data.getStringExtra("selectDays");
                isLastDay = data.getBooleanExtra("isLastday",false);
                monthNum = data.getStringExtra("monthNum");
                Log.e("月份返回的参数",mmyMonths.toString()+"???");
                tv_regular_report.setText(monthNmae);
                weekNums.clear();
            }


        }
    }

    /**
     * Builds a date-only picker (year, month and day columns; hour, minute and second hidden)
     * shown as a bottom dialog. A pick sets startTime, the displayed text and stNum together.
     */
    private void initStartTimePicker() {//Dialog 模式下

        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                SimpleDateFormat format1 = new SimpleDateFormat("MM");
                SimpleDateFormat format2 = new SimpleDateFormat("dd");



                // Joins the date with midnight so DateTool.date2TimeStamp can parse it with the
                // full yyyy-MM-dd HH:mm:ss pattern.
                String  myTime = format.format(date) + "-" + format1.format(date) + "-" + format2.format(date)+" 00:00:00";
                List<String> strings = new ArrayList<>();
                String ss =format2.format(date)+" / "+format1.format(date)+" / "+format.format(date);
                strings.add(ss);

                SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time=format3.format(date);
                String timeStamp=DateTool.date2TimeStamp(myTime,"yyyy-MM-dd HH:mm:ss");

                startTime = timeStamp;
                Log.e("时间戳---",timeStamp+"???");
                Log.i("pvTime", "onTimeSelect");

                // The display keeps only yyyy-MM-dd; the save handlers add the time part back when
                // sending.
                tv_start_time.setText(format.format(date) + "-" + format1.format(date) + "-" + format2.format(date));
                // Concatenates the zero-padded parts, so a date in month 03, day 05 becomes the
                // digits yyyy0305, and later dates always give larger integers.
                stNum = Integer.valueOf(format.format(date) +format1.format(date) + format2.format(date));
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
                .build();

        // getDialog is only non-null when isDialog(true) was set; the container is then stretched
        // to full width and pinned to the bottom with a slide animation.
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
     * Same construction as the start picker. It differs only in the end-of-day time used for the
     * timestamp and in writing endTime, tv_end_time and endNum.
     */
    private void initEndTimePicker() {//Dialog 模式下

        endPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                SimpleDateFormat format1 = new SimpleDateFormat("MM");
                SimpleDateFormat format2 = new SimpleDateFormat("dd");



                // Uses 23:59:59 so the timestamp covers the whole final day, matching the suffix
                // added when sending.
                String  myTime = format.format(date) + "-" + format1.format(date) + "-" + format2.format(date)+" 23:59:59";
                List<String> strings = new ArrayList<>();
                String ss =format2.format(date)+"-"+format1.format(date)+"-"+format.format(date);
                strings.add(ss);

                Log.i("pvTime", "onTimeSelect");

                SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time=format3.format(date);
                String timeStamp=DateTool.date2TimeStamp(myTime,"yyyy-MM-dd HH:mm:ss");


                endTime = timeStamp;
                Log.e("结束时间戳",timeStamp+"???");
                tv_end_time.setText(format.format(date) + "-" + format1.format(date) + "-" + format2.format(date));
                // Gives the yyyyMMdd integer compared against stNum before either save path sends.
                endNum = Integer.valueOf(format.format(date) +format1.format(date) + format2.format(date));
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


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Presenter result that only confirms with a toast and closes the screen.
     */
    @Override
    public void showCreReturnBean(Cre_Pro_ReturnBean cre_pro_returnBean) {
        ToastTool.showImgToast(BuildNewProActivity.this,"创建成功",R.mipmap.ic_succeed_login);
        finish();
    }

    /**
     * Stores the returned project as JSON, then opens the details screen. It reads
     * getBaseInfoBean, which only the save button's handler creates, so that handler must have run
     * first.
     */
    @Override
    public void showSaveReturnBean(Cre_Pro_ReturnBean myBean) {
        SaveUtils.SaveCre_Pro(new Gson().toJson(myBean));

        getBaseInfoBean.setId(myBean.getId());


        Intent intent  = new Intent();
        try {
            Log.e("得到是","开始了---");
            // Expects text like yyyy-MM-dd at least 10 characters long; removing the dashes gives
            // yyyyMMdd. Shorter text makes substring throw, and the catch then leaves the endTime
            // extra out.
            String start = tv_end_time.getText().toString().trim();
            String substring = start.substring(0, 10);

            String s = substring.replace("-", "");
            intent.putExtra("endTime",s);
            Log.e("得到是",s+"---");
        }catch (Exception e){
            e.printStackTrace();
        }


        // The details screen gets the new id, the company, the short name and the base info record
        // with its server id now set.
        intent.putExtra("projectID",myBean.getId());
        intent.putExtra("comId",loginSuccessBean.getCompanyId());
        intent.putExtra("projectName",myBean.getShortName());
        intent.putExtra("infoBean",getBaseInfoBean);
        intent.setClass(BuildNewProActivity.this, Ty_ProDetailsActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Result of createModifyPro. The screen always closes, and the details screen opens with
     * proType 1 when the dialog choice was true and 2 otherwise.
     */
    @Override
    public void showCreateReturnBean(CreateModifyProBean bean) {
        ToastTool.showImgToast(BuildNewProActivity.this,"创建成功",R.mipmap.ic_succeed_login);
        if(isPro){
            finish();

            Intent intent  = new Intent();
            intent.putExtra("projectID",bean.getId());//下一个界面的projectID
            intent.putExtra("proType",1);
            intent.setClass(BuildNewProActivity.this, Ty_ProDetailsActivity.class);
            startActivity(intent);

        }else{
            finish();

            Intent intent  = new Intent();
            intent.putExtra("projectID",bean.getId());//下一个界面的projectID
            intent.putExtra("proType",2);
            intent.setClass(BuildNewProActivity.this, Ty_ProDetailsActivity.class);
            startActivity(intent);
        }






    }

    /**
     * Does not call super, so back never closes the screen directly; only the dialog's confirm
     * button does.
     */
    @Override
    public void onBackPressed() {
        cleanPro();
    }


    /**
     * Asks whether to give up the new project: confirm finishes the activity and cancel only
     * dismisses. Nothing entered is kept either way.
     */
    private void cleanPro() {

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("项目取消")
                .setMessage("是否放弃新建项目？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        dialog.show();

        // getButton returns the buttons only after show() has created the dialog, so the colours
        // are set after the show call.
        dialog.getButton(
                AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().
                getColor(R.color.text666));

        dialog.getButton(
                AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().
                getColor(R.color.text666));


    }

    /**
     * White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * Guide step 5 prefills the form again, then after 300 ms scrolls to the save button and after
     * 400 ms more overlays a guide page that highlights it. Tapping the highlight finishes the
     * step on the server; the page's skip link ends the whole guide.
     */
    private void step5() {
        TestProjectInfoBean testProjectInfoBean = SaveUtils.getTestProjectInfoBean();
        Log.e("拿到的项目参数", new Gson().toJson(testProjectInfoBean)+"--");
        // Fills the form only when a test project is stored; the guide below runs in either case.
        if(null != testProjectInfoBean){
        tv_name.setText(testProjectInfoBean.getData().getShortName()); //简称
        et_full_name.setText(testProjectInfoBean.getData().getName());//全称
        tv_type.setText(testProjectInfoBean.getData().getProjectTypeName());//分类
        tv_start_time.setText(testProjectInfoBean.getData().getStartTime());//开始时间
        tv_end_time.setText(testProjectInfoBean.getData().getEndTime());//结束时间
        et_man.setText(testProjectInfoBean.getData().getManagerName());//项目经理
        et_add.setText(testProjectInfoBean.getData().getAddress());//项目地址
        et_summary.setText(testProjectInfoBean.getData().getContent());//项目概述
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the save button's window Y so the scroll view can bring it into sight
                // before the highlight is drawn over it.
                final int[] location = new int[2];
                tv_save.getLocationInWindow(location);
                int distance = location[1];
                Log.e("创建离顶部距离",distance+"---");
                Log.e("状态栏高度",WindowUtil.getStatusBarHeight(App.getInstance().getApplicationContext())+"---");

                sv.smoothScrollTo(0,distance);

                // One-element array so the anonymous inflate listener can store the guide
                // controller; captured locals must be effectively final.
                final Controller[] mycontroller = new Controller[1];

                // The second delay gives the smooth scroll time to settle, so the highlight is
                // placed at the button's final position.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A tap on the highlighted save button posts the company and user with
                        // steps 2 instead of saving the form; SingleClick blocks repeats for 3000
                        // ms.
                        HighlightOptions options = new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SingleClick(3000)
                                    public void onClick(View v) {

                                        LinkedHashMap<String,Object> bodyMaps = new LinkedHashMap<>();
                                        bodyMaps.put("comId",loginSuccessBean.getCompanyId());
                                        bodyMaps.put("userId",loginSuccessBean.getId());
                                        bodyMaps.put("steps",2);

                                        Boolean isSave = SaveUtils.getis_Demo();

                                        if(null ==isSave){
                                        }else {
                                            if(isSave){//如果是是新用户

                                            }else {
                                            }

                                        }



                                        // Only onSuccess is overridden, so a network error gives
                                        // no toast on this path. A non-empty body is parsed into
                                        // TestProModel.
                                        OkGo.<String>post("http://www.project.example/api/"+"app/five/try").upRequestBody(RequestbodyTool.getBody(bodyMaps)).execute(new StringCallback()
                                        {
                                            @Override
                                            public void onSuccess(Response<String> response)
                                            {
                                                String body = response.body();
                                                if(!TextUtils.isEmpty(body)){
                                                    TestProModel myModel = new Gson().fromJson(body, TestProModel.class);

                                                    // On status 200 it stores the returned project id,
                                                    // moves the guide to step 5, marks step 4 done, then
                                                    // hands off to step 6. Any other status shows the
                                                    // server message and keeps the guide open.
                                                    if(myModel.getStatusCode() ==200){
                                                        SaveUtils.SaveTest5Minutes(myModel.getData().getProjectId());
                                                        //改变第五步流程
                                                        StepUpdate.update(5);

                                                        SaveUtils.is_Step4(true);

                                                        Log.e("第六步","第六步开始");
                                                        startStep6();
                                                    }else {
                                                        ToastTool.showImgToast(BuildNewProActivity.this,myModel.getStatusMsg(),R.mipmap.ic_fault_login);
                                                    }

                                                }
                                            }
                                        });

                                    }
                                }).build();
                        // The guide page cannot be dismissed by tapping outside, so the user must
                        // use the highlight or the skip link.
                        GuidePage guidePage = GuidePage.newInstance()
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.view_step5)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        // Hides the activity's demo label while the guide overlay
                                        // is up; findViewById here is the activity's, not the
                                        // inflated guide view's.
                                        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);

                                        tv_isdemo.setVisibility(View.GONE);


                                        mycontroller[0] = controller;

                                        TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);

                                        // Skip ends the guide through comTestPro instead of
                                        // finishing step 5.
                                        tv_skip.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                comTestPro();
                                            }
                                        });

                                    }
                                })
                                .addHighLightWithOptions(tv_save, options);
                        // alwaysShow makes the guide labelled guide5 appear every time step5 runs,
                        // not just the first time.
                        NewbieGuide.with(BuildNewProActivity.this)
                                .setLabel("guide5")
                                .anchor(getWindow().getDecorView())
                                .alwaysShow(true)
                                .addGuidePage(guidePage)
                                .show();

                    }
                },400);




            }
        }, 300);


    }



    /**
     * Posts the company and user with steps 20 to the guide endpoint. On status 200 it marks the
     * guide complete and closes the screen; other statuses and network errors only toast, so the
     * user stays on the guide page.
     */
    private void comTestPro() {

        Boolean isSave = SaveUtils.getis_Demo();

        if(null ==isSave){
        }else {
            if(isSave){//如果是是新用户

            }else {
            }

        }
        LinkedHashMap<String,Object> bodyMaps = new LinkedHashMap<>();
        bodyMaps.put("comId",loginSuccessBean.getCompanyId());
        bodyMaps.put("userId",loginSuccessBean.getId());
        bodyMaps.put("steps",20);


        OkGo.<String>post("http://www.project.example/api/"+"app/five/try").upRequestBody(RequestbodyTool.getBody(bodyMaps)).execute(new StringCallback()
        {
            @Override
            public void onSuccess(Response<String> response)
            {
                String body = response.body();
                if(!TextUtils.isEmpty(body)){
                    TestProModel myModel = new Gson().fromJson(body, TestProModel.class);

                    if(myModel.getStatusCode() ==200){
                        StepUpdate.Complate();
                        finish();
                    }else {
                        ToastTool.showImgToast(BuildNewProActivity.this,myModel.getStatusMsg(),R.mipmap.ic_fault_login);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastTool.showImgToast(BuildNewProActivity.this,"网络异常",R.mipmap.ic_fault_login);
            }
        });




    }

    /**
     * Tells the home fragment to refresh at once, then after 300 ms posts Step6Event as sticky and
     * closes. Because the event is sticky, a subscriber that registers after this screen is gone
     * still receives it.
     */
    private void startStep6() {
        Log.e("xxxxxxx","xxxxxxxxxxxx");
        EventBus.getDefault().post(new HomeFragmentEvent());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new Step6Event());
                finish();
            }
        }, 300);
    }

    /**
     * Null until the save button's handler runs; read by showSaveReturnBean.
     */
    private GetBaseInfoBean getBaseInfoBean;

    /**
     * Callback from the TypeDialogFragment. It turns the report schedule into the list the server
     * expects and sends the full form through createModifyPro. Both branches pass the same
     * arguments; isPro matters only later, in showCreateReturnBean.
     */
    @Override
    public void getType(Boolean isPro) {

        List<Integer> myTimes = new ArrayList<>();
        // Monthly schedules are sent as 0-based day indexes, with 32 standing for the last day.
        // For example, days [1, 15] with the last day chosen become [1, 15, 32] and then [0, 14,
        // 31]. The contains check stops a second call from adding 32 twice.
        if(type==3){
            if(isLastDay && !mmyMonths.contains(32)){
                mmyMonths.add(32);
            }
            for (int i=0;i<mmyMonths.size();i++){
                myTimes.add(mmyMonths.get(i)-1);
            }
        }else {
            myTimes = weekNums;
        }

        Boolean isRegular = false;

        // Saved in a field because the create result arrives later, in showCreateReturnBean.
        this.isPro = isPro;



        // Any schedule label other than "无" (none) sends the regular-report flag as true.
        if(tv_regular_report.getText().toString().equals("无")){
            isRegular = false;
        }else{
            isRegular = true;
        }

        if(this.isPro){
            mPresenter.createModifyPro(et_add.getText().toString(),loginSuccessBean.getCompanyId(),et_summary.getText().toString(),isRegular ,tv_end_time.getText().toString()+" 23:59:59" ,manId ,et_full_name.getText().toString(),et_name.getText().toString(),tv_start_time.getText().toString()+" 00:00:00",loginSuccessBean.getUserId(),vis,id,myTimes,reportCycle);
        }else {

            mPresenter.createModifyPro(et_add.getText().toString(),loginSuccessBean.getCompanyId(),et_summary.getText().toString(),isRegular ,tv_end_time.getText().toString()+" 23:59:59" ,manId ,et_full_name.getText().toString(),et_name.getText().toString(),tv_start_time.getText().toString()+" 00:00:00",loginSuccessBean.getUserId(),vis,id,myTimes,reportCycle);
        }





    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }
}
