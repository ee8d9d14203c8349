/*
 * Screen where an approver answers a request to extend a common task's deadline. It shows the
 * original limit, the requested new limit and the reason, all read from the task passed in the
 * intent. The approver picks agree or reject, may choose a different limit, writes an opinion and
 * submits it as a multipart POST. initEventAndData fills the views, works out startDate (the
 * earliest value the picker allows) and builds one of two pickers depending on isTem. The submit
 * handler in clicks checks the choice, the chosen time against the old limit, and the opinion.
 * getPro and clearPro show and dismiss the shared progress dialog around the request, and a
 * success posts FinishCommonTaskEvent before closing.
 */
package com.welberex.projectmanage.ui.event.activity.processingcommontask;

import android.app.Dialog;
import android.content.res.Resources;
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
import android.widget.CompoundButton;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.eventbus.FinishCommonTaskEvent;
import com.welberex.projectmanage.model.bean.BaseResultBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请延时处理界面
 */
public class DelayProcessingCommonTaskActivity extends BaseActivity<ProcessingCommonTaskPresenter> implements ProcessingCommonTaskContract.processingcommontaskIml{


    @BindView(R.id.tv_limiet_time)
    TextView tv_limiet_time;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_yj)
    TextView tv_yj;
    @BindView(R.id.tv_yq)
    TextView tv_yq;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.rb_com)
    AppCompatRadioButton rb_com;
    @BindView(R.id.rb_user)
    AppCompatRadioButton rb_user;
    @BindView(R.id.ll_delay)
    LinearLayout ll_delay;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Progress dialog builder, created on the first getPro call and reused afterwards;
     * uploadProgress writes the percentage into it while it is showing.
     */
    private DialogTool.Builder dialogTool;
    /**
     * Picker built by initTemStartTimePicker or initStartTimePicker at the end of
     * initEventAndData, and shown when tv_start_time is tapped.
     */
    private TimePickerView startPvTime;
    /**
     * Lower bound passed to the picker: the exact old limit for timed tasks, or the day after it
     * for date-only tasks.
     */
    private Calendar startDate;
    /**
     * Eight-digit yyyyMMdd number: first taken from the task's limit time, then replaced by each
     * picker selection.
     */
    private int stNum;
    private ModifyTaskListBean.ListBean listBean;
    /**
     * Decision sent to the server: 2 when rb_com (agree) is checked, 3 when rb_user is checked;
     * set only at submit.
     */
    private int status;
    private int reportType;
    /**
     * Read once when the activity object is constructed; only its user id is sent with the
     * request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Year followed by hour and minute ("yyyyHHmm"), so 14:30 gives the four year digits then
     * 1430; taken from the requested delay limit and updated by the timed picker.
     */
    private int temHour;
    /**
     * Same "yyyyHHmm" layout as temHour, but taken from the task's current limitTime2.
     */
    private int currentHour;
    /**
     * True when the task's limits carry hours and minutes; it selects the picker type, the
     * validation path and the seconds suffix added to delayTime.
     */
    private Boolean isTem = false;
    @BindView(R.id.tv_delay_reason)
    TextView tv_delay_reason;
    private String delayTime;
    @BindView(R.id.ll_content)    LinearLayout ll_content;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }


    //   加载布局
    @Override
    public int layoutId() {
        return R.layout.activity_delay_processing_common_task;
    }

    @Override
    public void showErrorMsg(String msg) {

    }




    //初始化布局、视图的可见性及数据
    @Override
    public void initEventAndData() {
        // Pan mode shifts the window so the focused opinion field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("审批处理");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Colours only the fifth character (indices 4 to 5) of the layout-supplied label text, so
        // the label must have at least five characters.
        SpannableString yj = new SpannableString(tv_yj.getText().toString());
        //设置ForegroundColorSpan前景色的类，用colorInt值来改变文字颜色
        yj.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_yj.setText(yj);


        SpannableString yq = new SpannableString(tv_yq.getText().toString());
        //设置ForegroundColorSpan前景色的类，用colorInt值来改变文字颜色
        yq.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fail_color)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_yq.setText(yq);


        // The task arrives serialized under the "reportInfo" extra; the views below are filled
        // only when it is present.
        listBean = (ModifyTaskListBean.ListBean) getIntent().getSerializableExtra("reportInfo");
        /////选择器的初始化
        startDate = Calendar.getInstance();

        Log.e("传过来的参数是", new Gson().toJson(listBean) + "...");
        if (listBean != null) {
            // Parsed into an int, so the formatted text must consist only of digits.
            currentHour = Integer.valueOf(DateTool.getYmsTime(listBean.getLimitTime2(), "yyyyHHmm"));
            Log.e("任务详情", new Gson().toJson(listBean) + "=====");

            /*延期审批中任务限时为修改前的时间 开始日期为更改任务时间的时间*/
            switch (listBean.getTaskType()) {
                case 1:
                    isTem = false;
                    // The limit label shows the limit from before the delay request, and the start
                    // label shows the limit the requester asked for; submit compares these two
                    // labels.
                    tv_limiet_time.setText(""+DateTool.getYmsTime(listBean.getDelayInfo().getOldLimitTime2(), "yyyy-MM-dd"));
                    tv_start_time.setText(DateTool.getYmsTime(listBean.getDelayInfo().getDelayLimitTime2(), "yyyy-MM-dd"));///获取延期审批的时间，不是修改后的时间

                    break;
                case 2:
                    isTem = true;
                    tv_limiet_time.setText(""+DateTool.getYmsTime(listBean.getDelayInfo().getOldLimitTime2(), "yyyy-MM-dd HH:mm"));
                    tv_start_time.setText(DateTool.getYmsTime(listBean.getDelayInfo().getDelayLimitTime2(), "yyyy-MM-dd HH:mm"));// 获取延期审批的时间
                    break;
                case 3:
                    isTem = false;
                    tv_limiet_time.setText(""+DateTool.getYmsTime(listBean.getDelayInfo().getOldLimitTime2(), "yyyy-MM-dd"));
                    tv_start_time.setText(DateTool.getYmsTime(listBean.getDelayInfo().getDelayLimitTime2(), "yyyy-MM-dd"));
                    break;
                case 4:
                    if (listBean.getTaskType2() == 1) {
                        isTem = false;
                        tv_limiet_time.setText(""+DateTool.getYmsTime(listBean.getDelayInfo().getOldLimitTime2(), "yyyy-MM-dd"));
                        tv_start_time.setText(DateTool.getYmsTime(listBean.getDelayInfo().getDelayLimitTime2(), "yyyy-MM-dd"));

                    } else if (listBean.getTaskType2() == 2) {
                        isTem = true;
                        tv_limiet_time.setText(""+DateTool.getYmsTime(listBean.getDelayInfo().getOldLimitTime2(), "yyyy-MM-dd HH:mm"));
                        tv_start_time.setText(DateTool.getYmsTime(listBean.getDelayInfo().getDelayLimitTime2(), "yyyy-MM-dd HH:mm"));
                    }
                    break;
            }
        }

        tv_delay_reason.setText(listBean.getDelayInfo().getReason());////延期原因


        // Any parse failure below is only printed, which leaves startDate at the current moment,
        // and the picker is still built afterwards.
        try {

            String dpdtime = listBean.getLimitTime();
            ////延期时间
            temHour = Integer.valueOf(DateTool.getYmsTime(listBean.getDelayInfo().getDelayLimitTime2(), "yyyyHHmm"));

            // Slashes and dashes are stripped and the first eight characters kept, so "yyyy/MM/dd
            // HH:mm" or "yyyy-MM-dd..." both reduce to yyyyMMdd digits.
            stNum = Integer.valueOf(dpdtime.replaceAll("/", "").replace("-", "").substring(0, 8));
            Log.e("开始时间", "" + stNum);


            ////选取数据的时间的限制
            String xzdate = listBean.getLimitTime();

            // Timed tasks start the picker at the exact limit minute, built from limitTime2 field
            // by field.
            if (isTem) {//临时任务
                String sy = DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy");
                // Calendar months are zero-based, so the displayed month "05" becomes 4 here.
                String sm1 =String.valueOf(Integer.valueOf(DateTool.getYmsTime(listBean.getLimitTime2(), "MM"))-1);


                String sd = DateTool.getYmsTime(listBean.getLimitTime2(), "dd");
                String sh = DateTool.getYmsTime(listBean.getLimitTime2(), "HH");
                String sm =DateTool.getYmsTime(listBean.getLimitTime2(), "mm");

                startDate.set(Integer.valueOf(sy), Integer.valueOf(sm1), Integer.valueOf(sd), Integer.valueOf(sh), Integer.valueOf(sm));// 原来的开始日期
            } else {//其他类型任务
                // Date-only tasks may not pick the old limit day itself, so the range starts the
                // next day; the substrings below assume getNextDay returned "yyyy-MM-dd".
                String s = getNextDay(xzdate);///下一天
                Log.e("下一天时间是", s + "???");
                String sy = s.substring(0, 4);
                String sm1 = s.substring(5, 7);
                // Removes a leading zero, so "09" becomes "9"; subtracting one then gives 8,
                // Calendar's zero-based September.
                if(sm1.startsWith("0")){
                    sm1 = sm1.substring(1);
                }
               sm1 =(Integer.valueOf(sm1)-1)+"";
                String sd =s.substring(8, 10);
                if(sd.startsWith("0")){
                    sd = sd.substring(1);
                }
                // This three-argument set changes only year, month and day, so hour and minute
                // keep the current time from getInstance.
                startDate.set(Integer.valueOf(sy), Integer.valueOf(sm1), Integer.valueOf(sd));// 原来的开始日期////
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Must run after startDate is set, because the picker builders read startDate for their
        // range.
        if (isTem) {
            initTemStartTimePicker();//初始化开始日期选择器
        } else {
            initStartTimePicker();//初始化开始日期选择器
        }


    }


    /**
     * 获取当前日期的下一天
     *
     * @param newTime
     * @return
     */
    private String getNextDay(String newTime) {
        // Adds a day through Calendar, so month and year rollover are handled, e.g. the last day
        // of a month becomes the first of the next. Parsing reads only the leading "yyyy-MM-dd"
        // part and ignores any trailing time. On a ParseException the input is returned unchanged.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = s.parse(newTime);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DATE, +1);// 加一天
            return s.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newTime;
    }

    @Override
    public void clicks() {

        // The panel for choosing a new limit is visible only while agree is checked.
        rb_com.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {//同意
                    ll_delay.setVisibility(View.VISIBLE);
                } else {
                    ll_delay.setVisibility(View.GONE);
                }
            }
        });

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPvTime.show();
            }
        });


        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // One of the two radio buttons must be checked before anything else is validated.
                if (!rb_com.isChecked() && !rb_user.isChecked()) {
                    ToastTool.showImgToast(DelayProcessingCommonTaskActivity.this, "请选择审批是否同意", R.mipmap.ic_fault_login);
                    return;
                }
                if (rb_com.isChecked()) {
                    status = 2;
                }
                if (rb_user.isChecked()) {
                    status = 3;
                }


                String strTime = "";
                // Uses the requested delay limit whenever delay info exists or the limit is empty,
                // and the task limit otherwise. The resulting stpNum is only written to the log.
                if (!TextUtils.isEmpty(listBean.getLimitTime()) && listBean.getDelayInfo() != null) {/*延获取时间的选择*/
                    strTime = listBean.getDelayInfo().getDelayLimitTime();
                } else if (TextUtils.isEmpty(listBean.getLimitTime())) {
                    strTime = listBean.getDelayInfo().getDelayLimitTime();
                } else {
                    strTime = listBean.getLimitTime();
                }
                strTime = strTime.replaceAll("/", "").replace("-", "").substring(0, 8);
                int stpNum = Integer.valueOf(strTime);

                /*
                   通过提前最早时间和当前原来的时间作对比来允许提交还是不允许提交
                * */
                Log.e("对比", stpNum + "-----------" + stNum + "===" + new Gson().toJson(listBean));
                Log.e("分秒对比", temHour + "-----------" + currentHour);

                // For timed tasks the time check runs only when reject is not checked, so a
                // rejection is never blocked by the chosen time.
                if (isTem) {//临时任务
                    if (!rb_user.isChecked()) {//当前选择的值
                        int isY = 0;
                        int isY1 = 0;
                        try {
                            // A label that does not parse leaves the value at 0.
                            isY = Integer.valueOf(tv_start_time.getText().toString().trim().replaceAll("/", "").replace("-", "").substring(0, 8));
                            isY1 = Integer.valueOf(tv_limiet_time.getText().toString().trim().replaceAll("/", "").replace("-", "").substring(0, 8));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        Log.e("选择的参数", isY + "--");

                        Log.e("最终对比", isY + "-----------" + isY1);
                        // An earlier date is refused at once; on the same date the hour and minute
                        // decide.
                        if (isY <= isY1) {/*小于等于*/
                            if (isY != isY1) {
                                ToastTool.showImgToast(DelayProcessingCommonTaskActivity.this, "申请时间不能小于结束时间", R.mipmap.ic_fault_login);
                                return;
                            } else {

                                // Removing spaces, colons, slashes and dashes turns "yyyy-MM-dd
                                // HH:mm" into "yyyyMMddHHmm", and substring(8, 12) is HHmm:
                                // "09:05" gives 905, plus 1000 is 1905. Both sides get the same
                                // 1000, so the comparison is unchanged.
                                int a = Integer.valueOf(tv_start_time.getText().toString().trim().replaceAll(" ", "").replaceAll(":", "").replaceAll("/", "").replace("-", "").substring(8, 12)) + 1000;
                                int b = Integer.valueOf(tv_limiet_time.getText().toString().trim().replaceAll(" ", "").replaceAll(":", "").replaceAll("/", "").replace("-", "").substring(8, 12)) + 1000;

                                Log.e("时分对比", a + "=========" + b);

                                // An equal or earlier time is refused, so the new limit must be
                                // strictly later than the old one.
                                if (a <= b) {
                                    ToastTool.showImgToast(DelayProcessingCommonTaskActivity.this, "申请时间不能小于结束时间", R.mipmap.ic_fault_login);
                                    return;
                                }
                            }
                        }
                    }

                } else {//其他类型任务
                    // Date-only tasks are checked whether agree or reject is chosen; the chosen
                    // date must be strictly after the old limit date, so the same day is refused.
                    int isY = 0;
                    int isY1 = 0;
                    try {
                        isY = Integer.valueOf(tv_start_time.getText().toString().trim().replaceAll("/", "").replace("-", "").substring(0, 8));
                        isY1 = Integer.valueOf(tv_limiet_time.getText().toString().trim().replaceAll("/", "").replace("-", "").substring(0, 8));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (isY <= isY1) {/*小于等于*/
                        ToastTool.showImgToast(DelayProcessingCommonTaskActivity.this, "申请时间不能小于结束时间", R.mipmap.ic_fault_login);
                        return;
                    }
                }

                String content = et_content.getText().toString();
                // A non-empty approval opinion is required.
                if (TextUtils.isEmpty(content)) {
                    ToastTool.showImgToast(DelayProcessingCommonTaskActivity.this, "请输入审批意见", R.mipmap.ic_fault_login);
                    return;
                }

                Boolean isDemo = SaveUtils.getis_Demo();
                if (isDemo != null && isDemo) {
                }

                String delayTime;
                // Timed labels "yyyy-MM-dd HH:mm" get ":59" for seconds, and date-only labels get
                // " 23:59:59", so the new limit falls at the end of the chosen minute or day.
                if(isTem){
                    delayTime = tv_start_time.getText().toString()+":59";
                }else{
                    delayTime = tv_start_time.getText().toString()+" 23:59:59";
                }





                // The dialog opened here is closed in onFinish whatever the outcome.
                getPro();
                // Sent as multipart with reportType fixed at 5; the tag "missionReport" lets OkGo
                // cancel this request by tag.
                OkGo.<String>post("https://www.ptm-server.example/ptm/" + "task/report/completeReport")
                        .tag("missionReport")
                        .isMultipart(true)
                        .params("content", content)////审批意见
                        .params("delayTime", delayTime)//
                        .params("reportType", 5)//
                        .params("status", status) //审核状态
                        .params("taskId", listBean.getTaskId())
                        .params("userId", loginSuccessBean.getUserId())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // An empty body ends without any message; onFinish still clears
                                // the dialog.
                                String body = response.body();
                                if (TextUtils.isEmpty(body)) {
                                    return;
                                }
                                BaseResultBean baseResultBean = new Gson().fromJson(body, BaseResultBean.class);
                                // Only statusCode 200 counts as success. It posts
                                // FinishCommonTaskEvent on the default EventBus and closes the
                                // screen; any other code shows the server's statusMsg.
                                if (baseResultBean.getStatusCode() == 200) {//成功
                                    ToastTool.showImgToast(DelayProcessingCommonTaskActivity.this, "提交成功", R.mipmap.ic_succeed_login);
                                    EventBus.getDefault().post(new FinishCommonTaskEvent());
                                    finish();
                                } else {//失败
                                    ToastTool.showImgToast(DelayProcessingCommonTaskActivity.this, baseResultBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ToastTool.showImgToast(DelayProcessingCommonTaskActivity.this, "提交失败", R.mipmap.ic_fault_login);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                clearPro();
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);
                                try {
                                    if (dialogTool.isShowing()) {
                                        dialogTool.showProgress(getResources().getString(R.string.uoloading) + progress.currentSize * 99 / progress.totalSize + "%");
                                    }
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }


    /**
     * Timed picker with year, month, day, hour and minute columns, starting at startDate with no
     * upper end. A selection writes "yyyy-MM-dd HH:mm" into tv_start_time, the format the submit
     * checks cut apart, and refreshes temHour and stNum.
     */
    private void initTemStartTimePicker() {

        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat syear = new SimpleDateFormat("yyyy");
                SimpleDateFormat syear1 = new SimpleDateFormat("yy");
                SimpleDateFormat smonth = new SimpleDateFormat("MM");
                SimpleDateFormat sday = new SimpleDateFormat("dd");
                SimpleDateFormat shour = new SimpleDateFormat("HH");

                SimpleDateFormat sminute = new SimpleDateFormat("mm");
                SimpleDateFormat dss = new SimpleDateFormat("ss");
                String time = syear.format(date) + "-" + smonth.format(date) + "-" + sday.format(date) + " " + "00:00:00";
                List object = new ArrayList();//最终的时间格式
                object.add(sday.format(date) + "-" + smonth.format(date) + "-" + syear.format(date));
                String sss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                String s = DateTool.date2TimeStamp(time, "yy/MM/dd " + 23 + ":" + 59);
                String s2 = DateTool.date2TimeStamp(time, "yyyy/MM/dd HH:mm:ss");
                Log.e("时间戳---", s + "???");
                Log.i("pvTime", "onTimeSelect");

                if (isTem == true) {
                    temHour = Integer.valueOf(syear.format(date) + shour.format(date) + sminute.format(date));

                    tv_start_time.setText(syear.format(date) + "-" + smonth.format(date) + "-" + sday.format(date) + " " + shour.format(date) + ":" + sminute.format(date));
                } else {

                    tv_start_time.setText(syear.format(date) + "-" + smonth.format(date) + "-" + sday.format(date));
                }

                stNum = Integer.valueOf(syear.format(date) + smonth.format(date) + sday.format(date));
                Log.e("st", stNum + "");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件
                .setRangDate(startDate, null)////设置开始日期和结束日期

                .build();

        // Stretches the dialog content to full width at the bottom of the screen with the slide
        // animation.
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
     * Date-only picker with year, month and day columns; it writes "yyyy-MM-dd" into tv_start_time
     * and refreshes stNum. Its range starts at startDate, the day after the old limit, with no
     * upper end.
     */
    private void initStartTimePicker() {

        startPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat syear = new SimpleDateFormat("yyyy");
                SimpleDateFormat syear1 = new SimpleDateFormat("yy");
                SimpleDateFormat smonth = new SimpleDateFormat("MM");
                SimpleDateFormat sday = new SimpleDateFormat("dd");
                SimpleDateFormat shour = new SimpleDateFormat("HH");

                SimpleDateFormat sminute = new SimpleDateFormat("mm");
                SimpleDateFormat dss = new SimpleDateFormat("ss");
                String time = syear.format(date) + "-" + smonth.format(date) + "-" + sday.format(date) + " " + "00:00:00";
                List object = new ArrayList();//最终的时间格式
                object.add(sday.format(date) + "-" + smonth.format(date) + "-" + syear.format(date));
                String sss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                String s = DateTool.date2TimeStamp(time, "yy/MM/dd " + 23 + ":" + 59);
                String s2 = DateTool.date2TimeStamp(time, "yyyy/MM/dd HH:mm:ss");
                Log.e("时间戳---", s + "???");
                Log.i("pvTime", "onTimeSelect");

                if (isTem == true) {
                    tv_start_time.setText(syear.format(date) + "-" + smonth.format(date) + "-" + sday.format(date) + " " + shour.format(date) + ":" + sminute.format(date));

                } else {

                    tv_start_time.setText(syear.format(date) + "-" + smonth.format(date) + "-" + sday.format(date));
                }

                stNum = Integer.valueOf(syear.format(date) + smonth.format(date) + sday.format(date));
                Log.e("st", stNum + "");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件

                .setRangDate(startDate, null)////设置开始日期和结束日期
                .build();


        // Same bottom, full-width placement and slide animation as the timed picker's dialog.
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

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons; fitsSystemWindows keeps the content below the status
        // bar.
        mImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

    }


    /**
     * Reuses one builder across submissions and resets its message to the loading text each time,
     * replacing the percentage that uploadProgress writes.
     */
    private void getPro() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    /**
     * The null check covers a call made before getPro has created the builder.
     */
    private void clearPro() {
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
