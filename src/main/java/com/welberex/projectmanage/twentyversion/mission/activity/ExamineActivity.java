/*
 * Screen for approving or rejecting a delay request on a task. It reads a request id and the
 * current limit time from the launching Intent, asks ExaminePresenter for the request's details
 * and shows them through showDelayContent. The user picks agree or disagree and may choose a new
 * end date in a bottom date picker. The send button then passes the end-time stamp, id, comment
 * text and choice code to the presenter's appRove. Results come back through showRelust or
 * showErrorMsg, and each request is wrapped by showPro and hidePro, which share one loading
 * dialog.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.ExamineContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.presenter.EventFm.ExaminePresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.DelayContentBean;
import com.welberex.projectmanage.twentyversion.tools.MissionRefreshImlUtils;
import com.welberex.projectmanage.twentyversion.tools.RefreshImlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 延期审批处理
 */
public class ExamineActivity extends BaseActivity<ExaminePresenter> implements ExamineContract.examineIml {
    @BindView(R.id.tv_delay_content)
    TextView tv_delay_content;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_examine_end_time)
    TextView tv_examine_end_time;
    @BindView(R.id.iv_examine_agree)
    ImageView iv_examine_agree;
    @BindView(R.id.iv_examine_disagree)
    ImageView iv_examine_disagree;
    @BindView(R.id.rl_examine_agree)
    RelativeLayout rl_examine_agree;
    @BindView(R.id.rl_examine_disagree)
    RelativeLayout rl_examine_disagree;
    @BindView(R.id.tv_delay_time)
    TextView tv_delay_time;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_send)
    Button btn_send;


    /**
     * These two flags mirror the two opinion rows: a click sets one true and the other false, and
     * a click on the row already chosen changes nothing.
     */
    private Boolean isAgree = false;
    private Boolean isDis = false;
    /**
     * Request id from the Intent extra "id", or -1 when the extra is missing; it is passed
     * unchanged to both presenter calls.
     */
    private int id;
    /**
     * Choice code sent to appRove: -1 until a row is picked, then 2 for agree or 3 for disagree.
     * Send refuses while it is negative.
     */
    private int selectType = -1;
    /**
     * Timestamp kept as a decimal string and parsed with Long.parseLong on send. It is filled
     * first from the server's new limit time and then replaced by any later picker choice.
     */
    private String endTime;
    private TimePickerView delayPvTime;
    /**
     * Limit time from the Intent. delayTime is the value DateTool.getSpecifiedDayAfter derives
     * from it, and the picker uses it as the earliest selectable date.
     */
    private String limittime;
    private String delayTime;
    /**
     * One builder is shared by showPro and hidePro; showPro creates it on its first call.
     */
    private DialogTool.Builder dialogTool;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Error path from the presenter: it shows the message and closes the loading dialog opened
     * before the request.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        ToastTool.showImgToast(this,errorMsg,R.mipmap.ic_fault_login);
        hidePro();
    }

    @Override
    public void showPro() {
        // The builder is reused and only its message is reset, so every presenter call started
        // after showPro can be closed by the one hidePro.
        if (dialogTool == null){
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    @Override
    public void hidePro() {
        // Does nothing if showPro has never run, because the builder is only created there.
        if (dialogTool != null){
            dialogTool.clearDialog();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_examine;
    }

    @Override
    public void initEventAndData() {
        // Demo banner: it is shown only when the saved flag is true; null and false both hide it.
        Boolean is_Demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        if (is_Demo == null){
            tv_isdemo.setVisibility(View.GONE);
        }else if (is_Demo){
            tv_isdemo.setVisibility(View.VISIBLE);
        }else {
            tv_isdemo.setVisibility(View.GONE);
        }
        tv_titles.setText("审批处理");

        try {
            Calendar startDate = Calendar.getInstance();
            startDate.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), 1);
            delayPvTime.setDate(startDate);
        }catch (Exception e){
            e.printStackTrace();
        }
        // limittime and delayTime must be read before initStartTimePicker, because the picker's
        // range start is built from delayTime.
        limittime = getIntent().getStringExtra("limittime");
        delayTime = DateTool.getSpecifiedDayAfter(limittime);

        id = getIntent().getIntExtra("id", -1);
        initStartTimePicker();
        // The loading dialog opened here is closed by showErrorMsg when the details request fails.
        showPro();
        mPresenter.getDelayContent(id);

    }

    @Override
    public void clicks() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @SingleClick(5000)
            @Override
            public void onClick(View v) {

                // Checks run in order: a missing end time is reported first, then a missing
                // choice, and the request goes out only when both pass. endTime is normally
                // already set by showDelayContent, so the first check applies mainly before the
                // details arrive.
                if (TextUtils.isEmpty(endTime)){
                    ToastTool.showImgToast(ExamineActivity.this, "请选择延期时间",R.mipmap.ic_fault_login);
                    return;
                }
                if (selectType < 0 ){
                    ToastTool.showImgToast(ExamineActivity.this, "请勾选审核意见",R.mipmap.ic_fault_login);
                }else {
                    showPro();
                    // The comment text goes to the presenter as entered and may be empty.
                    mPresenter.appRove(Long.parseLong(endTime), id, et_content.getText().toString(), selectType);
                }
            }
        });

        rl_examine_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree) {
                    isAgree = true;
                    isDis = false;
                    selectType = 2;
                    // Showing one tick and hiding the other keeps the two icons in step with
                    // isAgree and isDis.
                    iv_examine_agree.setVisibility(View.VISIBLE);
                    iv_examine_disagree.setVisibility(View.INVISIBLE);
                }
            }
        });
        rl_examine_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDis) {
                    isAgree = false;
                    isDis = true;
                    selectType = 3;
                    iv_examine_disagree.setVisibility(View.VISIBLE);
                    iv_examine_agree.setVisibility(View.INVISIBLE);
                }
            }
        });
        tv_examine_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker; its selection callback, not this click, updates endTime
                // and the label.
                delayPvTime.show();

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a date-only picker with year, month and day columns and no time columns, shown as a
     * dialog. Its earliest selectable date comes from delayTime and it has no upper bound. The
     * dialog is then pinned full-width to the bottom of the screen with a slide animation.
     */
    private void initStartTimePicker(){
        delayPvTime = new TimePickerBuilder(ExamineActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
                SimpleDateFormat formatters = new SimpleDateFormat("MM");
                SimpleDateFormat yyyy_MM = new SimpleDateFormat("dd");
                SimpleDateFormat HH = new SimpleDateFormat("HH");
                SimpleDateFormat mm = new SimpleDateFormat("mm");
                // Every selection is mapped to the last second of the chosen day, giving a string
                // shaped "yyyy-MM-dd 23:59:59".
                String times = formatter.format(date) + "-" + formatters.format(date) + "-" + yyyy_MM.format(date) + " " + "23" + ":" + "59" + ":" + "59";
                List<String> dates = new ArrayList<>();
                dates.add(yyyy_MM.format(date) + " / " + formatters.format(date) + " / "
                        + formatter.format(date));
                Log.i("pvTime", "onTimeSelect");

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sd = simpleDateFormat.format(date);
                // That string is converted with the pattern "yyyy-MM-dd" into the stamp stored in
                // endTime, and the label shows the same day as yyyy/MM/dd.
                String s = DateTool.date2TimeStamp(times, "yyyy-MM-dd");
                endTime = s;
                tv_examine_end_time.setText(formatter.format(date) + "/" + formatters.format(date)+ "/"+yyyy_MM.format(date));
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
                .setRangDate(DateTool.dataToCalendar(DateTool.parseSmallServerTime(delayTime,null)), null)
                .build();
        Dialog mDialog = delayPvTime.getDialog();
        if (mDialog != null) {

            // The container is stretched to full width, bottom-aligned, with zero side margins so
            // the picker spans the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            delayPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @Override
    public void showDelayContent(DelayContentBean bean) {
        // Old and new limit times arrive as stamps and are shown as yyyy-MM-dd. The new limit is
        // also copied into endTime, so send works without opening the picker.
        tv_delay_time.setText("从" + DateTool.stampToDate(bean.getOldLimitTime(),"yyyy-MM-dd") +"延至");
        tv_examine_end_time.setText(DateTool.stampToDate(bean.getNewLimitTime(),"yyyy-MM-dd"));
        tv_delay_content.setText("延期理由："+ bean.getContent());
        endTime =  String.valueOf( bean.getNewLimitTime());
    }

    @Override
    public void showRelust(BaseBean bean) {
        // Status 200 means success: result code 210 is returned to the caller, the two refresh
        // helpers are invoked, and the screen closes. Any other status shows the server's message
        // and keeps the screen open.
        if (bean.getStatusCode() == 200){
            setResult(210,new Intent());
            MissionRefreshImlUtils.getCallBack();
            RefreshImlUtils.getCallBack();
             ToastTool.showImgToast(this, "提交成功", R.mipmap.ic_fault_login);
            finish();
        }else {
            ToastTool.showImgToast(this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Status bar setup: content fits the system windows and the status bar uses a dark font.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
