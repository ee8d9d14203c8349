/*
 * Lets a user report a task as done or ask for a later deadline, then sends the report with
 * pictures, videos and files as one multipart POST. initEventAndData reads the task from the
 * intent, preferring the "reportInfo" bean over "mTaskDetail". It shows the limit time, sets isTem
 * when the deadline carries hours and minutes, and builds a picker whose earliest choice is
 * startDate. Attachments arrive through permission requests chained into pickers or the recorder;
 * onActivityResult adds each to one of three LocalMedia lists and to the adapter rows, and
 * deletion keeps both in step. clicks() must follow initEventAndData, since it uses
 * enclosureAdapter and pvTime created there.
 */
package com.welberex.projectmanage.ui.event.activity.processingcommontask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welberex.projectmanage.eventbus.FinishCommonTaskEvent;
import com.welberex.projectmanage.model.bean.BaseResultBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.EnclosureAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.camera.Camera2Config;
import com.welberex.projectmanage.widget.camera.Camera2RecordActivity;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * View for ProcessingCommonTaskPresenter, wired up through initInject. The submit path posts to
 * the server itself with OkGo rather than going through the presenter, so all form, picker and
 * attachment state lives in this class's own fields.
 */
public class ProcessingCommonTaskActivity extends BaseActivity<ProcessingCommonTaskPresenter> implements ProcessingCommonTaskContract.processingcommontaskIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.ll_com)
    LinearLayout ll_com;
    @BindView(R.id.ll_com_content)
    LinearLayout ll_com_content;
    @BindView(R.id.rb_com)
    AppCompatRadioButton rb_com;
    @BindView(R.id.rb_user)
    AppCompatRadioButton rb_user;
    @BindView(R.id.iv_select_file)
    ImageView iv_select_file;
    @BindView(R.id.rv_getfiles)
    RecyclerView rv_getfiles;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.et_com_content)
    EditText et_com_content;
    @BindView(R.id.tv_limiet_time)
    TextView tv_limiet_time;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ll_my_delay)
    LinearLayout ll_my_delay;


    /**
     * Task handed over under the "mTaskDetail" extra. It is read when no "reportInfo" bean came
     * with the intent, and it then supplies the task type, both limit-time strings and the task
     * id.
     */
    private TaskDetailsBean taskDetailsBean;
    /**
     * Day as an integer shaped yyyyMMdd. It starts as the limit day taken from getLimitTime(), and
     * either picker overwrites it with the chosen day. On submit a delay request is refused when
     * this is earlier than the limit day, and an untouched form falls through to the same-day
     * check against temHour.
     */
    private int stNum;
    /**
     * Rows shown in rv_getfiles, typed 0 for picture, 1 for video and 2 for other file. Its data
     * drives preview, deletion by position and the five-file cap, but the upload itself is built
     * from the three selection lists below.
     */
    private EnclosureAdapter enclosureAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Three selection lists kept parallel to the adapter rows: videos (type 1, matched by path),
     * pictures (type 0, matched by compressed path) and other files (type 2, matched by path). A
     * row's url must equal the matching entry's path so deletion can find it, and submit builds
     * the upload parts from these lists, not from the adapter.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    private List<LocalMedia> file_selectList = new ArrayList<>();

    /**
     * Attachment menu. Kept in a field so showPhotoDialog can avoid opening a second one, and so
     * each permission-denied branch can dismiss it.
     */
    private ActionSheetDialog actionSheetDialog = null;
    /**
     * Login data fetched once, when the activity object is constructed; getUserId() goes into the
     * upload and getPayUser() gates file picking and video capture.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Single picker shown by tv_start_time; built by initTemStartTimePicker or initStartTimePicker
     * at the end of the task-reading step, depending on isTem.
     */
    private TimePickerView pvTime;//结束时间
    /**
     * Report kind chosen on submit: 5 when rb_com is checked (finish), 2 when rb_user is checked
     * (delay). It is sent as reportType, and the value 2 switches on the deadline checks and
     * selects the delay-reason text box.
     */
    private int status;
    private String projectName;
    private int mIconType;
    private String delayTime;
    private int reportType;
    /**
     * Progress dialog builder created lazily by getPro and reused across submits; uploadProgress
     * writes the percentage into it and clearPro dismisses it.
     */
    private DialogTool.Builder dialogTool;
    /**
     * Moment chosen in the minute-precision picker, packed as yyyyHHmm: year, hour and minute with
     * no month or day, so picking 09:05 gives the year digits followed by 0905. It stays 0 until
     * that picker fires and is compared with currentHour only when the chosen day equals the limit
     * day.
     */
    private int temHour;
    private int temMinute;
    /**
     * True when the deadline has minute precision: task type 2, or type 4 whose second type is 2.
     * It selects the picker, the format of the limit label and how the delay time string is
     * finished on submit.
     */
    private Boolean isTem = false;
    // 任务详情
    private ModifyTaskListBean.ListBean listBean;
    /**
     * Earliest moment the picker offers. It begins as today and is replaced with the limit moment
     * itself for minute-precision tasks, or with the day after the limit day for date-only tasks,
     * so a delay cannot be picked before the deadline; if parsing throws it keeps today.
     */
    private Calendar startDate;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors surface as the same image toast with the failure icon that local
        // validation uses.
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
    }

    /**
     * Limit time formatted with the pattern yyyyHHmm, the same year-hour-minute shape that the
     * minute-precision picker packs into temHour, so the two ints can be compared directly once
     * the days match.
     */
    private int currentHour;

    @Override
    public void initEventAndData() {
        // Task from the caller; may be null when the caller passes a "reportInfo" bean instead.
        taskDetailsBean = (TaskDetailsBean) getIntent().getSerializableExtra("mTaskDetail");

        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("任务处理");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Second possible source of the task. When present it wins over taskDetailsBean for the
        // limit label, isTem, currentHour, stNum, startDate and the submitted task id.
        listBean = (ModifyTaskListBean.ListBean) getIntent().getSerializableExtra("reportInfo");
        // Default lower bound for the picker: today's date, keeping the time of day that
        // getInstance() filled in, because the three-argument set leaves the time fields alone. It
        // survives only if the limit-time parsing below throws.
        startDate = Calendar.getInstance();
        startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());

        if (listBean != null) {
            // Only the yyyyHHmm rendering of getLimitTime2() is kept here; month and day are
            // tracked separately in stNum.
            currentHour = Integer.valueOf(DateTool.getYmsTime(listBean.getLimitTime2(), "yyyyHHmm"));
            Log.e("任务详情", new Gson().toJson(listBean) + "=====");
            // Task types 1 and 3 show the limit as a date; type 2 shows it down to the minute;
            // type 4 defers to getTaskType2() with the same 1/2 split. Any other value leaves
            // isTem false and the label untouched, so the date-only picker gets built.
            switch (listBean.getTaskType()) {
                case 1:
                    isTem = false;
                    tv_limiet_time.setText("" + DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd"));

                    break;
                case 2:
                    isTem = true;

                    tv_limiet_time.setText("" + DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                    break;
                case 3:
                    isTem = false;

                    tv_limiet_time.setText("" + DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd"));
                    break;
                case 4:
                    if (listBean.getTaskType2() == 1) {
                        isTem = false;

                        tv_limiet_time.setText("" + DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd"));


                    } else if (listBean.getTaskType2() == 2) {
                        isTem = true;
                        tv_limiet_time.setText("" + DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                    }
                    break;

            }
            try {
                // Strips every '/' and '-' and keeps the first eight characters, so a limit of
                // YYYY/MM/DD or YYYY-MM-DD followed by a time reduces to the int YYYYMMDD. A
                // string shorter than eight characters, or with a non-digit in them, throws here
                // and the catch leaves stNum at 0 and startDate at today.
                stNum = Integer.valueOf(listBean.getLimitTime().replaceAll("/", "").replace("-", "").substring(0, 8));
                Log.e("开始时间", stNum + "");
                String time = listBean.getLimitTime();

                if (isTem) {
                    Log.e("临时任务进入", "开始选择");
                    // Minute-precision task: the limit moment itself becomes the picker's lower
                    // bound. Each part is formatted out of getLimitTime2() separately; the local
                    // temHour and temMinute strings shadow the int fields of the same name, which
                    // are not changed here.
                    String temYear = DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy");
                    Log.e("年", temYear+"???");
                    // Calendar months count from 0, so the MM text is reduced by one: "03" becomes
                    // 2 (March) and "01" becomes 0 (January).
                    String temMonth = (Integer.valueOf(DateTool.getYmsTime(listBean.getLimitTime2(), "MM")) - 1) + "";
                    Log.e("年", temMonth+"???");


                    String temDay = DateTool.getYmsTime(listBean.getLimitTime2(), "dd");
                    Log.e("年", temDay+"???");

                    String temHour = DateTool.getYmsTime(listBean.getLimitTime2(), "HH");
                    Log.e("年", temHour+"???");

                    String temMinute = DateTool.getYmsTime(listBean.getLimitTime2(), "mm");
                    Log.e("年", temMinute+"???");


                    Log.e("年月日", temYear + "------" + temMonth + "------" + temDay + "-------" + temHour + "-----------" + temMinute);

                    // The five-argument set leaves seconds and milliseconds as getInstance()
                    // filled them.
                    startDate.set(Integer.valueOf(temYear), Integer.valueOf(temMonth), Integer.valueOf(temDay),Integer.valueOf(temHour),Integer.valueOf(temMinute));
                } else {
                    // Date-only task: the lower bound is the day after the limit, so the picker
                    // cannot offer the limit day itself.
                    String nextDayStr = getNextDay(time);
                    Log.e("下一天时间是", nextDayStr+"???");

                    // Fixed substring positions assume getNextDay returned zero-padded yyyy-MM-dd.
                    // For a next day of YYYY-03-09 the month text "03" loses its zero, becomes 2
                    // after the 0-based shift, and the day "09" becomes 9. Integer.valueOf also
                    // accepts "03", so stripping the zero does not change the parsed value.
                    String year = nextDayStr.substring(0, 4);

                    String month = nextDayStr.substring(5, 7);
                    if (month.startsWith("0")) {
                        month = month.substring(1);
                    }
                    String monthValue = ((Integer.valueOf(month) - 1) + "");
                    String day = nextDayStr.substring(8, 10);
                    if (day.startsWith("0")) {
                        day = day.substring(1);
                    }
                    startDate.set(Integer.valueOf(year), Integer.valueOf(monthValue), Integer.valueOf(day));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Built only after startDate is settled, since the builder receives it as its lower
            // bound.
            if (isTem) {
                initTemStartTimePicker();
            } else {
                initStartTimePicker();//初始化开始时间
            }
        } else {
            // No "reportInfo" bean: the limit label, precision and bounds come from
            // taskDetailsBean, which has to be present on this path.
            Log.e("任务详情", new Gson().toJson(taskDetailsBean) + "=====");

            int taskType = taskDetailsBean.getTaskType();

            currentHour = Integer.valueOf(DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyyHHmm"));

            // Same type-to-precision mapping as for listBean above, applied to taskDetailsBean.
            switch (taskType) {
                case 1:
                    isTem = false;

                    tv_limiet_time.setText("" + DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyy-MM-dd"));

                    break;
                case 2:
                    isTem = true;

                    tv_limiet_time.setText("" + DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyy-MM-dd HH:mm"));

                    break;
                case 3:
                    isTem = false;

                    tv_limiet_time.setText("" + DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyy-MM-dd"));
                    break;
                case 4:

                    if (taskDetailsBean.getTaskType2() == 1) {
                        isTem = false;

                        tv_limiet_time.setText("" + DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyy-MM-dd"));


                    } else if (taskDetailsBean.getTaskType2() == 2) {
                        isTem = true;

                        tv_limiet_time.setText("" + DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyy-MM-dd HH:mm"));
                    }
                    break;

            }
            if (listBean != null) {

                try {
                    stNum = Integer.valueOf(listBean.getLimitTime().replaceAll("/", "").replace("-", "").substring(0, 8));
                    Log.e("开始时间", stNum + "");
                    String time = listBean.getLimitTime();
                    if (isTem) {
                        Log.e("临时任务进入", "开始选择");

                        String temYear = DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy");
                        Log.e("年", temYear+"???");

                        String temMonthValue = DateTool.getYmsTime(listBean.getLimitTime2(), "MM");
                        String temMonth;
                        // 一月记为上一年的第12个月，Calendar 会进位到当年一月
                        if (Integer.valueOf(temMonthValue) == 1) {
                            temMonth = "12";
                            temYear = (Integer.valueOf(temYear) - 1) + "";
                        } else {
                            temMonth = (Integer.valueOf(temMonthValue) - 1) + "";
                        }
                        Log.e("年", temMonth+"???");

                        String temDay = DateTool.getYmsTime(listBean.getLimitTime2(), "dd");
                        Log.e("年", temDay+"???");

                        String temHour = DateTool.getYmsTime(listBean.getLimitTime2(), "HH");
                        Log.e("年", temHour+"???");

                        String temMinute = DateTool.getYmsTime(listBean.getLimitTime2(), "mm");
                        Log.e("年", temMinute+"???");

                        Log.e("年月日", temYear + "------" + temMonth + "------" + temDay + "-------" + temHour + "-----------" + temMinute);

                        startDate.set(Integer.valueOf(temYear), Integer.valueOf(temMonth), Integer.valueOf(temDay),Integer.valueOf(temHour),Integer.valueOf(temMinute));

                    } else {
                        String nextDayStr = getNextDay(time);
                        Log.e("下一天时间是", nextDayStr+"???");

                        String year = nextDayStr.substring(0, 4);

                        String month = nextDayStr.substring(5, 7);
                        if (month.startsWith("0")) {
                            month = month.substring(1);
                        }
                        String monthValue;
                        // 一月记为上一年的第12个月，Calendar 会进位到当年一月
                        if (Integer.valueOf(month) == 1) {
                            monthValue = "12";
                            year = (Integer.valueOf(year) - 1) + "";
                        } else {
                            monthValue = ((Integer.valueOf(month) - 1) + "");
                        }
                        String day = nextDayStr.substring(8, 10);
                        if (day.startsWith("0")) {
                            day = day.substring(1);
                        }
                        startDate.set(Integer.valueOf(year), Integer.valueOf(monthValue), Integer.valueOf(day));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Same yyyyMMdd reduction as for listBean, applied to
                    // taskDetailsBean.getLimitTime(); failures are caught below with the same
                    // fallbacks.
                    stNum = Integer.valueOf(taskDetailsBean.getLimitTime().replaceAll("/", "").replace("-", "").substring(0, 8));
                    Log.e("开始时间", stNum + "");
                    String time = taskDetailsBean.getLimitTime();
                    if (isTem) {
                        Log.e("临时任务进入", "开始选择");

                        String temYear = DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyy");
                        Log.e("年", temYear+"???");

                        // Worked case for the branch below: MM "01" with year text Y gives month
                        // 12 of year Y-1, which lenient Calendar rolls into month 0 of Y; MM "07"
                        // simply gives 6.
                        String temMonthValue = DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "MM");
                        String temMonth;
                        // 一月记为上一年的第12个月，Calendar 会进位到当年一月
                        if (Integer.valueOf(temMonthValue) == 1) {
                            temMonth = "12";
                            temYear = (Integer.valueOf(temYear) - 1) + "";
                        } else {
                            temMonth = (Integer.valueOf(temMonthValue) - 1) + "";
                        }
                        Log.e("年", temMonth+"???");


                        String temDay = DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "dd");
                        Log.e("年", temDay+"???");

                        String temHour = DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "HH");
                        Log.e("年", temHour+"???");

                        String temMinute = DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "mm");
                        Log.e("年", temMinute+"???");

                        Log.e("年月日", temYear + "------" + temMonth + "------" + temDay + "-------" + temHour + "-----------" + temMinute);

                        startDate.set(Integer.valueOf(temYear), Integer.valueOf(temMonth), Integer.valueOf(temDay),Integer.valueOf(temHour),Integer.valueOf(temMinute));

                    } else {
                        // Date-only lower bound: the day after taskDetailsBean's limit, split at
                        // the same fixed positions as above.
                        String nextDayStr = getNextDay(time);
                        Log.e("下一天时间是", nextDayStr+"???");

                        String year = nextDayStr.substring(0, 4);

                        String month = nextDayStr.substring(5, 7);
                        if (month.startsWith("0")) {
                            month = month.substring(1);
                        }
                        String monthValue;
                        // 一月记为上一年的第12个月，Calendar 会进位到当年一月
                        if (Integer.valueOf(month) == 1) {
                            monthValue = "12";
                            year = (Integer.valueOf(year) - 1) + "";
                        } else {
                            monthValue = ((Integer.valueOf(month) - 1) + "");
                        }
                        String day = nextDayStr.substring(8, 10);
                        if (day.startsWith("0")) {
                            day = day.substring(1);
                        }
                        startDate.set(Integer.valueOf(year), Integer.valueOf(monthValue), Integer.valueOf(day));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Precision decides the picker: the minute-precision one adds hour and minute columns
            // and fills temHour on selection.
            if (isTem) {
                initTemStartTimePicker();
            } else {
                initStartTimePicker();//初始化开始时间
            }

        }


        // Icon style 0 is passed unchanged to LFilePicker in takeFiles.
        mIconType = 0;
        // Attachment grid, three per row. It starts without rows; onActivityResult appends them,
        // while the delete and view handlers in clicks() read them back by position.
        gridLayoutManager = new GridLayoutManager(this, 3);
        enclosureAdapter = new EnclosureAdapter(R.layout.item_enclosure, null);
        rv_getfiles.setLayoutManager(gridLayoutManager);
        rv_getfiles.setAdapter(enclosureAdapter);
    }

    /**
     * Returns the calendar day after the given date text, formatted yyyy-MM-dd, or the input
     * unchanged when its start does not parse with that pattern.
     */
    private String getNextDay(String today) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // DateFormat.parse(String) reads from the start and ignores trailing text, so a limit
            // like yyyy-MM-dd HH:mm still parses and the time part is dropped from the result.
            date = ft.parse(today);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add carries across month and year ends: the last day of a month yields the
            // first of the next, and the last day of a year yields the first day of the following
            // year.
            calendar.add(Calendar.DATE, 1);//把日期往后增加一天
            date = calendar.getTime(); //这个时间就是日期往后推一天的结果
            today = ft.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return today;
    }

    /**
     * Listeners for the form: section toggle, attachment menu, deadline picker, submit, and row
     * delete or view. Submit reads the selection lists, the beans and the picked values at tap
     * time, not when the listener is registered.
     */
    @Override
    public void clicks() {
        // Checking rb_com hides ll_com and shows ll_com_content; unchecking swaps their visibility
        // back.
        rb_com.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ll_com.setVisibility(View.GONE);
                    ll_com_content.setVisibility(View.VISIBLE);

                } else {
                    ll_com.setVisibility(View.VISIBLE);
                    ll_com_content.setVisibility(View.GONE);
                }
            }
        });

        //添加附件
        iv_select_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Storage permission is asked first; a granted result opens the attachment menu.
                checkSDCard();
            }
        });
        //结束时间
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows whichever picker initEventAndData built; a selection writes tv_start_time
                // and stNum.
                pvTime.show();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Neither choice made: nothing is validated or sent.
                if (!rb_com.isChecked() && !rb_user.isChecked()) {
                    ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "请选择任务处理类型", R.mipmap.ic_fault_login);

                } else {
                    // Two independent ifs: if both buttons read checked, status ends as 2 (delay).
                    if (rb_com.isChecked()) { //完成
                        status = 5;
                    }
                    if (rb_user.isChecked()) { //延期
                        status = 2;
                    }

                    // Limit day recomputed from the bean initEventAndData preferred, giving the
                    // baseline that stNum is checked against.
                    String s = listBean != null ? listBean.getLimitTime() : taskDetailsBean.getLimitTime();
                    int comNum = Integer.valueOf(s.replaceAll("/", "").replace("-", "").substring(0, 8));
                    Log.e("对比", comNum + "-----------" + stNum);
                    Log.e("分秒对比", temHour + "-----------" + currentHour);

                    // Delay checks with stNum and comNum as yyyyMMdd ints: a chosen day earlier
                    // than the limit day is refused and a later day passes. The same day passes
                    // only when temHour, the chosen yyyyHHmm, is above currentHour. For date-only
                    // tasks temHour stays 0, so a same-day delay is refused, and their picker
                    // starts on the day after anyway.
                    if (status == 2) {
                        if (stNum < comNum) {
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "申请时间不能小于结束时间", R.mipmap.ic_fault_login);
                            return;
                        }else if (stNum ==comNum) {
                            if(currentHour>=temHour){
                                ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "申请时间不能小于结束时间", R.mipmap.ic_fault_login);
                                return;
                            }
                        }
                    }

                    // The text box depends on the mode: et_content carries the delay reason,
                    // et_com_content the completion report. An empty one stops the submit with a
                    // toast before any request is made.
                    String content;
                    if (status == 2) {
                        content = et_content.getText().toString();
                        if (TextUtils.isEmpty(content)) {
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "请输入延期理由", R.mipmap.ic_fault_login);
                            return;
                        }
                    } else {
                        content = et_com_content.getText().toString();
                        if (TextUtils.isEmpty(content)) {
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "请输入汇报内容", R.mipmap.ic_fault_login);
                            return;
                        }
                    }


                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo != null) {
                        if (is_demo) {

                        }
                    }


                    // Task id from the bean chosen the same way as the limit day above.
                    int taskId = listBean != null ? listBean.getTaskId() : taskDetailsBean.getTaskId();


                    // Upload parts are built from the selection lists, not the adapter rows:
                    // pictures go as their compressed files, videos and other files as their
                    // original paths.
                    List<File> photo = new ArrayList<>();
                    for (int i = 0; i < pic_selectList.size(); i++) {
                        photo.add(new File(pic_selectList.get(i).getCompressPath()));
                    }


                    List<File> video = new ArrayList<>();
                    for (int i = 0; i < vedio_selectList.size(); i++) {
                        video.add(new File(vedio_selectList.get(i).getPath()));
                    }


                    List<File> file = new ArrayList<>();
                    for (int i = 0; i < file_selectList.size(); i++) {
                        file.add(new File(file_selectList.get(i).getPath()));
                    }

                    // Value sent as delayTime. Completion sends the limit moment as yyyy-MM-dd
                    // HH:mm:ss. A delay sends the picked moment stretched to its end:
                    // minute-precision text YYYY-MM-DD HH:mm gains ":59", and a date YYYY-MM-DD
                    // gains " 23:59:59".
                    String time = null;
                    if (isTem) {

                        if (status == 5) {
                            time = (listBean == null ? DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyy-MM-dd HH:mm:ss") : DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd HH:mm:ss"));
                        } else {
                            //时分秒
                            time = tv_start_time.getText().toString() + ":59";
                        }
                    } else {
                        //年月日
                        if (status == 5) {
                            // Date-only completion also sends the full limit moment; this line
                            // picks the bean by testing taskDetailsBean for null.
                            time = (taskDetailsBean == null ? DateTool.getYmsTime(listBean.getLimitTime2(), "yyyy-MM-dd HH:mm:ss") : DateTool.getYmsTime(taskDetailsBean.getLimitTime2(), "yyyy-MM-dd HH:mm:ss"));
                        } else {

                            time = tv_start_time.getText().toString() + " 23:59:59";
                        }

                    }

                    // Progress dialog goes up before the request; onFinish removes it after
                    // success or failure.
                    getPro();

                    // Multipart POST tagged "missionReport". reportType carries status (5 or 2)
                    // while the status field is sent as 0; the three file lists go under "file",
                    // "photo" and "video", and empty lists are passed as they are.
                    OkGo.<String>post("https://www.server.example/app/" + "task/report/completeReport")
                            .tag("missionReport")
                            .isMultipart(true)
                            .params("content", content)
                            .params("delayTime", time)
                            .params("reportType", status)
                            .params("status", 0)
                            .params("taskId", taskId)
                            .params("userId", loginSuccessBean.getUserId())
                            .addFileParams("file", file)
                            .addFileParams("photo", photo)
                            .addFileParams("video", video)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // An empty body ends here without a toast and the screen stays
                                    // open; onFinish still clears the dialog.
                                    String arg0 = response.body();
                                    if (TextUtils.isEmpty(arg0)) {
                                        return;
                                    }
                                    BaseResultBean baseResultBean = new Gson().fromJson(arg0, BaseResultBean.class);
                                    // Status code 200 counts as success; any other code shows the
                                    // server's statusMsg and keeps the form filled for another
                                    // try.
                                    switch (baseResultBean.getStatusCode()) {
                                        case 200:
                                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "提交成功", R.mipmap.ic_succeed_login);
                                            // The event is posted before finish() so any EventBus
                                            // subscriber can react to the finished report.
                                            EventBus.getDefault().post(new FinishCommonTaskEvent());
                                            finish();
                                            break;
                                        default:
                                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, baseResultBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                            break;
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // Transport or HTTP failure: a generic toast, and the form
                                    // stays filled so the user can submit again.
                                    ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "提交失败", R.mipmap.ic_fault_login);
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    // Runs after onSuccess or onError, so the dialog is dismissed
                                    // in both cases.
                                    clearPro();
                                }

                                @Override
                                public void uploadProgress(Progress progress) {
                                    super.uploadProgress(progress);
                                    try {
                                        if (dialogTool.isShowing()) {
                                            // The percentage is scaled by 99: 50 of 200 bytes
                                            // gives 50*99/200 = 24 with integer division, and a
                                            // finished upload reads 99 until onFinish clears the
                                            // dialog. The text is updated only while the dialog is
                                            // showing.
                                            dialogTool.showProgress((getResources().getString(R.string.uoloading)) + progress.currentSize * 99 / progress.totalSize + "%");
                                        }
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });

        //附件删除和查看
        enclosureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Rows have two tappable children: iv_enclosure_del removes the attachment,
                // iv_enclosure opens it.
                switch (view.getId()) {
                    case R.id.iv_enclosure_del:  //删除
                        // Removal keeps a selection list and the adapter in step. The row's url is
                        // matched against the compressed path for pictures (type 0) and the plain
                        // path for videos (1) and files (2); the first match is removed, then the
                        // row at this position. A type outside 0 to 2 removes nothing.
                        EnclosureBean enclosureBean = enclosureAdapter.getData().get(position);
                        if (enclosureBean.getType() == 0) { //图片
                            for (int i = 0; i < pic_selectList.size(); i++) {
                                if (enclosureBean.getUrl().equals(pic_selectList.get(i).getCompressPath())) {
                                    pic_selectList.remove(i);
                                    break;
                                }
                            }
                            enclosureAdapter.remove(position);
                        } else if (enclosureBean.getType() == 1) {//视频
                            for (int i = 0; i < vedio_selectList.size(); i++) {
                                if (enclosureBean.getUrl().equals(vedio_selectList.get(i).getPath())) {
                                    vedio_selectList.remove(i);
                                    break;
                                }
                            }
                            enclosureAdapter.remove(position);
                        } else if (enclosureBean.getType() == 2) {//其他文件
                            for (int i = 0; i < file_selectList.size(); i++) {
                                if (enclosureBean.getUrl().equals(file_selectList.get(i).getPath())) {
                                    file_selectList.remove(i);
                                    break;
                                }
                            }
                            enclosureAdapter.remove(position);
                        }
                        break;
                    case R.id.iv_enclosure:  //查看
                        EnclosureBean enclosureBean1 = enclosureAdapter.getData().get(position);
                        if (enclosureBean1.getType() == 0) {//图片


                            // Preview pages through every picture row, not just the tapped one:
                            // the loop gathers all type-0 urls in row order, then the tapped url's
                            // index among them becomes the start page. With rows [picture A,
                            // video, picture B] and B tapped, the list is [A, B] and the start
                            // index is 1.
                            List<LocalMedia> externalPReview = new ArrayList<>();
                            for (EnclosureBean adapterBean : enclosureAdapter.getData()) {
                                if (adapterBean.getType() == 0) {
                                    Boolean is_demo = SaveUtils.getis_Demo();
                                    if (is_demo == null || !is_demo) {
                                    }
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(adapterBean.getUrl());
                                    externalPReview.add(media);
                                }
                            }

                            // Stays at 0 if the tapped url is not found among the pictures.
                            int mpisition = 0;
                            for (int i = 0; i < externalPReview.size(); i++) {
                                if (enclosureBean1.getUrl().equals(externalPReview.get(i).getPath())) {
                                    mpisition = i;
                                    break;
                                }
                            }

                            PictureSelector.create(ProcessingCommonTaskActivity.this)
                                    .themeStyle(R.style.picture_blue_style)
                                    .openExternalPreview(mpisition, externalPReview);

                        } else if (enclosureBean1.getType() == 1) {//视频

                            // Videos play one at a time from the row's url.
                            PictureSelector.create(ProcessingCommonTaskActivity.this).externalPictureVideo(enclosureBean1.getUrl());

                        } else if (enclosureBean1.getType() == 2) {//其他文件

                            List<String> list = new ArrayList<>();
                            for (EnclosureBean adapterBean : enclosureAdapter.getData()) {
                                if (adapterBean.getType() == 2) {
                                    list.add(adapterBean.getUrl());
                                }

                            }
                            // Other files are opened singly by FileTools from the row's url.
                            FileTools.visitSingleFile(ProcessingCommonTaskActivity.this, enclosureBean1.getUrl());

                        }


                        break;

                }
            }
        });
    }


    /**
     * Builds the minute-precision picker with year through minute columns, no seconds, starting at
     * startDate. On selection it writes the chosen date and time to tv_start_time, packs the
     * moment into temHour and the day into stNum; both feed the delay checks on submit.
     */
    private void initTemStartTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat year = new SimpleDateFormat("yyyy");
                SimpleDateFormat year2 = new SimpleDateFormat("yy");
                SimpleDateFormat month = new SimpleDateFormat("MM");
                SimpleDateFormat day = new SimpleDateFormat("dd");
                SimpleDateFormat hour = new SimpleDateFormat("HH");
                SimpleDateFormat minute = new SimpleDateFormat("mm");
                SimpleDateFormat second = new SimpleDateFormat("ss");


                String dateTime = year.format(date) + "-" + month.format(date) + "-" + day.format(date) + " 00:00:00";
                List<String> dataList = new ArrayList<>();
                dataList.add(day.format(date) + "-" + month.format(date) + "-" + year.format(date));
                SimpleDateFormat simpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String fullTime = simpleTime.format(date);


                String to_time = DateTool.date2TimeStamp(dateTime, "yy/MM/dd 23:59");
                //时间戳
                DateTool.date2TimeStamp(dateTime, "yyyy/MM/dd HH:mm:ss");
                Log.e("时间戳---", to_time + "???");

                Log.i("pvTime", "onTimeSelect");

                if (isTem) {
                    // Year, hour and minute digits concatenated: a pick at 14:30 gives the year
                    // digits followed by 1430, matching the yyyyHHmm shape of currentHour. Month
                    // and day are left out because the comparison happens only when stNum already
                    // equals the limit day.
                    temHour = Integer.valueOf(year.format(date) + hour.format(date) + minute.format(date));
                    tv_start_time.setText(year.format(date) + "-" + month.format(date) + "-" + day.format(date) + " " + hour.format(date) + ":" + minute.format(date));
                } else {
                    tv_start_time.setText(year.format(date) + "-" + month.format(date) + "-" + day.format(date));

                }

                // Chosen day as yyyyMMdd, compared with the limit day on submit.
                stNum = Integer.valueOf(year.format(date) + month.format(date) + day.format(date));
                Log.e("st", stNum + "");
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setRangDate(startDate, null)
                .build();
        // When the picker runs as a dialog, its container is stretched to full width and pinned to
        // the bottom, and the window gets a slide animation; getDialog() and getWindow() are both
        // checked for null first.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.welberex.projectmanage.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    /**
     * Date-only picker with year, month and day columns from startDate onward. A selection writes
     * YYYY-MM-DD into tv_start_time and the same day as yyyyMMdd into stNum; temHour is left
     * alone.
     */
    private void initStartTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat year = new SimpleDateFormat("yyyy");
                SimpleDateFormat year2 = new SimpleDateFormat("yy");
                SimpleDateFormat month = new SimpleDateFormat("MM");
                SimpleDateFormat day = new SimpleDateFormat("dd");


                String dateTime = year.format(date) + "-" + month.format(date) + "-" + day.format(date) + " 00:00:00";
                List<String> dataList = new ArrayList<>();
                dataList.add(day.format(date) + "-" + month.format(date) + "-" + year.format(date));
                SimpleDateFormat simpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String fullTime = simpleTime.format(date);


                String to_time = DateTool.date2TimeStamp(dateTime, "yy/MM/dd 23:59");
                //时间戳
                DateTool.date2TimeStamp(dateTime, "yyyy/MM/dd HH:mm:ss");
                Log.e("时间戳---", to_time + "???");

                Log.i("pvTime", "onTimeSelect");

                tv_start_time.setText(year.format(date) + "-" + month.format(date) + "-" + day.format(date));


                stNum = Integer.valueOf(year.format(date) + month.format(date) + day.format(date));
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
        // Same bottom-sheet styling as the minute-precision picker.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.welberex.projectmanage.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar content, with the layout fitted to the system windows so the title bar
        // is not drawn under the status bar.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true).init();
    }

    /***************************************************************检测读取文件和拍照权限*****************************************************/
    /**
     * 检查SD卡
     */
    @SuppressLint("CheckResult")
    private void checkSDCard() {
        // First gate for attachments: read and write storage. requestEach emits one result per
        // permission, so the subscriber below runs once for each of the two.
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        final RxPermissions rxPermission = new RxPermissions(ProcessingCommonTaskActivity.this);
        rxPermission.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        // With both granted this line is reached twice; the isShowing guard in
                        // showPhotoDialog keeps a second menu from stacking on the first.
                        showPhotoDialog();

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied but still askable: a toast names the permission and the menu
                        // closes. The camera and microphone texts follow the same pattern as the
                        // other request methods.
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // Denied with no further prompt allowed: for storage a non-cancelable
                        // dialog offers to open this app's details page in system settings, where
                        // the permission can be turned on by hand.
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A package URI for this app is the data that
                                            // ACTION_APPLICATION_DETAILS_SETTINGS expects.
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }

                        Log.e("nameerrorss", permission.name + "--");

                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }


    private void showPhotoDialog() {
        // Builds and shows a new menu only when none is showing. Each item starts its own
        // permission request before the matching picker opens.
        if (actionSheetDialog == null || !actionSheetDialog.isShowing()) {
            actionSheetDialog = new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black,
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
     * 照片录像权限
     */
    private void requestPic() {
        // Picture path: storage plus camera. Only the CAMERA grant opens the gallery, so the three
        // results lead to one call of takePhotoes, and a denied camera stops the flow even with
        // storage granted.
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA",

        };
        final RxPermissions rxPermission = new RxPermissions(ProcessingCommonTaskActivity.this);
        rxPermission.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        // Storage grants are only logged; the camera grant is the one that
                        // continues.
                        if (permission.name.equals("android.permission.CAMERA")) {
                            takePhotoes();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }

                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            // A permanently denied camera gets its own settings dialog here, while
                            // checkSDCard handles only storage that way.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }

                        Log.e("nameerrorss", permission.name + "--");

                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }

    /**
     * 录制视频权限
     */
    @SuppressLint("CheckResult")
    private void requestVideo() {
        // Video path: storage and camera, then, on the CAMERA grant, a separate microphone request
        // in getAudioPer; a RECORD_AUDIO grant there reaches takeVideoes.
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA",

        };
        final RxPermissions rxPermission = new RxPermissions(ProcessingCommonTaskActivity.this);
        rxPermission.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        // Hands off to the microphone request instead of opening anything yet.
                        if (permission.name.equals("android.permission.CAMERA")) {
                            getAudioPer();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }

                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }


                        Log.e("nameerrorss", permission.name + "--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });

    }

    /**
     * 上传文件
     */
    private void requestFile() {

        // File path: storage only; the WRITE_EXTERNAL_STORAGE grant opens takeFiles once.
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",

        };
        final RxPermissions rxPermission = new RxPermissions(ProcessingCommonTaskActivity.this);
        rxPermission.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        // The read-permission result is only logged; this grant opens the file
                        // picker.
                        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            takeFiles();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }

                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }

                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }


                        Log.e("nameerrorss", permission.name + "--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }


    /**
     * 拍照
     */
    private void takePhotoes() {
        // Opens the multi-select gallery, with a camera button, for up to nine images,
        // preselecting pic_selectList. Compression is on and skips images under 100 KB, which is
        // why submit and delete rely on getCompressPath(). The whole selection comes back under
        // PIC_CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_blue_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(pic_selectList)// 是否传入已选图片
                .cropCompressQuality(10)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PIC_CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 选择附件
     */

    private void takeFiles() {


        // File picking is open only to paying users; others get the version notice toast.
        if(loginSuccessBean.getPayUser()){
            // Counts type-2 rows already attached to hold the total at five files.
            List<String> list = new ArrayList<>();
            for (EnclosureBean adapterBean : enclosureAdapter.getData()) {
                if (adapterBean.getType() == 2) {
                    list.add(adapterBean.getUrl());
                }

            }
            // At the cap the picker is not opened at all.
            if (list.size() >= 5) {
                Toast.makeText(this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            // LFilePicker returns paths under REQUESTCODE_FROM_ACTIVITY. Its limit is the
            // remaining room: with three files attached, withMaxNum gets 5 - 3 = 2. Browsing
            // starts in the Download folder, and withFileSize is 15,360,000 bytes, which is 15,000
            // KiB.
            new LFilePicker()
                    .withActivity(ProcessingCommonTaskActivity.this)
                    .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                    .withTitle("文件选择")
                    .withIconStyle(mIconType)
                    .withMutilyMode(true)
                    .withMaxNum(5 - list.size())
                    .withStartPath("/storage/emulated/0/Download")
                    .withNotFoundBooks("至少选择一个文件")
                    .withIsGreater(false)
                    .withFileSize(15360000) // 单位B 字节
                    .withChooseMode(true)
                    .start();
        }else{
            ToastTool.showImgToast(this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);
        }
    }

    /**
     * 读取麦克风权限
     */
    @SuppressLint("CheckResult")
    private void getAudioPer() {
        // Microphone request, reached after the camera grant in requestVideo. A permanent denial
        // of RECORD_AUDIO gets its own settings dialog here.
        String[] permissions = new String[]{
                Manifest.permission.RECORD_AUDIO,

        };
        final RxPermissions rxPermission = new RxPermissions(ProcessingCommonTaskActivity.this);
        rxPermission.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {

                            takeVideoes();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            ToastTool.showImgToast(ProcessingCommonTaskActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }


                    } else {

                        String name = permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { //储存
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals("android.permission.CAMERA")) { //照相
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals("android.permission.RECORD_AUDIO")) { //录音
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProcessingCommonTaskActivity.this)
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
                                    .setCancelable(false);
                            Dialog dialog = builder.create();
                            dialog.show();
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }

                        Log.e("nameerrorss", permission.name + "--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }


    /**
     * 录制视频
     */
    private void takeVideoes() {

        // Video entry is gated twice: once before the menu opens and again inside each item. The
        // menu cannot be dismissed by tapping outside, and it offers recording through cdRecord or
        // picking from the gallery.
        if(loginSuccessBean.getPayUser()){
            ActionSheetDialog actionSheetDial = new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false);
            actionSheetDial.addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (loginSuccessBean.getPayUser()) {
                                cdRecord();
                            } else {
                                ToastTool.showImgToast(ProcessingCommonTaskActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                            }
                        }
                    })
                    .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()) {
                                        // Gallery limited to videos: up to two, at most 30 seconds
                                        // long, preselecting vedio_selectList; the result replaces
                                        // that list in onActivityResult.
                                        PictureSelector.create(ProcessingCommonTaskActivity.this)
                                                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                                .theme(R.style.picture_blue_style)// 主题样式设置 具体参考 values/styles
                                                .maxSelectNum(2)// 最大图片选择数量
                                                .minSelectNum(1)// 最小选择数量
                                                .imageSpanCount(4)// 每行显示个数
                                                .videoMaxSecond(30)
                                                .selectionMedia(vedio_selectList)// 是否传入已选图片
                                                .forResult(VEDIO_CHOOSE_REQUEST);
                                    } else {
                                        ToastTool.showImgToast(ProcessingCommonTaskActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }

                                }
                            }).show();
        }else{
            ToastTool.showImgToast(this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);
        }
    }

    private void cdRecord() {
        // Camera2Config is static, so these values are shared with Camera2RecordActivity and must
        // be set before it starts: length limits 31 and 4, progress colour, preview height cap,
        // save folders under external storage, capture enabled, and MissionReportActivity as the
        // screen after capture.
        Camera2Config.RECORD_MAX_TIME = 31;
        Camera2Config.RECORD_MIN_TIME = 4;
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;
        //自定义配置
        Camera2Config.PATH_SAVE_VIDEO =
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/";
        Camera2Config.PATH_SAVE_PIC =
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/";
        Camera2Config.ENABLE_CAPTURE = true;
        /**拍摄后停留界面的开启配置*/
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ACTIVITY_AFTER_CAPTURE = MissionReportActivity.class;
        // onActivityResult pairs request code 1 with RESULT_RECORDED to pick up the recorded file.
        startActivityForResult(new Intent(ProcessingCommonTaskActivity.this, Camera2RecordActivity.class), 1);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_processing_common_task;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Checks run in this order: resultCode 2 stores the returned "title" as projectName; then
        // requestCode 3 is ignored; then RESULT_OK dispatches on the three picker codes; last, a
        // RESULT_RECORDED result for request 1 adds the recording. A result matching an earlier
        // test does not reach a later one.
        if (resultCode == 2) {
            projectName = intent.getStringExtra("title");

        } else if (requestCode == 3) {

        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_FROM_ACTIVITY:



                    List<EnclosureBean> enclosureBeans = new ArrayList<>();
                    List<String> stringList = new ArrayList<>();

                    // Selected file paths from LFilePicker; each becomes a LocalMedia with
                    // duration 0 and the mime text "image/jpeg", whatever the file is.
                    stringList = intent.getStringArrayListExtra(Constant.RESULT_INFO);


                    for (String lal : stringList) {
                        LocalMedia localMedia = new LocalMedia(lal,0,1,"image/jpeg");
                        file_selectList.add(localMedia);
                    }

                    // Appending first and then iterating the tail subList keeps older files out of
                    // the new rows: with two files already listed and three returned, the list
                    // holds five and rows are made from indexes 2 to 4.
                    for (LocalMedia localMedia : file_selectList.subList(file_selectList.size() - stringList.size(), file_selectList.size())) { //其他文件

                        EnclosureBean enclosureBean = new EnclosureBean();
                        enclosureBean.setTilte(localMedia.getPath());
                        // Title is the file name after the last '/', so
                        // /storage/emulated/0/Download/report.pdf shows as report.pdf; the earlier
                        // setTilte with the full path is overwritten.
                        enclosureBean.setTilte(localMedia.getPath().substring(localMedia.getPath().lastIndexOf("/") + 1, localMedia.getPath().length()));
                        enclosureBean.setType(2);
                        // Url is the full path, which deletion matches against file_selectList.
                        enclosureBean.setUrl(localMedia.getPath());
                        enclosureBeans.add(enclosureBean);

                        Log.e("视频-----》", localMedia.getPath() + ((localMedia.getPath().lastIndexOf("/"))) + "-------getPictureType:" +
                                localMedia.getPictureType() + "----getDuration" + localMedia.getDuration() + "-----getMimeType" + localMedia.getMimeType());

                    }

                    enclosureAdapter.addData(enclosureBeans);

                    break;
                case PIC_CHOOSE_REQUEST: //图片

                    List<EnclosureBean> enclosureBeanList = new ArrayList<>();

                    // The picker returns the whole selection, including images that were
                    // preselected, so the list is replaced rather than appended.
                    pic_selectList = PictureSelector.obtainMultipleResult(intent);
                    List<EnclosureBean> data = enclosureAdapter.getData();
                    List<String> title = new ArrayList<>();
                    for (EnclosureBean enclosureBean : data) {
                        title.add(enclosureBean.getTilte());
                    }
                    for (LocalMedia localMedia : pic_selectList) {

                        Log.e("图片-----》", localMedia.getPath() + "----------" + localMedia.getCompressPath() + "----类型:" + localMedia.getMimeType());

                        // New rows are filtered by comparing each existing row title, which holds
                        // the original path, with the image's original path; the url keeps the
                        // compressed path used by delete and submit.
                        if (!title.contains(localMedia.getPath())) {

                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setTilte(localMedia.getPath());
                            enclosureBean.setType(0);
                            enclosureBean.setUrl(localMedia.getCompressPath());
                            enclosureBeanList.add(enclosureBean);
                        }


                    }

                    enclosureAdapter.addData(enclosureBeanList);

                    break;

                case VEDIO_CHOOSE_REQUEST: //视频

                    List<EnclosureBean> enclosureBeanList2 = new ArrayList<>();


                    // Same replace-and-filter scheme as pictures, with the plain path used for
                    // both title and url.
                    vedio_selectList = PictureSelector.obtainMultipleResult(intent);

                    List<EnclosureBean> data2 = enclosureAdapter.getData();
                    List<String> title2 = new ArrayList<>();
                    for (EnclosureBean enclosureBean : data2) {
                        title2.add(enclosureBean.getTilte());
                    }
                    for (LocalMedia localMedia : vedio_selectList) {

                        if (!title2.contains(localMedia.getPath())) {

                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setTilte(localMedia.getPath());
                            enclosureBean.setType(1);
                            enclosureBean.setUrl(localMedia.getPath());
                            enclosureBeanList2.add(enclosureBean);
                        }


                        Log.e("视频-----》", localMedia.getPath() + "-------getPictureType:" +
                                localMedia.getPictureType() + "----getDuration" + localMedia.getDuration() + "-----getMimeType" + localMedia.getMimeType());

                    }

                    enclosureAdapter.addData(enclosureBeanList2);

                    break;
            }






        }else if(resultCode==Camera2RecordActivity.RESULT_RECORDED && requestCode==1){

            List<EnclosureBean> enclosureBeanList2 = new ArrayList<>();

                        // Recorder output: the file path comes back in the "three" extra.
                        String fpath= intent.getStringExtra("three");
                       List<EnclosureBean> data2 = enclosureAdapter.getData();
                       List<String> title2 = new ArrayList<>();
                       for (EnclosureBean enclosureBean : data2) {
                           title2.add(enclosureBean.getTilte());
                       }
                        // MediaPlayer is used to read the clip's duration; setDataSource and
                        // prepare failures are printed and getDuration is still called.
                        MediaPlayer mediaPlayer= new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(fpath);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            mediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

        final List<LocalMedia> cusMedias = new ArrayList<>();

        // The recording is appended to vedio_selectList rather than replacing it; its duration in
        // milliseconds from MediaPlayer and the mime text "video/mp4" go into the LocalMedia.
        LocalMedia localMedia = new LocalMedia(fpath,mediaPlayer.getDuration(),2,"video/mp4");
        vedio_selectList.add(localMedia);



                        // Walks every selected video but adds rows only for paths not already used
                        // as a title, so earlier videos are not repeated and the new clip gets one
                        // row.
                        for (LocalMedia localMedia2 : vedio_selectList) {

                            if (!title2.contains(localMedia2.getPath())) {

                                EnclosureBean enclosureBean = new EnclosureBean();
                                enclosureBean.setTilte(localMedia2.getPath());
                                enclosureBean.setType(1);
                                enclosureBean.setUrl(localMedia2.getPath());
                                enclosureBeanList2.add(enclosureBean);
                            }


                            Log.e("视频-----》", localMedia2.getPath() + "-------getPictureType:" +
                                    localMedia2.getPictureType() + "----getDuration" + localMedia2.getDuration() + "-----getMimeType" + localMedia2.getMimeType());

                        }

                        enclosureAdapter.addData(enclosureBeanList2);



                        Log.e("录制完成返回参数",fpath+"xxxxxxxxxxxxxxxxx"+mediaPlayer.getDuration());
                        // Player released once the duration has been read and logged.
                        mediaPlayer.release();


        }

    }


    /**
     * Reuses one DialogTool.Builder across submits, sets the loading text and shows a
     * single-button dialog whose message uploadProgress later rewrites.
     */
    private void getPro(){
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }

        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    private void clearPro(){
        // Does nothing when no dialog was ever created.
        if(dialogTool!=null){
            dialogTool.clearDialog();
        }
    }
}
