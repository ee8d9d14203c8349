/*
 * Shows a project's basic information and, when the screen is editable, lets the user change it
 * and submit it through the presenter. initEventAndData fills the fields from the
 * ProsModifyInfoBean passed as the "proInfos" extra, and clicks wires the pickers and the two save
 * buttons. The two date pickers and the three child screens (project type, manager, regular
 * report) write their choices back into fields such as id, manId, stNum/endNum and the
 * report-cycle state. A save handler validates the fields, then calls the presenter. The presenter
 * answers through showBaseInfo, showCreateReturnBean, getBaseInfo, getStatue and showErrorMsg.
 * isEditable, set by showBaseInfo, gates most of the listeners.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Pro_BaseInfoContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.presenter.HomeFm.Pro_BaseInfoPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.UpdateBaseInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity that implements the project base-info view contract, with Pro_BaseInfoPresenter as its
 * presenter.
 */
public class Pro_BaseInfoActivity
        extends
        BaseActivity<Pro_BaseInfoPresenter>
        implements
        Pro_BaseInfoContract.pro_baseinfoIml {
    @BindView(R.id.tv_tovis)
    TextView tv_tovis;
    @BindView(R.id.tv_vis)
    TextView tv_vis;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_regular_report)
    TextView tv_regular_report;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_st_time)
    TextView tv_st_time;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.tv_typename)
    TextView tv_typename;
    @BindView(R.id.tv_pro_name)
    TextView tv_pro_name;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_3)
    View view_3;
    @BindView(R.id.view_4)
    View view_4;
    @BindView(R.id.view_5)
    View view_5;
    @BindView(R.id.view_6)
    View view_6;
    @BindView(R.id.view_7)
    View view_7;
    @BindView(R.id.view_8)
    View view_8;
    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_add)
    EditText et_add;
    @BindView(R.id.et_summary)
    EditText et_summary;
    @BindView(R.id.et_man)
    TextView et_man;
    @BindView(R.id.et_full_name)
    EditText et_full_name;
    @BindView(R.id.rl)
    RelativeLayout rl_refresh;
    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    /**
     * Date pickers for the start and end date; each is built once in its init method and only
     * shown by the click listeners.
     */
    private TimePickerView startPvTime;
    private TimePickerView endPvTime;

    @Override
    protected void initInject() {
        // Passes this activity to the activity component for injection.
        getActivityConponent().inject(this);
    }

    private ProTypeActivity.Types myTypes;


    @Override
    public void showErrorMsg(String msg) {
        // isRefresh is cleared in showBaseInfo, so the no-network layout appears only for errors
        // that arrive before base info has been shown; the toast appears in every case.
        if (isRefresh) {
            //如果是刷新，就显示无网络图标，小刷新直接toast
            rl_none.setVisibility(View.VISIBLE);
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();


    }


    @Override
    public void initEventAndData() {

        // May be null when the extra is absent; the field filling below is skipped in that case.
        prosModifyInfoBean = (ProsModifyInfoBean) getIntent().getSerializableExtra("proInfos");
        iv_back.setImageResource(R.mipmap.back);

        // The demo label is shown only when the saved flag is true; both null and false hide it.
        Boolean aBoolean1 = SaveUtils.getis_Demo();
        TextView tv_tv = (TextView) findViewById(R.id.tv_isdemo);
        if (aBoolean1 == null) {

            tv_tv.setVisibility(View.GONE);
        } else {
            if (!aBoolean1) {
                tv_tv.setVisibility(View.GONE);
            } else {
                tv_tv.setVisibility(View.VISIBLE);
            }

        }
        //键盘弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The right-hand title button doubles as the save button for the full modify request.
        tv_right.setText("保存");

        // The picker is built first because the try block below sets its date on startPvTime.
        initStartTimePicker();
        try {
            Calendar calendar = Calendar.getInstance();
            // Sets the start picker's initial date to day 1 of the year and month that DateTool
            // returns; any exception is printed and the picker keeps its default date.
            calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
            startPvTime.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initEndTimePicker();

        // Defaults to -1 when the extra is missing; showBaseInfo treats a value of 100 as
        // read-only.
        progress = getIntent().getIntExtra("progress", -1);

        // Each label gets the fail_color on its fifth character only (span from index 4 to 5), so
        // every label's layout text must be at least five characters long or setSpan throws.
        SpannableString spannableString = new SpannableString(tv_report.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_report.setText(spannableString);

        SpannableString spannableString2 = new SpannableString(tv_pro_name.getText().toString());
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_pro_name.setText(spannableString2);

        SpannableString spannableString3 = new SpannableString(tv_typename.getText().toString());
        spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_typename.setText(spannableString3);

        SpannableString spannableString4 = new SpannableString(tv_st_time.getText().toString());
        spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_st_time.setText(spannableString4);

        SpannableString spannableString5 = new SpannableString(tv_endtime.getText().toString());
        spannableString5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_endtime.setText(spannableString5);

        SpannableString spannableString6 = new SpannableString(tv_man.getText().toString());
        spannableString6.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_man.setText(spannableString6);

        SpannableString spannableString7 = new SpannableString(tv_vis.getText().toString());
        spannableString7.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_vis.setText(spannableString7);

        // startDate is only assigned here, after both pickers were built and handed it through
        // setRangDate.
        startDate = Calendar.getInstance();
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(),
                DateTool.getCurrentDay());
        // Defaults to -1 when absent; it is forwarded to ProTypeActivity and to upDateBaseInfo.
        projectId = getIntent().getIntExtra("projectId", -1);

        tv_titles.setText("基本信息");

        if (prosModifyInfoBean != null) {
            et_name.setText(prosModifyInfoBean.getShortName());

            et_full_name.setText(prosModifyInfoBean.getName());
            manId = prosModifyInfoBean.getManagerId();
            id = prosModifyInfoBean.getProjectTypeId();

            tv_type.setText(prosModifyInfoBean.getTypeName());

            // The start date is shown as yyyy-MM-dd, and stNum is then parsed from that text with
            // the dashes removed, giving the yyyyMMdd integer used by the save checks. A text that
            // is not all digits after removing dashes makes Integer.valueOf throw here. endNum is
            // not set in this method, so it stays 0 until showBaseInfo or the end picker sets it.
            tv_start_time.setText(DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getStartTime()), "yyyy-MM-dd"));
            stNum = Integer.valueOf(tv_start_time.getText().toString().replaceAll("-", ""));

            tv_end_time.setText(DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()), "yyyy-MM-dd"));


            et_man.setText(prosModifyInfoBean.getManagerName());
            et_add.setText(prosModifyInfoBean.getAddress());

            // Report cycle 0 means none, 7 weekly and 30 monthly; other values leave reportCycle
            // at 0 and the label unchanged.
            if (prosModifyInfoBean.getReportCycleType() == 0) {
                prosModifyInfoBean.getDays();
                reportCycle = 0;
                tv_regular_report.setText("无");
            } else if (prosModifyInfoBean.getReportCycleType() == 7) { //按周的
                reportCycle = 7;
                if (prosModifyInfoBean.getDays() != null) {
                    // For a weekly cycle the stored days are kept as the list handed to
                    // RegularReporActivity and sent on save.
                    weekNums = (ArrayList<Integer>) prosModifyInfoBean.getDays();

                }
                tv_regular_report.setText(prosModifyInfoBean.getDaysCn());
            } else if (prosModifyInfoBean.getReportCycleType() == 30) { //按月的

                reportCycle = 30;
                // Values of 32 or more are removed from the monthly list and folded into
                // isLastDay. For example stored days [1, 15, 32] become mmyMonths [1, 15] with
                // isLastDay true; the save handler adds 32 back.
                if (prosModifyInfoBean.getDays() != null) {
                    mmyMonths = (ArrayList<Integer>) prosModifyInfoBean.getDays();
                    List<Integer> aa = new ArrayList<>();
                    for (int i = 0; i < mmyMonths.size(); i++) {
                        if (mmyMonths.get(i) < 32) {
                            aa.add(mmyMonths.get(i));
                        } else {
                            isLastDay = true;

                        }
                    }
                    mmyMonths = (ArrayList<Integer>) aa;
                }
                tv_regular_report.setText(prosModifyInfoBean.getDaysCn());
            }

            // Null flags from the bean fall back to false, and an empty report time falls back to
            // "18:00", so the later intents and requests never carry a null for these.
            if (prosModifyInfoBean.getIgnoreHoliday() == null) {
                ignoreHoliday = false;
            } else {
                ignoreHoliday = prosModifyInfoBean.getIgnoreHoliday();
            }
            if (prosModifyInfoBean.getIgnoreWeekend() == null) {
                ignoreWeekend = false;
            } else {
                ignoreWeekend = prosModifyInfoBean.getIgnoreWeekend();
            }
            if (TextUtils.isEmpty(prosModifyInfoBean.getReportTime())) {
                reportTime = "18:00";
            } else {
                reportTime = prosModifyInfoBean.getReportTime();
            }
            // Visibility 1 shows the participants-only label and 2 the whole-company label; any
            // other value leaves the layout's default text.
            if (prosModifyInfoBean.getVisibility() == 1) {
                tv_tovis.setText("仅参与人");
            } else if (prosModifyInfoBean.getVisibility() == 2) {
                tv_tovis.setText("全公司");
            }
            et_summary.setText(prosModifyInfoBean.getContent());
        }
    }

    @Override
    public void clicks() {
        // Shows the eight view_ views before the listeners are set.
        editStart();
        tv_tovis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog lists whole-company first and participants-only second, and the
                // tapped index picks the same entry from datas, so the label always matches one of
                // the two strings the save handlers compare against.
                List<String> datas = new ArrayList<>();

                datas.add("全公司"
                );

                datas.add("仅参与人"
                );

                String[] items = new String[datas.size()];
                datas.toArray(items);
                AlertDialog.Builder alertDialog3 = new AlertDialog.Builder(Pro_BaseInfoActivity.this);
                alertDialog3.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int idx) {
                        tv_tovis.setText(datas.get(idx));
                    }
                })
                        .setCancelable(true)
                        .show();


            }
        });
        // An empty listener makes the layout clickable, so taps on it are consumed without any
        // action.
        rl_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        et_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the user picker in manager mode with request code 4; onActivityResult then
                // stores the returned name and id.
                if (isEditable) {
                    Intent intent = new Intent();
                    intent.putExtra("titles", "项目经理");
                    intent.putExtra("isMan", true);
                    intent.setClass(Pro_BaseInfoActivity.this, SelectTaskUsersActivity.class);
                    startActivityForResult(intent, 4);
                }

            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are checked in a fixed order and the first empty one stops the save with
                // its own toast.
                if (isEditable) {
                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请输入项目简称", R.mipmap.ic_fault_login);
                        return;
                    }

                    if (TextUtils.isEmpty(tv_type.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择项目分类", R.mipmap.ic_fault_login);
                        return;
                    }
                    if (TextUtils.isEmpty(tv_regular_report.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择定期汇报", R.mipmap.ic_fault_login);
                        return;
                    }

                    if (TextUtils.isEmpty(tv_start_time.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择项目开始时间", R.mipmap.ic_fault_login);
                        return;
                    }

                    if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择项目截止时间", R.mipmap.ic_fault_login);
                        return;
                    }
                    // stNum and endNum hold the date as the integer yyyyMMdd. MM and dd are
                    // zero-padded, so month 3 day 5 contributes 0305 and a later day always
                    // compares greater. An endNum of 0 means no end date was picked or parsed, so
                    // the check is skipped. stNum is set from the loaded start date or the start picker.
                    if (stNum > endNum && endNum != 0) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "项目开始时间不能大于截止时间", R.mipmap.ic_fault_login);
                        return;
                    }
                    if (TextUtils.isEmpty(et_man.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择项目经理", R.mipmap.ic_fault_login);
                        return;
                    }
                    // upDateBaseInfo below receives the same values as separate arguments, plus
                    // visibility and projectId. Report-cycle settings are not part of this
                    // request.
                    UpdateBaseInfoBean baseInfoBean = new UpdateBaseInfoBean();
                    baseInfoBean.setShortName(et_name.getText().toString());

                    baseInfoBean.setProjectTypeId(id);
                    // Both dates are sent as midnight of the chosen day by appending " 00:00:00"
                    // to the yyyy-MM-dd text.
                    baseInfoBean.setStartTime(tv_start_time.getText().toString() + " 00:00:00");
                    baseInfoBean.setEndTime(tv_end_time.getText().toString() + " 00:00:00");
                    baseInfoBean.setManagerId(manId);
                    baseInfoBean.setName(et_full_name.getText().toString());
                    baseInfoBean.setAddress(et_add.getText().toString());
                    baseInfoBean.setContent(et_summary.getText().toString());
                    baseInfoBean.setCompanyId(loginSuccessBean.getCompanyId());

                    int visibility;
                    // Any label other than the whole-company string, including the layout default,
                    // is sent as visibility 1.
                    String aa = tv_tovis.getText().toString();
                    if (aa.equals("全公司")) {
                        visibility = 2;
                        baseInfoBean.setVisibility(2);
                    } else {
                        visibility = 1;
                        baseInfoBean.setVisibility(1);
                    }
                    mPresenter.upDateBaseInfo(et_name.getText().toString(), id, tv_start_time.getText().toString() + " 00:00:00", tv_end_time.getText().toString() + " 00:00:00", manId
                            , et_full_name.getText().toString(), et_add.getText().toString(), et_summary.getText().toString(), loginSuccessBean.getCompanyId(), visibility,
                            projectId);
                }
            }
        });
        // Leaves the screen without saving.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each picker and child screen opens only while isEditable is true; showBaseInfo
                // can switch it off.
                if (isEditable) {
                    startPvTime.show();
                }


            }
        });

        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isEditable) {
                    endPvTime.show();
                }


            }
        });
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (isEditable) {
                    Intent intent = new Intent();
                    intent.putExtra("titles", "项目分类");
                    // ProTypeActivity is opened with request code 2, and its result sets tv_type
                    // and the type id.
                    intent.putExtra("projectId", projectId);
                    intent.setClass(Pro_BaseInfoActivity.this, ProTypeActivity.class);
                    startActivityForResult(intent, 2);

                }


            }
        });
        tv_regular_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other listeners, this one does not check isEditable; it is removed
                // entirely for non-managers at the end of clicks.
                Intent intent = new Intent();

                try {
                    // The current report settings are handed to RegularReporActivity so it can
                    // preselect them; the chosen values come back through onActivityResult under
                    // Timecode.
                    intent.putIntegerArrayListExtra("myWeekNums", weekNums);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                intent.putIntegerArrayListExtra("selectMonths", mmyMonths);

                for (int i = 0; i < mmyMonths.size(); i++) {
                    Log.e("xxxxxxxxxx", mmyMonths.get(i) + "xxx");
                }

                intent.setClass(Pro_BaseInfoActivity.this, RegularReporActivity.class);



                Log.e("定期的汇报", reportTime + "---" + weekNums + "---" + mmyMonths);

                intent.putExtra("isLastDay", isLastDay);
                intent.putExtra("isHoliday", ignoreHoliday);
                intent.putExtra("reportime", reportTime);
                intent.putExtra("ignoreWeekend", ignoreWeekend);

                startActivityForResult(intent, Timecode);

            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same validation as the tv_save handler except that the regular-report label is
                // not checked; this handler also sends the report-cycle settings.
                if (isEditable) {
                    if (TextUtils.isEmpty(et_name.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请输入项目简称", R.mipmap.ic_fault_login);
                        return;
                    }

                    if (TextUtils.isEmpty(tv_type.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择项目分类", R.mipmap.ic_fault_login);
                        return;
                    }
                    if (TextUtils.isEmpty(tv_start_time.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择项目开始时间", R.mipmap.ic_fault_login);
                        return;
                    }

                    if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择项目截止时间", R.mipmap.ic_fault_login);
                        return;
                    }
                    // Uses the same yyyyMMdd ordering rule as the tv_save handler.
                    if (stNum > endNum && endNum != 0) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "项目开始时间不能大于截止时间", R.mipmap.ic_fault_login);
                        return;
                    }
                    if (TextUtils.isEmpty(et_man.getText().toString())) {
                        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "请选择项目经理", R.mipmap.ic_fault_login);
                        return;
                    }
                    UpdateBaseInfoBean baseInfoBean = new UpdateBaseInfoBean();
                    baseInfoBean.setShortName(et_name.getText().toString());

                    baseInfoBean.setProjectTypeId(id);
                    baseInfoBean.setStartTime(tv_start_time.getText().toString() + " 00:00:00");
                    baseInfoBean.setEndTime(tv_end_time.getText().toString() + " 00:00:00");
                    baseInfoBean.setManagerId(manId);
                    baseInfoBean.setName(et_full_name.getText().toString());
                    baseInfoBean.setAddress(et_add.getText().toString());
                    baseInfoBean.setContent(et_summary.getText().toString());
                    baseInfoBean.setCompanyId(loginSuccessBean.getCompanyId());
                    List<Integer> selectDays = new ArrayList<>();

                    // For no cycle or a weekly cycle, selectDays becomes the weekNums list object
                    // itself, not a copy, so the weekday numbers are sent unchanged.
                    if (reportCycle == 0 || reportCycle == 7) {
                        selectDays.clear();
                        baseInfoBean.setDays(weekNums);
                        selectDays = weekNums;
                    } else {
                        selectDays.clear();
                        // A copy is made so that adding 32 does not put the last-day marker back
                        // into mmyMonths.
                        ArrayList<Integer> sendMonths = new ArrayList<>(mmyMonths);
                        if (isLastDay) {
                            // The value 32 marks the last day of the month. It was stripped from
                            // the list on load and is added back here. With mmyMonths [1, 15] and
                            // isLastDay set, the list sent becomes [1, 15, 32].
                            sendMonths.add(32);
                        }
                        baseInfoBean.setDays(sendMonths);
                        // 按月汇报时提交的日期从 0 开始
                        selectDays = new ArrayList<>();
                        // Each monthly day is shifted down by one. With sendMonths [1, 15, 32] the
                        // request carries [0, 14, 31].
                        for (int i = 0; i < sendMonths.size(); i++) {
                            selectDays.add(sendMonths.get(i) - 1);
                        }
                    }

                    baseInfoBean.setIgnoreHoliday(ignoreHoliday);
                    baseInfoBean.setIgnoreWeekend(ignoreWeekend);
                    baseInfoBean.setReportTime(reportTime);
                    baseInfoBean.setReportCycleType(reportCycle);

                    int visibility;
                    String aa = tv_tovis.getText().toString();
                    if (aa.equals("全公司")) {
                        visibility = 2;
                        baseInfoBean.setVisibility(2);
                    } else {
                        visibility = 1;
                        baseInfoBean.setVisibility(1);
                    }


                    // This request uses prosModifyInfoBean's id and the logged-in user's id, so it
                    // needs the bean loaded from the intent.
                    mPresenter.createModifyPro(et_add.getText().toString(),
                            loginSuccessBean.getCompanyId(), et_summary.getText().toString(),
                            true, tv_end_time.getText().toString() + " " + "00:00:00",
                            manId, et_full_name.getText().toString(), et_name.getText().toString(),
                            tv_start_time.getText().toString() + " " + "00:00:00", loginSuccessBean.getUserId(),
                            visibility, id, prosModifyInfoBean.getId(), ignoreHoliday, ignoreWeekend,
                            reportCycle, reportTime, selectDays);

                }
            }
        });

        // This runs after all listeners are set, so clearing them here takes effect. When the
        // logged-in user id differs from the manager id, the right-hand save button is hidden, the
        // text fields stop taking focus, and the pickers, manager, visibility and report listeners
        // are removed. This check compares getUserId, while showBaseInfo compares getId.
        if (loginSuccessBean.getUserId() == prosModifyInfoBean.getManagerId()) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
            et_name.setFocusable(false);
            et_name.setFocusableInTouchMode(false);
            et_full_name.setFocusable(false);
            et_full_name.setFocusableInTouchMode(false);
            tv_type.setOnClickListener(null);
            tv_regular_report.setOnClickListener(null);
            tv_start_time.setOnClickListener(null);
            tv_end_time.setOnClickListener(null);
            et_man.setOnClickListener(null);
            et_add.setFocusable(false);
            et_add.setFocusableInTouchMode(false);
            tv_tovis.setOnClickListener(null);
            et_summary.setFocusable(false);
            et_summary.setFocusableInTouchMode(false);

        }

    }


    /**
     * 展示项目基本信息
     */

    @Override
    public void showBaseInfo(ProBaseInfoBean bean) {


        // Successful data arrival ends the refresh state, so later errors only toast.
        isRefresh = false;
        rl_none.setVisibility(View.GONE);

        et_name.setText(bean.getShortName());
        tv_type.setText(bean.getTypeName());
        // Only the first ten characters, the yyyy-MM-dd part of a longer date-time string, are
        // shown. The end date is wrapped in try so a null or short value leaves the previous end
        // text in place.
        tv_start_time.setText(bean.getStartTime().substring(0, 10));
        try {
            tv_end_time.setText(bean.getEndTime().substring(0, 10));
        } catch (Exception e) {
            e.printStackTrace();
        }
        et_man.setText(bean.getManagerName());

        // Empty name, address and summary are shown as "无" rather than left blank.
        et_full_name.setText(TextUtils.isEmpty(bean.getName()) ? "无" : bean.getName());

        et_add.setText(TextUtils.isEmpty(bean.getAddress()) ? "无" : bean.getAddress());

        try {
            // endNum is parsed first; if it fails, neither number changes, and if only the start
            // fails, endNum is updated while stNum keeps its old value.
            endNum = Integer.valueOf(tv_end_time.getText().toString().replaceAll("-", ""));
            stNum = Integer.valueOf(tv_start_time.getText().toString().replaceAll("-", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }

        et_summary.setText(TextUtils.isEmpty(bean.getContent()) ? "无" : bean.getContent());
        if (bean.getVisibility() == 1) {
            tv_tovis.setText("仅参与人");
        } else if (bean.getVisibility() == 2) {
            tv_tovis.setText("全公司");
        }

        try {
            // Only the project manager gets the save button and editable fields; et_name also
            // takes focus and the soft keyboard is opened on it. Any exception in this check is
            // printed and leaves the earlier state.
            if (loginSuccessBean.getId() == bean.getManagerId()) {

                tv_right.setVisibility(View.VISIBLE);
                isEditable=true;
                et_name.setFocusableInTouchMode(true);
                et_name.setFocusable(true);
                et_name.requestFocus();
                et_man.setFocusableInTouchMode(true);
                et_full_name.setFocusableInTouchMode(true);
                et_add.setFocusableInTouchMode(true);
                et_summary.setFocusableInTouchMode(true);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_name, 0);

            } else {

                tv_right.setVisibility(View.GONE);
                isEditable=false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Checked last so that a progress of 100 makes the screen read-only even for the manager.
        if (progress == 100) {
            tv_right.setVisibility(View.GONE);
            isEditable=false;
        }
    }

    @Override
    public void getBaseInfo(GetBaseInfoBean bean) {
        // Success callback for the tv_save path; it only shows a toast and keeps the screen open.
        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "修改成功", R.mipmap.ic_succeed_login);


    }

    @Override
    public void getStatue(GetBaseInfoBean bean) {

        ToastTool.showImgToast(Pro_BaseInfoActivity.this, "修改成功", R.mipmap.ic_succeed_login);
        bean.getStatus();
    }

    @Override
    public void showCreateReturnBean(BaseBean bean) {
        // Only status code 200 counts as success and closes the screen; any other code shows the
        // server's message and keeps the user's edits.
        if (bean.getStatusCode() == 200) {
            ToastTool.showImgToast(Pro_BaseInfoActivity.this, "修改成功", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(Pro_BaseInfoActivity.this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; when a child screen returns no data, the null intent makes
        // the reads throw and the try blocks leave the fields unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        // Project type result; a missing "id" extra gives id -1.
        if (requestCode == 2) {
            try {
                name = data.getStringExtra("name");
                id = data.getIntExtra("id", -1);
                tv_type.setText(name);
                Log.e("name", name + "------" + id);
            } catch (Exception e) {
                e.printStackTrace();

            }

        } else if (requestCode == 3) {
            // Request codes 3 and 4 both set the manager name and id.
            try {
                manName = data.getStringExtra("name");
                manId = data.getIntExtra("id", -1);
                et_man.setText(manName);
            } catch (Exception e) {
                e.printStackTrace();

            }

        } else if (requestCode == 4) {
            try {
                manName = data.getStringExtra("name");
                manId = data.getIntExtra("id", -1);
                et_man.setText(manName);
            } catch (Exception e) {
                e.printStackTrace();

            }

        } else if (requestCode == Timecode) {
            //定期汇报
            try {
                // If data is null the exception sets type to -1, so none of the branches below run
                // and the report settings stay as they were.
                type = data.getIntExtra("type", -1);
            } catch (Exception e) {
                e.printStackTrace();
                type = -1;

            }

            // 0无 7按周 30 按月

            if (type == 1) {
                // Type 1 means no regular report: both day lists are emptied and the last-day flag
                // cleared, but ignoreWeekend is kept.
                reportCycle = data.getIntExtra("reportCycle", -1);
                ignoreHoliday = data.getBooleanExtra("isHoliday", false);
                reportTime = data.getStringExtra("reportTime");

                tv_regular_report.setText("无");
                weekNums.clear();
                Log.e("选择的天数", weekNums.toString() + "??");
                mmyMonths.clear();
                isLastDay = false;

            } else if (type == 2) {
                // Type 2 is weekly: weekNums is replaced by the returned list and the monthly
                // state is cleared.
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
                // Type 3 is monthly and is the only result that updates ignoreWeekend. mmyMonths
                // and isLastDay come straight from the result; the weekly list is cleared.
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
     * 初始化开始时间选择器
     */
    private void initStartTimePicker() {//Dialog 模式下，在底部弹出
        // The chosen date is split into yyyy, MM and dd strings. A midnight date-time built from
        // them is turned into a timestamp through DateTool and stored in startTime. The same parts
        // also drive the yyyy-MM-dd label and stNum.
        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat(("yyyy"));
                SimpleDateFormat mdf = new SimpleDateFormat(("MM"));
                SimpleDateFormat ddf = new SimpleDateFormat(("dd"));
                String a = sdf.format(date) + "-" + mdf.format(date) + "-" + ddf.format(date) + " " + "00:00:00";
                List<String> datas = new ArrayList<>();

                datas.add(ddf.format(date) + " / " + mdf.format(date)
                        + " / " + sdf.format(date));

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                String dd = simpleDateFormat.format(date);


                String timeStamp2 = DateTool.date2TimeStamp(a, "yyyy-MM-dd HH:mm:ss");

                startTime = timeStamp2;
                Log.e("时间戳---", timeStamp2 + "???");
                Log.i("pvTime", "onTimeSelect");
                tv_start_time.setText(sdf.format(date) + "-" + mdf.format(date) + "-" + ddf.format(date));
                // Concatenating the zero-padded parts gives the yyyyMMdd integer, so year Y, month
                // 03 and day 05 give Y0305.
                stNum = Integer.valueOf(sdf.format(date) + mdf.format(date) + ddf.format(date));


            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .setRangDate(startDate, null)
                .build();

        // The dialog container is stretched to full width at the bottom with no side margins, and
        // its window slides in from the bottom.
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
     * 初始化截止时间选择器
     */
    private void initEndTimePicker() {//Dialog 模式下，在底部弹出
        // Same flow as the start picker, except the timestamp string uses 23:59:59, so endTime
        // marks the end of the chosen day, while endNum still holds only the yyyyMMdd digits.
        endPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat sdf = new SimpleDateFormat(("yyyy"));
                SimpleDateFormat mdf = new SimpleDateFormat(("MM"));
                SimpleDateFormat ddf = new SimpleDateFormat(("dd"));
                String a = sdf.format(date) + "-" + mdf.format(date) + "-" + ddf.format(date) + " " + "23:59:59";
                List<String> datas = new ArrayList<>();

                datas.add(ddf.format(date) + " / " + mdf.format(date)
                        + " / " + sdf.format(date));
                Log.i("pvTime", "onTimeSelect");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String dd = simpleDateFormat.format(date);


                String timeStamp2 = DateTool.date2TimeStamp(a, "yyyy-MM-dd HH:mm:ss");
                endTime = timeStamp2;
                Log.e("结束时间戳", timeStamp2 + "???");
                tv_end_time.setText(sdf.format(date) + "-" + mdf.format(date) + "-" +
                        ddf.format(date));
                endNum = Integer.valueOf(sdf.format(date) + mdf.format(date) + ddf.format(date));

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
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

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the content out below the status bar and uses dark status bar icons.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();

    }

    /**
     * Timestamp strings produced by DateTool from the picker choices.
     */
    private String startTime;
    private String endTime;
    private Calendar startDate;
    /**
     * Dates as yyyyMMdd integers for the start-before-end check; 0 means not set.
     */
    private int stNum;
    private int endNum;


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_pro_baseinfo;
    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }

    private String name;
    private String manName;
    /**
     * id is the project type id and manId the manager id sent in both save requests; both are set
     * from the bean, and later from the child screens with -1 when an extra is missing.
     */
    private int id;
    private int manId;
    private int progress;

    /**
     * Weekday and month-day lists exchanged with RegularReporActivity and sent on save.
     */
    private ArrayList<Integer> weekNums = new ArrayList<>();
    private ArrayList<Integer> mmyMonths = new ArrayList<>();

    private int reportCycle;//定期汇报 0无 7按周 30 按月
    private int projectId;

    private String weekNum = "0";
    private String weekNmae = "0";
    private String monthNum = "0";
    private String monthNmae;//选中日期的显示文字
    private Boolean ignoreHoliday = false;       //是否忽略团队假期
    private Boolean ignoreWeekend = false;       //是否忽略周末
    private Boolean isLastDay = false;
    private String reportTime;
    /**
     * Request code for RegularReporActivity; it must differ from 2, 3 and 4 used by the other
     * child screens.
     */
    private int Timecode = 502;
    /**
     * Result kind from RegularReporActivity: 1 none, 2 weekly, 3 monthly, -1 when no data came
     * back.
     */
    private int type;
    private ProsModifyInfoBean prosModifyInfoBean;

    /**
     * Read from saved user info when the activity object is created, before any lifecycle method
     * runs; the save handlers use its company and user ids.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private Boolean isFirst = true;
    /**
     * Starts true, so the pickers and save handlers work before showBaseInfo decides; showBaseInfo
     * then sets it from the manager check and progress.
     */
    private Boolean isEditable =true;

    private void editStart() {

        // Makes all eight view_ views visible; editEnd reverses this.
        view_1.setVisibility(View.VISIBLE);
        view_2.setVisibility(View.VISIBLE);
        view_3.setVisibility(View.VISIBLE);
        view_4.setVisibility(View.VISIBLE);
        view_5.setVisibility(View.VISIBLE);
        view_6.setVisibility(View.VISIBLE);
        view_7.setVisibility(View.VISIBLE);
        view_8.setVisibility(View.VISIBLE);


    }

    private void editEnd() {

        // INVISIBLE keeps the views' space, so the layout does not shift; the field text is then
        // aligned left.
        view_1.setVisibility(View.INVISIBLE);
        view_2.setVisibility(View.INVISIBLE);
        view_3.setVisibility(View.INVISIBLE);
        view_4.setVisibility(View.INVISIBLE);
        view_5.setVisibility(View.INVISIBLE);
        view_6.setVisibility(View.INVISIBLE);
        view_7.setVisibility(View.INVISIBLE);
        view_8.setVisibility(View.INVISIBLE);

        et_name.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv_type.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv_regular_report.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv_start_time.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv_end_time.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        et_man.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        et_full_name.setGravity(Gravity.LEFT);
        et_add.setGravity(Gravity.LEFT);
        et_summary.setGravity(Gravity.LEFT);


    }


}
