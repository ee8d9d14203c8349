/*
 * Runs a settings screen that reads the logged-in user's stored JSON, calls a remote settings
 * service through OkGo, and shows the results in ButterKnife-bound views. Setup creates the two
 * update dialogs and the start and end time pickers, then sends two GET requests: one sets the
 * push switch and the other fills the quiet-hours labels. The click handlers in clicks() post
 * changes back to the same service. Both time pickers send the current text of tv_start_time and
 * tv_end_time, so those two labels act as shared state. Logging out and switching environments
 * both clear the stored user info, finish all activities through App and open LoginActivity.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.api.HuaweiApiClient;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.SettingContract;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.CheckVersionBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.PushTimeBean;
import com.welberex.projectmanage.model.bean.SettingBean;
import com.welberex.projectmanage.presenter.MineFm.SettingPresenter;
import com.welberex.projectmanage.tool.APKVersionCodeUtils;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.dialogfragment.ForceUpdateDialog;
import com.welberex.projectmanage.tool.dialogfragment.UpdateDialog;
import com.welberex.projectmanage.tool.dialogfragment.clickcallback.OnForceClickListener;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.widget.dialog.IosDialog;
import com.welberex.projectmanage.widget.updatedialog.BaseDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves as the view for SettingPresenter, injected in initInject. It also receives the click
 * callbacks of UpdateDialog and ForceUpdateDialog, which get this activity through
 * setClickListener(this).
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.SettingViewIml, com.welberex.projectmanage.tool.dialogfragment.clickcallback.OnClickListener, OnForceClickListener {
    /**
     * Set to true after getData gets a non-empty response, whether the switch ends up on or off.
     */
    private boolean isFirst =false;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Start-time and end-time pickers, built in initEventAndData. The tv_start_time and
     * tv_end_time click handlers call show() on them, so they must exist before those labels can
     * be tapped.
     */
    private TimePickerView pvTime;
    private TimePickerView endTime;

    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.ll_model)
    LinearLayout ll_model;
    @BindView(R.id.ll_check_update)
    LinearLayout ll_check_update;
    @BindView(R.id.ll_about_us)
    LinearLayout ll_about_us;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.ios)
    SwitchButton ios;
    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    private ForceUpdateDialog forceUpdateDialog;
    private UpdateDialog updateDialog;
    private HuaweiApiClient client;
    /**
     * Holds the latest version-check result whose data was non-null; mustUpdate on it decides
     * which dialog is shown.
     */
    private CheckVersionBean mCheckVersionBean;
    /**
     * Record id taken from the getUserSendMsgTime response. It stays at its default 0 if the
     * response has no data or the lookup throws.
     */
    private int id;
    private IosDialog iosDialog;

    @Override
    public int layoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // Both dialogs are created once here and reused on every version check, with this activity
        // as their click listener.
        updateDialog = new UpdateDialog();
        updateDialog.setClickListener(this);
        forceUpdateDialog = new ForceUpdateDialog();
        forceUpdateDialog.setClickListener(this);
        // The label is the prefix 版本 followed by the app's version name, for example 版本1.2.3.
        tv_version_name.setText("版本"+ APKVersionCodeUtils.getVerName(this));

        //获取更改几点后不推送的当前选项时间
        initTimePicker();
        // The pickers are built before the network calls, so they already exist when the labels
        // are filled from the server.
        initEndTimePicker();
        getData();
        getPushTime();


        // Three-state flag: null and false both hide the demo label, and only true shows it.
        Boolean is_demo = SaveUtils.getis_Demo();

        TextView viewById = findViewById(R.id.tv_isdemo);
        if (is_demo==null){
            viewById.setVisibility(View.GONE);
        }else if (is_demo){
            viewById.setVisibility(View.VISIBLE);
        }else {
            viewById.setVisibility(View.GONE);
        }
        // A missing test-model flag counts as false, so the label takes the else branch until the
        // flag has been stored once.
        Boolean testModel = SaveUtils.getTestModel();
        if (testModel==null){
            testModel=false;
        }

        if (testModel){
            tv_model.setText("切换测试环境（当前环境：正式环境）");

        }else {
            tv_model.setText("切换测试环境（当前环境：测试环境）");

        }

    }

    /**
     * Shows a platform AlertDialog with s1 as its message. Pressing 升级 makes AppUpdater download
     * from url and show a success toast when the file is done; download progress is ignored.
     */
    private void upDate(String url, String s1) {

        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage(s1)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new AppUpdater.Builder()
                                .serUrl(url)
                                .build(SettingActivity.this)
                                .setUpdateCallback(new AppUpdateCallback() {
                                    @Override
                                    public void onProgress(int progress, int total, boolean isChange) {

                                    }


                                    @Override
                                    public void onFinish(File file) {
                                        ToastTool.showImgToast(SettingActivity.this,"下载完成",R.mipmap.ic_succeed_login);

                                    }
                                })
                                .start();

                    }
                })
                .show();
    }
    @Override
    public void clicks() {
        // Toggles the stored test-model flag, with null read as false so the first tap stores
        // true. It then clears stored user info, finishes all activities and restarts at
        // LoginActivity, so the user must log in again after each switch.
        ll_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean testModel = SaveUtils.getTestModel();
                if (testModel==null){
                    testModel=false;
                }

                if (testModel){
                    SaveUtils.SaveTestModel(false);

                }else {
                    SaveUtils.SaveTestModel(true);

                }
                SaveUtils.clearuserinfo();
                App.getInstance().finishAll();
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                finish();

            }
        });
        ll_check_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMyVersion();

            }
        });
        ll_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the end-time picker built in initEndTimePicker; selecting a time there
                // posts both labels.
                endTime.show();
            }
        });
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
        //        点击推送按钮
        ios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch's checked state read in this handler picks the request: checked calls
                // openPush, which sends noSend=false, and unchecked calls closePush, which sends
                // noSend=true. The switch is not reverted if the request fails.
                if (ios.isChecked()){
                    openPush();
                }else {
                    closePush();
                }
            }
        });
        ll_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this,ProjectDisplayActivity.class));
            }
        });
        tv_login_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before clearing the session, it posts pushType no_push, using the user id as
                // both alias and userId. Local logout happens only when the reply's statusCode is
                // 200. Any other code shows statusMsg in a toast and leaves the user logged in,
                // and a network failure shows 网络异常.
                LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

                Map<String, Object> params = new LinkedHashMap<>();
                params.put("alias", loginSuccessBean.getUserId());
                params.put("pushType", "no_push");
                params.put("userId", loginSuccessBean.getUserId());

                OkGo.<String>post("http://www.pm-server.example/"+"ptm/user/user/settings/setPushTag")
                        .upRequestBody(RequestbodyTool.getBody(params))//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body().toString();
                                // A body that is not valid JSON makes fromJson throw here; nothing
                                // in this callback catches it.
                                OkBaseBean okBaseBean = new Gson().fromJson(body, OkBaseBean.class);
                                if (okBaseBean.getStatusCode()==200){
                                    SaveUtils.clearuserinfo();
                                    App.getInstance().finishAll();
                                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                                    finish();
                                }else {
                                    ToastTool.showImgToast(SettingActivity.this,okBaseBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ToastTool.showImgToast(SettingActivity.this,"网络异常",R.mipmap.ic_fault_login);
                            }
                        });

            }
        });
    }
    /**
     * 自定义Dialog
     */
    private CustomVersionDialogListener createCustomDialogTwo() {

        // Returns a listener that builds a BaseDialog from custom_dialog_two_layout, puts the
        // version bundle's content text into tv_msg, and lets a touch outside the dialog close it.
        return (context, versionBundle) -> {
            BaseDialog baseDialog=new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);

            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }
    /**
     * Loads the user's push on/off setting. Without stored user info it returns before sending
     * anything. Only userId goes out as a query parameter; the request bean filled here is not
     * sent.
     */
    private void getData() {

            BaseRequestBean baseRequestBean = new BaseRequestBean();
        String s = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(s)) {
            return;
        }
        LoginSuccessBean loginSuccessBean = new Gson().fromJson(s, LoginSuccessBean.class);
        baseRequestBean.setComId(loginSuccessBean.getCompanyId());
            baseRequestBean.setUserId(loginSuccessBean.getId());


        String url = "http://www.pm-server.example/ptm/";
        String getSend = "user/user/settings/getSend";
        url = url + getSend;

        // Tagged "setting" so that onDestroy cancels the request if the screen closes before the
        // reply arrives.
        OkGo.<String>get(url)//
                .tag("setting")//
                .params("userId",loginSuccessBean.getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty body leaves the switch in its layout state and isFirst
                        // unchanged.
                        if (TextUtils.isEmpty(body)){
                            return;
                        }
                        // The parsed data flag sets the switch directly: data=true checks it and
                        // data=false unchecks it.
                        if (new Gson().fromJson(body,SettingBean.class).isData()){
                            // The null check keeps a reply that arrives late from touching a
                            // switch reference that is null.
                            if (ios!=null){
                                ios.setChecked(true);
                            }
                            isFirst=true;

                        }else {
                            if (ios!=null){
                                ios.setChecked(false);
                            }
                            isFirst=true;
                        }



                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastTool.showImgToast(SettingActivity.this,"网络异常",R.mipmap.ic_fault_login);
                        Logger.e("失败");
                    }
                });
    }
    /**
     * Loads the quiet-hours window. The map gets comId and id, but the GET sends only userId. This
     * request has no tag, so onDestroy's cancelTag("setting") does not stop it.
     */
    private void getPushTime() {

            Map<String, Object> params = new LinkedHashMap<>();

            String s = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(s)){
            return;
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(s);
        params.put("comId", loginSuccessBean.getCompanyId());

        params.put("userId", loginSuccessBean.getId());

        String url = "http://www.pm-server.example/ptm/";
        String getUserSendMsgTime = "user/user/settings/getUserSendMsgTime";
        url = url + getUserSendMsgTime;

        OkGo.<String>get(url)//

                .params("userId",loginSuccessBean.getUserId())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty body gives a null bean. Then getData() throws inside the try
                        // below, like a reply without data, and the labels and id keep their
                        // previous values.
                        PushTimeBean pushTimeBean = new Gson().fromJson(body, PushTimeBean.class);
                        try {
                            tv_start_time.setText(pushTimeBean.getData().getStartTime());
                            tv_end_time.setText(pushTimeBean.getData().getEndTime());
                            id = pushTimeBean.getData().getId();
                        }catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Posts noSend=true to setSend. Only success is handled: the toast appears for any body that
     * arrives, without checking its status.
     */
    private void closePush() {

        Map<String, Object> params = new LinkedHashMap<>();
        String s = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(s)){
            return;
        }

        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(s);
        params.put("noSend", true);

        params.put("userId", loginSuccessBean.getUserId());

        String url = "http://www.pm-server.example/ptm/";
        String closeMessage ="user/user/settings/setSend";
        url = url + closeMessage;
        OkGo.<String>post(url)//
                .upRequestBody(RequestbodyTool.getBody(params))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastTool.showImgToast(SettingActivity.this,"已关闭消息通知",R.mipmap.ic_succeed_login);

                    }
                });
    }
    /**
     * Same endpoint and body as closePush except noSend=false, so the two requests differ only in
     * that flag.
     */
    private void openPush() {

        Map<String, Object> params = new LinkedHashMap<>();

        String s = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(s)){
            return;
        }

        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(s);
        params.put("noSend", false);

        params.put("userId", loginSuccessBean.getUserId());
        String url = "http://www.pm-server.example/ptm/";
        String openMessage ="user/user/settings/setSend";
        url = url + openMessage;
        OkGo.<String>post(url)//
                .upRequestBody(RequestbodyTool.getBody(params))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastTool.showImgToast(SettingActivity.this,"已开启消息通知",R.mipmap.ic_succeed_login);

                    }
                });

    }
    /**
     * Builds the start-time picker. When a time is selected, the start label is updated first, and
     * this happens even if no user is stored. Then both labels are posted to setUserSendMsgTime.
     * For example, picking 08:05:00 sets the label to "08:05:00", because HH, mm and ss each pad
     * to two digits.
     */
    private void initTimePicker() {

        pvTime = new TimePickerBuilder(this,new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH");
                SimpleDateFormat sdf1 = new SimpleDateFormat("mm");
                SimpleDateFormat sdf2 = new SimpleDateFormat("ss");
                tv_start_time.setText(sdf.format(date)+":"+sdf1.format(date)+":"+sdf2.format(date));

                String s = SaveUtils.getuserinfo();
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(s);

                Map<String, Object> params = new LinkedHashMap<>();

                // Sends the end label exactly as it now reads, so the server always gets the full
                // window, even when only one end was changed.
                params.put("startTime", tv_start_time.getText().toString().trim());
                params.put("endTime", tv_end_time.getText().toString().trim());
                params.put("userId", loginSuccessBean.getUserId());

                String url = "http://www.pm-server.example/ptm/";
                String setUserSendMsgTime = "user/user/settings/setUserSendMsgTime";
                url = url + setUserSendMsgTime;
                OkGo.<String>post(url)//
                        .upRequestBody(RequestbodyTool.getBody(params))//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The reply is only logged; a failed save does not revert the
                                // label.
                                Logger.e(response.body() + "!~~~");
                            }
                        });


                Log.i("pvTime", "onTimeSelect");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{false, false, false, true, true, true})
                .isDialog(true)
                .build();
        // getDialog returns a dialog only in dialog mode. The container then spans the full width
        // with no side margins and sits at the bottom. The window slides in and stays pinned to
        // the bottom.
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
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

    }

    /**
     * Mirrors initTimePicker but writes tv_end_time. The posted map puts endTime before startTime.
     * LinkedHashMap keeps insertion order, so only the field order in the body differs from the
     * start picker's request.
     */
    private void initEndTimePicker() {
        endTime = new TimePickerBuilder(this,new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH");
                SimpleDateFormat sdf1 = new SimpleDateFormat("mm");
                SimpleDateFormat sdf2 = new SimpleDateFormat("ss");
                tv_end_time.setText(sdf.format(date)+":"+sdf1.format(date)+":"+sdf2.format(date));

                String s = SaveUtils.getuserinfo();
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(s);

                Map<String, Object> params = new LinkedHashMap<>();

                params.put("endTime", tv_end_time.getText().toString().trim());
                params.put("startTime", tv_start_time.getText().toString().trim());
                params.put("userId", loginSuccessBean.getUserId());


                String url = "http://www.pm-server.example/ptm/";
                String setUserSendMsgTime = "user/user/settings/setUserSendMsgTime";
                url = url + setUserSendMsgTime;

                OkGo.<String>post(url)//
                        .upRequestBody(RequestbodyTool.getBody(params))//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Logger.e(response.body() + "!~~~");
                            }
                        });

                Log.i("pvTime", "onTimeSelect");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{false, false, false, true, true, true})
                .isDialog(true)
                .build();
        // Same bottom, full-width placement and slide animation as the start picker's dialog.
        Dialog mDialog = endTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            endTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

    }

    /**
     * The presenter's progress and error callbacks are left empty, so nothing is shown for them on
     * this screen.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String message) {

    }
   /**
    * Cancels only requests tagged "setting", which are getData and checkMyVersion. The other
    * requests in this file can still deliver callbacks after the activity is destroyed.
    */
   @Override
    protected void onDestroy() {
        super.onDestroy();
       OkGo.getInstance().cancelTag("setting");

    }



    @Override
    public void setOnClickListener() {

    }

    /**
     * Adds system-window fitting and dark status-bar text to the base immersion bar before init()
     * applies it.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true) //状态栏字体是深色
                .init();
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Posts appType 1 and the current version name with a "v" prefix, for example 1.2.3 becomes
     * "v1.2.3". With statusCode 200 and non-null data, mustUpdate 0 opens the optional
     * UpdateDialog and any other value opens ForceUpdateDialog. With 200 and null data, a toast
     * says the app is up to date. Any other status shows statusMsg.
     */
    private void checkMyVersion() {
        String url = "https://www.pm-server.example/ptm/";
        String getVersionList = "app/update/checkAppUpdate";
        url = url + getVersionList;
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("appType",1);
        map.put("currentVersionCode","v"+APKVersionCodeUtils.getVerName(this));



        // Tagged "setting" so that onDestroy can cancel the check.
        OkGo.<String>post(url)//
                .tag("setting")//
                .upRequestBody(RequestbodyTool.getBody(map))//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("更新拿到的数据", body);
                        // Only JSON syntax errors are caught. A null body from an empty reply
                        // would throw a NullPointerException at getStatusCode, which is not caught
                        // here.
                        try {
                            CheckVersionBean checkVersionBean = new Gson().fromJson(body, CheckVersionBean.class);
                            if (checkVersionBean.getStatusCode()==200){
                                if (checkVersionBean.getData()!=null){
                                    SaveUtils.getIgnoreTask();
                                    // The dialog gets the server's version number before it is
                                    // shown.
                                    updateDialog.setVersionName(checkVersionBean.getData().getVersionNumber());
                                    Log.e("空空", "bu bu bu ");
                                    mCheckVersionBean = checkVersionBean;
                                    if (mCheckVersionBean.getData().getMustUpdate()==0){
                                        updateDialog.show(getSupportFragmentManager(),"");
                                        updateDialog.setData(checkVersionBean);
                                    }else {
                                        forceUpdateDialog.show(getSupportFragmentManager(),"");
                                        forceUpdateDialog.setData(checkVersionBean);
                                    }
                                }else {
                                    ToastTool.showImgToast(SettingActivity.this,"已经是最新版本",R.mipmap.ic_succeed_login);
                                }
                            }else {
                                ToastTool.showImgToast(SettingActivity.this,checkVersionBean.getStatusMsg(),R.mipmap.ic_fault_login);
                            }
                        }catch (JsonSyntaxException e){
                            e.printStackTrace();
                        }


                    }
                });

    }


    /**
     * Callback from ForceUpdateDialog, left empty, so this activity does nothing extra when that
     * dialog reports a click.
     */
    @Override
    public void setOnForceClickListener() {
    }
}
