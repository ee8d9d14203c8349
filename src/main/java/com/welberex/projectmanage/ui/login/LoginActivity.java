/*
 * Drives the login screen: on start it checks the server for a newer app version and decides
 * whether the user can skip login. With saved user info and the remember-password flag set, it
 * goes straight to HomePageActivity; without saved user info, a first-run permission explanation
 * and request come first. Login itself happens in two places: the phone/password fields go through
 * btn_login, and the et_count/et_password pair goes through btn_activation, which also starts
 * account activation. Both call the injected LoginPresenter, which reports back through the
 * LoginContract view methods. The update dialogs call back into this activity, which checks
 * storage permission and then downloads the new package while showing progress on a wave view.
 */
package com.welberex.projectmanage.ui.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.Constants;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.LoginContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.FinishLoginEvent;
import com.welberex.projectmanage.model.bean.BaseBoolBean;
import com.welberex.projectmanage.model.bean.CheckVersionBean;
import com.welberex.projectmanage.model.bean.IgnoreBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.main.LoginPresenter;
import com.welberex.projectmanage.tool.APKVersionCodeUtils;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.EdittextDialogFragment;
import com.welberex.projectmanage.tool.RPDialog;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxNetTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StringUtils;
import com.welberex.projectmanage.tool.SystemUtil;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.ViewDialogFragment;
import com.welberex.projectmanage.tool.dialogfragment.ForceUpdateDialog;
import com.welberex.projectmanage.tool.dialogfragment.UpdateDialog;
import com.welberex.projectmanage.tool.dialogfragment.clickcallback.OnClickListener;
import com.welberex.projectmanage.tool.dialogfragment.clickcallback.OnForceClickListener;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.mine.activity.MyProbation;
import com.welberex.projectmanage.ui.mine.download.ApkModel;
import com.welberex.projectmanage.widget.dialog.WaterWaveView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view, the update dialogs' click listener (plain and forced) and the
 * EasyPermissions callback target, so its state is changed both by user input and by asynchronous
 * network and permission callbacks.
 */
public class LoginActivity extends BaseActivity <LoginPresenter > implements LoginContract.loginViewImpl,
        EdittextDialogFragment.editCallback
        , EasyPermissions.PermissionCallbacks,
        OnClickListener ,OnForceClickListener {

    @BindView(R.id.btn_login)
    AppCompatButton btn_login;

    @BindView(R.id.tv_register)
    TextView tv_register;

    @BindView(R.id.tv_forget_pw)
    TextView tv_forget_pw;

    @BindView(R.id.tv_tel)
    TextView tv_tel;

    @BindView(R.id.tv_pw)
    TextView tv_pw;

    @BindView(R.id.view_1)
    View view_1;

    @BindView(R.id.view_2)
    View view_2;

    @BindView(R.id.et_tel)
    EditText et_tel;

    @BindView(R.id.et_pw)
    EditText et_pw;

    @BindView(R.id.et_count)
    EditText et_count;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.layout_password)
    TextInputLayout layout_password;

    @BindView(R.id.cb_save_pw)
    AppCompatCheckBox cb_save_pw;

    @BindView(R.id.btn_activation)
    AppCompatButton btn_activation;

    @BindView(R.id.rl_password)
    RelativeLayout rl_password;

    /**
     * Set up by initEvent or onPermissionsGranted, not at construction, so this stays null until
     * one of those has run.
     */
    private FragmentManager fm;
    /**
     * Created together with fm and marked non-cancelable at the same point.
     */
    private ViewDialogFragment dialog;
    private EdittextDialogFragment dialogFragment;

    private IWXAPI api;
    /**
     * Built lazily by initDialog and then reused, so later calls only re-show it with the message
     * it was first built with.
     */
    AlertDialog dialogs;
    /**
     * Created on the first showPro call and kept for later show/clear cycles; hidePro does nothing
     * while it is still null.
     */
    private DialogTool.Builder dialogTool;
    private RPDialog.Builder rpDialog;
    /**
     * Tri-state flag read from SaveUtils; null and false both show the register link, and only
     * true swaps it for the demo label.
     */
    private Boolean isDemo=null;

    /**
     * Latch for checkSDCard: it is reset to false before each permission check, and the first
     * granted storage result sets it so that only one download is started per update request.
     */
    private Boolean isFirst=false;

    private Boolean isChecked=false;

    @BindView(R.id.tv_help)
    TextView tv_help;
    /**
     * Lets initEvent open HomePageActivity at most once, because CheckPermission calls initEvent
     * once for every permission that is granted, up to five times.
     */
    private Boolean isOnce=true;

    @BindView(R.id.tv_test)
    TextView tv_test;//试用产品


    @BindView(R.id.rl_update)
    RelativeLayout rl_update;//强制更新的Root

    @BindView(R.id.power)
    TextView power;

    @BindView(R.id.wave_view)
    WaterWaveView wave_view;//波浪

    /**
     * Optional-update dialog; this activity is its click listener, and its confirm action lands in
     * setOnClickListener.
     */
    private UpdateDialog updateDialog;

    /**
     * Mandatory-update dialog; its confirm action lands in setOnForceClickListener.
     */
    private ForceUpdateDialog forceUpdateDialog;//强制更新

    /**
     * Holds the last parsed update response from checkMyVersion, and is also kept when the version
     * was ignored; startUpdate and the force handler do nothing while it is null.
     */
    private CheckVersionBean mCheckVersionBean;

    /**
     * Replaced with a new Handler on every delayLoading call.
     */
    private Handler handlerLoading;

    @Override
    public int layoutId() {
        return R.layout.layout_login;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar fully transparent with dark icons, so the layout draws under it.
        mImmersionBar.barAlpha(0f).statusBarDarkFont(true).init();

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected void onViewCreat() {
        super.onViewCreat();
    }


    /**
     * Dismisses the loading dialog as well as showing the error, so a failed request never leaves
     * the spinner up.
     */
    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(this,msg,R.mipmap.ic_fault_login);
        hidePro();
    }

    @Override
    public void showPro() {
        // The builder is reused, but createSingleButtonDialog runs on every call, so each showPro
        // builds and shows a new dialog from it.
        if(dialogTool==null){
            dialogTool=new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    @Override
    public void hidePro() {
        if(dialogTool!=null){
            dialogTool.clearDialog();
        }
    }

    /**
     * Runs the setup in a fixed order: update check first, event bus registration, register/demo
     * link visibility, field watchers, then the choice between the permission prompt and
     * initEvent.
     */
    @Override
    public void initEventAndData() {
        // Pan mode shifts the window instead of resizing it when the keyboard opens, so the form
        // layout keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        updateDialog=new UpdateDialog();
        updateDialog.setClickListener(this);
        forceUpdateDialog=new ForceUpdateDialog();
        forceUpdateDialog.setClickListener(this);
        AppUpdater appUpdater = new AppUpdater.Builder().build(this);
        appUpdater.stop();
        checkMyVersion();


        // Must be paired with the unregister in onDestroy; it is what lets finishLogin receive
        // FinishLoginEvent.
        EventBus.getDefault().register(this);
        SaveUtils.is_Step4(false);

            isDemo=SaveUtils.getis_Demo();

            final TextView tv_isdemo=(TextView) findViewById(R.id.tv_isdemo);
            // null (never saved) behaves the same as false; only an explicit true hides
            // registration.
            if(isDemo==null){
                tv_register.setVisibility(View.VISIBLE);
                tv_isdemo.setVisibility(View.GONE);
            }else if(isDemo){
                tv_register.setVisibility(View.GONE);
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_register.setVisibility(View.VISIBLE);
                tv_isdemo.setVisibility(View.GONE);
            }


        // Floating-label behaviour for the phone field: the label and blue underline appear while
        // typing, and a complete 11-character entry is validated at once.
        final TextWatcher textWatcher1=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before every edit, so et_tel takes focus whenever its text changes,
                // including changes made in code.
                et_tel.setFocusable(true);
                et_tel.setFocusableInTouchMode(true);
                et_tel.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_tel.setVisibility(View.VISIBLE);
                view_1.setBackgroundColor(getResources().getColor(R.color.bt_color));

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field goes back to the hidden label and gray underline.
                if (TextUtils.isEmpty(editable.toString())) {
                    tv_tel.setVisibility(View.INVISIBLE);
                    view_1.setBackgroundColor(getResources().getColor(R.color.grayline));
                }else{
                    // Validation waits for exactly 11 trimmed characters, so shorter input is
                    // never checked here; for example, typing the 11th digit of a number that
                    // fails checkCellphone shows a toast and clears the field.
                    if(et_tel.getText().toString().trim().length()==11){
                        if(!StringUtils.checkCellphone(et_tel.getText().toString().trim())){
                            ToastTool.showImgToast(LoginActivity.this,"请输入正确的手机号码",R.mipmap.ic_fault_login);
                            // Clearing the text re-enters this watcher with empty text, which
                            // takes the branch above and restores the idle look.
                            et_tel.setText("");
                        }else{
                            // A valid number moves focus and the keyboard straight to the password
                            // field.
                            showSoftInputFromWindow(LoginActivity.this,et_pw);
                        }
                    }

                }
            }
        };
        et_tel.addTextChangedListener(textWatcher1);

        // Focus colours the underline and label blue, and losing focus turns them back to gray,
        // independent of whether text is present.
        et_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view_1.setBackgroundColor(getResources().getColor(R.color.bt_color));
                    tv_tel.setTextColor(getResources().getColor(R.color.bt_color));
                } else {
                    view_1.setBackgroundColor(getResources().getColor(R.color.grayline));
                    tv_tel.setTextColor(getResources().getColor(R.color.text999));
                }
            }
        });

        // Same floating-label handling for the password field, without any validation.
        TextWatcher textWatcher2=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_pw.setVisibility(View.VISIBLE);
                view_2.setBackgroundColor(getResources().getColor(R.color.bt_color));

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    tv_pw.setVisibility(View.INVISIBLE);
                    view_2.setBackgroundColor(getResources().getColor(R.color.grayline));
                }
            }
        };

        et_pw.addTextChangedListener(textWatcher2);

        et_pw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view_2.setBackgroundColor(getResources().getColor(R.color.bt_color));
                    tv_pw.setTextColor(getResources().getColor(R.color.bt_color));
                } else {
                    view_2.setBackgroundColor(getResources().getColor(R.color.grayline));
                    tv_pw.setTextColor(getResources().getColor(R.color.text999));
                }
            }
        });


        // Uses the project selector for the show/hide-password icon in the TextInputLayout.
        layout_password.setPasswordVisibilityToggleDrawable(R.drawable.pwd_selector);


        // Any exception while reading saved user info is printed and treated the same as having
        // none.
        LoginSuccessBean loginSuccessBean = null;
        try {
            loginSuccessBean = BeanTool.getLoginSuccessBean();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (null == loginSuccessBean) {
         //用户信息不存在
            Boolean is_Limits=null;
            // A failure reading the limits flag leaves it null, which leads to the permission
            // explanation being shown.
            try{
            is_Limits=SaveUtils.getis_Limits();

            } catch (Exception e) {
                e.printStackTrace();

            }
            // null means CheckPermission has never run, because CheckPermission saves true before
            // requesting; so without saved user info the explanation appears only until the user
            // first confirms it.
            if(is_Limits==null){
                // Non-cancelable, so the only way forward is the confirm button, which triggers
                // the real permission request.
                AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("温馨提示")
                        .setMessage("    为了正常使用应用，请您同意以下权限，否则将无法为您提供完整的功能：\n储存权限、相机权限、拨号权限、获取手机基本信息权限").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CheckPermission();
                            }
                        }).setCancelable(false).create();
                alertDialog.show();
                // getButton only returns the button once the dialog has been shown, so the colour
                // has to be set after show().
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
            }else {
                // Permissions were already requested once before, so setup proceeds without asking
                // again.
                initEvent();
            }



        } else {
            // Saved user info exists, so setup runs directly and may forward to the home page.
            initEvent();
        }
    }

    /**
     * Wires up the programmatic click and text handlers, then fills the apks list at the end.
     */
    @Override
    public void clicks() {
        btn_login.setOnClickListener(new View.OnClickListener() {

            @Override
            @SingleClick(3000)
            public void onClick(View view) {
                String loginName = et_tel.getText().toString().trim();
                String loginPass = et_pw.getText().toString().trim();
                // Checks in order: empty phone, phone format, empty password, network. Only the
                // first failing check shows a toast, and the presenter is called only when all
                // pass.
                if (TextUtils.isEmpty(loginName)) {
                    ToastTool.showImgToast(LoginActivity.this,"请输入手机号码",R.mipmap.ic_fault_login);
                } else {
                    if (StringUtils.checkCellphone(loginName)) {
                        if (TextUtils.isEmpty(loginPass)) {
                            ToastTool.showImgToast(LoginActivity.this,"请输入密码",R.mipmap.ic_fault_login);
                        } else {
                            if (RxNetTool.isAvailable(LoginActivity.this)) {
                                // The first argument is always an empty string here; the password
                                // comes before the phone number in the call.
                                mPresenter.Login("", loginPass, loginName);
                            } else {
                                ToastTool.showImgToast(LoginActivity.this,"网络异常",R.mipmap.ic_fault_login);
                            }

                        }
                    }else{
                        ToastTool.showImgToast(LoginActivity.this,"请输入正确的手机号码",R.mipmap.ic_fault_login);
                    }
                }
            }
        });

        tv_register.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);

            }
        });

        tv_forget_pw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, Forget_Password.class);
                startActivity(intent);

            }
        });

        // Runs on every edit of the activation phone field, so each valid number triggers a fresh
        // presenter lookup of its activation state.
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A number that passes checkCellphone asks the presenter, which answers through
                // isActive and showBaseBoolBean.
                if(StringUtils.checkCellphone(et_count.getText().toString())){
                    mPresenter.isActive(et_count.getText().toString());
                }else{
                    // Both branches reset the form to the gray activation state; only an
                    // 11-character invalid entry also shows a toast, so partial input is reset
                    // silently.
                    if(et_count.getText().toString().length()==11){
                        ToastTool.showImgToast(LoginActivity.this,"请输入正确的手机号码",R.mipmap.ic_fault_login);
                        et_password.setVisibility(View.GONE);
                        rl_password.setVisibility(View.GONE);
                        btn_activation.setText(R.string.activation_account);
                        btn_activation.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
                    }else{
                        et_password.setVisibility(View.GONE);
                        rl_password.setVisibility(View.GONE);
                        btn_activation.setText(R.string.activation_account);
                        btn_activation.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
                    }


                }
            }
        });

        getData();

    }

    /**
     * et_count is also bound here, but no case handles it, so a click on it falls through the
     * switch without effect.
     */
    @OnClick({R.id.btn_activation,R.id.tv_test,R.id.tv_help,R.id.et_count})
    protected void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btn_activation:
                // Three cases: no lookup result yet (null), an active account, or an inactive
                // account. The first two share this branch and are split by the inner test.
                if(mBaseBoolBean==null||mBaseBoolBean.getData().isActive()){

                    // Active account: validates the trimmed phone and password, then logs in with
                    // the et_count/et_password pair instead of the main form fields.
                    if(mBaseBoolBean!=null&&mBaseBoolBean.getData().isActive()){
                        if(!StringUtils.checkCellphone(et_count.getText().toString().trim())){
                            ToastTool.showImgToast(LoginActivity.this,"请输入正确的手机号码",R.mipmap.ic_fault_login);
                        }else{
                            if(TextUtils.isEmpty(et_password.getText().toString().trim())){
                                ToastTool.showImgToast(LoginActivity.this,"请输入登录密码",R.mipmap.ic_fault_login);
                            }else{
                                mPresenter.Login("", et_password.getText().toString(), et_count.getText().toString());

                            }
                        }


                    }else{

                        // No lookup result: offline it returns with no message; online it asks for
                        // an activated or pending number.
                        if (!SystemUtil.isNetworkConnected())
                            return;
                        ToastTool.showImgToast(this,"请输入已激活号码或待激活号码",R.mipmap.ic_fault_login);
                    }
                }else{
                    // Inactive account: the bean's company name and company code go to
                    // ActivationActivity together with the trimmed phone number.
                    if(!StringUtils.checkCellphone(et_count.getText().toString().trim())){
                        ToastTool.showImgToast(LoginActivity.this,"请输入正确的手机号码",R.mipmap.ic_fault_login);

                    }
                    else{
                        Intent intent = new Intent();
                        intent.putExtra("comName", mBaseBoolBean.getData().getCompanyName());
                        intent.putExtra("tel", et_count.getText().toString().trim());
                        intent.putExtra("comCode", mBaseBoolBean.getData().getComCode());
                        intent.setClass(this, ActivationActivity.class);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.tv_help:
                startActivity(new Intent(this,HelpActivirty.class));
                break;
            case R.id.tv_test:
                startActivity(new Intent(this,MyProbation.class));
                break;
        }
    }

    /**
     * Called by the presenter after a successful login. It reads the saved user back, which must
     * already be stored because the bean is used without a null check, and posts its company and
     * user ids to the send-time endpoint.
     */
    @Override
    public void jumpToHomePage() {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        LinkedHashMap map1 =new LinkedHashMap();
        map1.put("comId",loginSuccessBean.getCompanyId());
        map1.put("userId",loginSuccessBean.getId());

        Boolean is_demo = SaveUtils.getis_Demo();
        if(is_demo!=null&&is_demo){

        }else{

        }

        ((PostRequest)OkGo.post("http://www.app-server.example/ptm/"+"app/sendMsgTime/updateSend").upRequestBody(RequestbodyTool.getBody(map1)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Saving true here is what later lets initEvent or onPermissionsGranted
                        // skip this screen on the next launch.
                        SaveUtils.save_pw(true);

                        ToastTool.showImgToast(LoginActivity.this,getResources().getString(R.string.login_success),R.mipmap.ic_succeed_login);

                        // openPush sends a second post to the same endpoint with the same ids
                        // before the home page is started.
                        openPush();
                        startActivity(new Intent(LoginActivity.this, HomePageActivity.class));
                        finish();
                    }
                });

    }



    /**
     * true reveals the password row and turns the button into a blue login button; false also
     * clears mBaseBoolBean, which sends a later button click to the no-lookup toast branch of
     * onClicks.
     */
    @Override
    public void isActive(Boolean b) {
        if(b){
            et_password.setVisibility(View.VISIBLE);
            rl_password.setVisibility(View.VISIBLE);
            btn_activation.setText(R.string.loginn);
            btn_activation.setBackground(getResources().getDrawable(R.drawable.round_btn_blue));
        }else{
            mBaseBoolBean=null;
            et_password.setVisibility(View.GONE);
            rl_password.setVisibility(View.GONE);
            btn_activation.setText(R.string.activation_account);
            btn_activation.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
        }
    }

    /**
     * Last activation lookup result from the presenter; onClicks reads it and dereferences
     * getData() without checking it.
     */
    private BaseBoolBean mBaseBoolBean;
    @Override
    public void showBaseBoolBean(BaseBoolBean baseBoolBean) {
        mBaseBoolBean=baseBoolBean;
        if(!mBaseBoolBean.getData().isActive()){
            btn_activation.setText("激活");
            btn_activation.setBackground(getResources().getDrawable(R.drawable.round_btn_blue));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, so any FinishLoginEvent poster can close this screen safely
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishLogin(FinishLoginEvent finishLoginEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still runs before the instance is released, so the
        // bus keeps no reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reads the saved user again and returns silently when nothing is stored, so it is a no-op
     * before login data exists.
     */
    private void openPush(){


        LinkedHashMap map1 =new LinkedHashMap();
        String userinfo = SaveUtils.getuserinfo();
        if(TextUtils.isEmpty(userinfo))return;
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
        map1.put("comId",loginSuccessBean.getCompanyId());
        map1.put("userId",loginSuccessBean.getId());

        Boolean is_demo = SaveUtils.getis_Demo();
        if(is_demo!=null&&is_demo){

        }else{

        }

         ((PostRequest)OkGo.post("http://www.app-server.example/ptm/"+"app/sendMsgTime/updateSend").upRequestBody(RequestbodyTool.getBody(map1)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                        }
                    });

    }


    /**
     * The field must be focusable and hold focus before showSoftInput, since the input method
     * manager only opens the keyboard for the focused view.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    /**
     * Dialog callback that shows the text passed to it as a short toast.
     */
    @Override
    public void onClick(String text) {
        Toast.makeText(LoginActivity.this, text, Toast.LENGTH_SHORT).show();

    }


    /**
     * Filled by getData with fifteen ApkModel entries, each with a name, an icon URL and a
     * download URL.
     */
    private List<ApkModel> apks;

    /**
     * Collects the label of every denied permission, each followed by an enumeration comma;
     * CheckPermission cuts the last character off before showing the list.
     */
    private StringBuffer perString=new StringBuffer("");//权限的申请结果

    /**
     * Counts the results of the first-run request; five matches the five permissions asked for in
     * CheckPermission.
     */
    private int perStep=0;//权限申请的结果次数

    /**
     * Rebuilds the list from scratch on each call, so repeated calls replace rather than extend
     * it.
     */
    private void getData(){
        apks = new ArrayList<>();
        ApkModel apkModel = new ApkModel();
        apkModel.name = "爱奇艺";
        apkModel.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0c10c4c0155c9adf1282af008ed329378d54112ac";
        apkModel.url = "http://forspeed.onlinedown.net/down/Photoshop_CS6.zip";
        apks.add(apkModel);
        ApkModel apkModel1 = new ApkModel();
        apkModel1.name = "微信";
        apkModel1.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/00814b5dad9b54cc804466369c8cb18f23e23823f";
        apkModel1.url = "http://116.117.158.129/f2.market.xiaomi.com/download/AppStore/04275951df2d94fee0a8210a3b51ae624cc34483a/com.tencent.mm.apk";
        apks.add(apkModel1);
        ApkModel apkModel2 = new ApkModel();
        apkModel2.name = "新浪微博";
        apkModel2.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/01db44d7f809430661da4fff4d42e703007430f38";
        apkModel2.url = "http://60.28.125.129/f1.market.xiaomi.com/download/AppStore/0ff41344f280f40c83a1bbf7f14279fb6542ebd2a/com.sina.weibo.apk";
        apks.add(apkModel2);
        ApkModel apkModel3 = new ApkModel();
        apkModel3.name = "QQ";
        apkModel3.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/072725ca573700292b92e636ec126f51ba4429a50";
        apkModel3.url = "http://121.29.10.1/f3.market.xiaomi.com/download/AppStore/0ff0604fd770f481927d1edfad35675a3568ba656/com.tencent.mobileqq.apk";
        apks.add(apkModel3);
        ApkModel apkModel4 = new ApkModel();
        apkModel4.name = "陌陌";
        apkModel4.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/06006948e655c4dd11862d060bd055b4fd2b5c41b";
        apkModel4.url = "http://121.18.239.1/f4.market.xiaomi.com/download/AppStore/096f34dec955dbde0597f4e701d1406000d432064/com.immomo.momo.apk";
        apks.add(apkModel4);
        ApkModel apkModel5 = new ApkModel();
        apkModel5.name = "手机淘宝";
        apkModel5.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/017a859792d09d7394108e0a618411675ec43f220";
        apkModel5.url = "http://121.29.10.1/f3.market.xiaomi.com/download/AppStore/0afc00452eb1a4dc42b20c9351eacacab4692a953/com.taobao.taobao.apk";
        apks.add(apkModel5);
        ApkModel apkModel6 = new ApkModel();
        apkModel6.name = "酷狗音乐";
        apkModel6.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0f2f050e21e42f75c7ecca55d01ac4e5e4e40ca8d";
        apkModel6.url = "http://121.18.239.1/f5.market.xiaomi.com/download/AppStore/053ed49c1545c6eec3e3e23b31568c731f940934f/com.kugou.android.apk";
        apks.add(apkModel6);
        ApkModel apkModel7 = new ApkModel();
        apkModel7.name = "网易云音乐";
        apkModel7.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/02374548ac39f3b7cdbf5bea4b0535b5d1f432f23";
        apkModel7.url = "http://121.18.239.1/f4.market.xiaomi.com/download/AppStore/0f458c5661acb492e30b808a2e3e4c8672e6b55e2/com.netease.cloudmusic.apk";
        apks.add(apkModel7);
        ApkModel apkModel8 = new ApkModel();
        apkModel8.name = "ofo共享单车";
        apkModel8.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0fe1a5c6092f3d9fa5c4c1e3158e6ff33f6418152";
        apkModel8.url = "http://60.28.125.1/f4.market.mi-img.com/download/AppStore/06954949fcd48414c16f726620cf2d52200550f56/so.ofo.labofo.apk";
        apks.add(apkModel8);
        ApkModel apkModel9 = new ApkModel();
        apkModel9.name = "摩拜单车";
        apkModel9.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0863a058a811148a5174d9784b7be2f1114191f83";
        apkModel9.url = "http://60.28.125.1/f4.market.xiaomi.com/download/AppStore/00cdeb4865c5a4a7d350fe30b9f812908a569cc8a/com.mobike.mobikeapp.apk";
        apks.add(apkModel9);
        ApkModel apkModel10 = new ApkModel();
        apkModel10.name = "贪吃蛇大作战";
        apkModel10.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/09f7f5756d9d63bb149b7149b8bdde0769941f09b";
        apkModel10.url = "http://60.22.46.1/f3.market.xiaomi.com/download/AppStore/0b02f24ffa8334bd21b16bd70ecacdb42374eb9cb/com.wepie.snake.new.mi.apk";
        apks.add(apkModel10);
        ApkModel apkModel11 = new ApkModel();
        apkModel11.name = "蘑菇街";
        apkModel11.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0ab53044735e842c421a57954d86a77aea30cc1da";
        apkModel11.url = "http://121.29.10.1/f5.market.xiaomi.com/download/AppStore/07a6ee4955e364c3f013b14055c37b8e4f6668161/com.mogujie.apk";
        apks.add(apkModel11);
        ApkModel apkModel12 = new ApkModel();
        apkModel12.name = "聚美优品";
        apkModel12.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/080ed520b76d943e5533017a19bc76d9f554342d0";
        apkModel12.url = "http://121.29.10.1/f5.market.mi-img.com/download/AppStore/0e70a572cd5fd6a3718941328238d78d71942aee0/com.jm.android.jumei.apk";
        apks.add(apkModel12);
        ApkModel apkModel13 = new ApkModel();
        apkModel13.name = "全民K歌";
        apkModel13.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0f1f653261ff8b3a64324097224e40eface432b99";
        apkModel13.url = "http://60.28.123.129/f4.market.xiaomi.com/download/AppStore/04f515e21146022934085454a1121e11ae34396ae/com.tencent.karaoke.apk";
        apks.add(apkModel13);
        ApkModel apkModel14 = new ApkModel();
        apkModel14.name = "书旗小说";
        apkModel14.iconUrl = "http://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0c9ce345aa2734b1202ddf32b6545d9407b18ba0b";
        apkModel14.url = "http://60.28.125.129/f5.market.mi-img.com/download/AppStore/02d9c4035b248753314f46600cf7347a306426dc1/com.shuqi.controller.apk";
        apks.add(apkModel14);


    }


    private void delayLoading(){
        // A new Handler is created on each call, and the earlier posted runnable is not removed
        // when a new one is scheduled.
        handlerLoading = new Handler();
        handlerLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                // showPro runs after Constant.LOADINGTIMER milliseconds, on the thread that called
                // delayLoading.
                showPro();
            }
        },Constant.LOADINGTIMER);
    }


    // EasyPermissions.PermissionCallbacks
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp(Constants.APP_ID);

        // Downloads go to a fixed folder under external storage, with at most three core threads,
        // so up to three downloads run at once by default.
        OkDownload.getInstance().setFolder(Environment.getExternalStorageDirectory().getAbsolutePath() + "/xxx/");
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);

        SaveUtils.RefreshTask(false);
        fm = getSupportFragmentManager();
        dialog = new ViewDialogFragment();
        dialogFragment = new EdittextDialogFragment();
        dialogFragment.setCancelable(false);
        dialog.setCancelable(false);
        String userinfo=null;
        try {
         userinfo = SaveUtils.getuserinfo();

        }catch (Exception e){
            e.printStackTrace();
        }

        // No saved user means the user stays on this screen to log in.
        if(TextUtils.isEmpty(userinfo)){
            return;

        }


        // Without the remember-password flag the saved user is wiped, forcing a fresh login; with
        // it the screen is skipped.
        Boolean pw = SaveUtils.getpw();
        if(pw==null||!pw){
            SaveUtils.clearuserinfo();
        }else{
            Boolean isHW_Push = SaveUtils.getHW_Push();
            // When the push flag is set this screen just closes without opening the home page; the
            // flag is reset to false on both paths.
            if(isHW_Push!=null&&isHW_Push){
                SaveUtils.isHW_Push(false);
                finish();
            }else{
                startActivity(new Intent(LoginActivity.this, HomePageActivity.class));
                SaveUtils.isHW_Push(false);
                finish();
            }


        }

    }


    /**
     * Posts app type 1 and the current version name with a leading "v", so version name 2.1.0 is
     * sent as v2.1.0. The response decides between no dialog, the optional dialog and the forced
     * dialog.
     */
    private void checkMyVersion(){

        Boolean is_demo = SaveUtils.getis_Demo();
        if(is_demo!=null&&is_demo){

        }else {

        }
        LinkedHashMap map =new LinkedHashMap();

        map.put("appType",1);
        map.put("currentVersionCode","v"+APKVersionCodeUtils.getVerName(this));

        ((PostRequest)OkGo.post("https://www.app-server.example/ptm/"+"app/update/checkAppUpdate").upRequestBody(RequestbodyTool.getBody(map)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Runs on the main thread under OkGo, so the dialogs can be shown directly
                        // from here.
                        String body = response.body();
                        Log.e("更新拿到的数据",body);
                        Gson gson=new Gson();
                        try{
                            CheckVersionBean checkVersionBean = gson.fromJson(body, CheckVersionBean.class);
                            // Only status code 200 with non-null data gets any further; any other
                            // reply is dropped without a message.
                            if(checkVersionBean!=null&&checkVersionBean.getStatusCode()==200){
                                //解析数据
                                if(checkVersionBean.getData()!=null){

                                    IgnoreBean ignore = SaveUtils.getIgnoreTask();

                                    //这里必须判断是否忽略这个版本了，如果忽略了就不显示了
                                    updateDialog.setVersionName(checkVersionBean.getData().getVersionNumber());
                                    if(ignore!=null){
                                        Log.e("空空","空空空空");
                                        // A version counts as ignored only when the ignore flag is
                                        // set and the stored version string equals the server's;
                                        // for example, ignoring v1.3 does not hide a later v1.4
                                        // offer.
                                        if(ignore.getIgnoreVersion()&&ignore.getVersionCode().equals(checkVersionBean.getData().getVersionNumber())){
                                            // The bean is still kept, so the download can start
                                            // later even though no dialog appears.
                                            mCheckVersionBean = checkVersionBean;

                                        }else{
                                            //跳弹框
                                            mCheckVersionBean = checkVersionBean;
                                            // mustUpdate 0 gives the dismissible dialog; any other
                                            // value gives the forced dialog with the full-screen
                                            // overlay.
                                            if( mCheckVersionBean.getData().getMustUpdate()==0){
                                                updateDialog.show(getSupportFragmentManager(),"");
                                                updateDialog.setData(checkVersionBean);
                                                Log.e("对话框","---------"+mCheckVersionBean.getData().getMustUpdate());
                                            }else{
                                                // The overlay is shown and given a click listener
                                                // that does nothing, so it consumes touches and the
                                                // login form beneath cannot be used.
                                                rl_update.setVisibility(View.VISIBLE);
                                                rl_update.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                });

                                                forceUpdateDialog.show(getSupportFragmentManager(),"");
                                                forceUpdateDialog.setData(checkVersionBean);

                                                Log.e("对话框","·······"+mCheckVersionBean.getData().getMustUpdate());

                                            }
                                        }
                                    }else{
                                        Log.e("空空","bu bu bu ");
                                        // With nothing ignored, the same mustUpdate rule decides
                                        // between the optional and the forced dialog.
                                        mCheckVersionBean = checkVersionBean;
                                        if( mCheckVersionBean.getData().getMustUpdate()==0){
                                            updateDialog.show(getSupportFragmentManager(),"");
                                            updateDialog.setData(checkVersionBean);
                                        }else{
                                            rl_update.setVisibility(View.VISIBLE);
                                            rl_update.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            });
                                            forceUpdateDialog.show(getSupportFragmentManager(),"");
                                            forceUpdateDialog.setData(checkVersionBean);

                                        }
                                    }
                                }


                            }else{

                            }
                        }catch (JsonSyntaxException e){
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Registers the app with the WXAPI object, configures the download folder and thread pool,
     * creates the dialog fragments, then decides whether to stay here or forward to the home page.
     */
    private  void initEvent(){
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp(Constants.APP_ID);
        OkDownload.getInstance().setFolder(Environment.getExternalStorageDirectory().getAbsolutePath() + "/xxx/");
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);

        SaveUtils.RefreshTask(false);
        fm = getSupportFragmentManager();
        dialog = new ViewDialogFragment();
        dialogFragment = new EdittextDialogFragment();
        dialogFragment.setCancelable(false);
        dialog.setCancelable(false);
        String userinfo=null;
        try {
            userinfo = SaveUtils.getuserinfo();

        }catch (Exception e){
            e.printStackTrace();
        }

        // Returning here when no user is saved is what keeps a logged-out user on the login
        // screen.
        if(TextUtils.isEmpty(userinfo)){
            return;

        }


        Boolean pw = SaveUtils.getpw();
        // null or false: the saved user is cleared and the form stays up.
        if(pw==null||!pw){
            SaveUtils.clearuserinfo();
        }else{
            Boolean isHW_Push = SaveUtils.getHW_Push();
            if(isHW_Push!=null&&isHW_Push){
                SaveUtils.isHW_Push(false);
                finish();
            }else{
                // isOnce absorbs the repeated calls from CheckPermission, so the first granted
                // permission navigates and later ones do nothing.
                if(isOnce){
                    Log.e("有数据","进入首页");
                    isOnce=false;
                    startActivity(new Intent(LoginActivity.this, HomePageActivity.class));
                    SaveUtils.isHW_Push(false);
                    finish();
                }

            }


        }
    }

    private int addAB(int first,int second){
         return first+second;
    }

    /**
     * Left empty; denied permissions from the first-run request are reported by the RxPermissions
     * handling in CheckPermission.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }





    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result on to EasyPermissions, which dispatches it to onPermissionsGranted
        // or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Asks for five permissions one by one. Each grant calls initEvent, each refusal adds a label,
     * and after the fifth result one summary dialog lists the refused ones.
     */
    private void CheckPermission(){
        // The flag is saved before the request, so even if the app is killed mid-request the
        // explanation dialog in initEventAndData does not appear again.
        SaveUtils.is_Limits(true);

        String[] READ_PHONE_PERMISSIONS={

                Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA,Manifest.permission.READ_PHONE_STATE
        };

        // requestEach emits one result per permission, in array order, so this lambda runs five
        // times for one request.
        new RxPermissions(this).requestEach(READ_PHONE_PERMISSIONS).subscribe(permission -> {
            if (permission.granted) {//成功
                perStep=perStep+1;

                Log.e("suss",permission.name+"--" );
               initEvent();

            } else if (permission.shouldShowRequestPermissionRationale) {
                perStep=perStep+1;
                Log.e("nameerror",permission.name+"--" );
                String name = permission.name;
                if(name.equals(Manifest.permission.CALL_PHONE)){
                    perString=perString.append("拨号权限、");
                }else if(name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    perString=perString.append("储存权限、");
                }else if(name.equals(Manifest.permission.CAMERA)){
                    perString=perString.append("相机权限、");
                }else if(name.equals(Manifest.permission.READ_PHONE_STATE)){
                    perString=perString.append("获取手机基本信息权限、");
                }

            } else {
                perStep=perStep+1;

                String name = permission.name;
                if(name.equals(Manifest.permission.CALL_PHONE)){
                    perString=perString.append("拨号权限、");
                }else if(name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    perString=perString.append("储存权限、");
                }else if(name.equals(Manifest.permission.CAMERA)){
                    perString=perString.append("相机权限、");
                }else if(name.equals(Manifest.permission.READ_PHONE_STATE)){
                    perString=perString.append("获取手机基本信息权限、");
                }

                Log.e("nameerrorss",permission.name+"--" );

            }

            Log.e("perStep",perStep+"--" );
            // The fifth result closes the batch: the counter is reset, and the dialog appears only
            // when at least one label was collected; for example, if only camera was refused, the
            // list holds that one label and its comma is cut off.
            if(perStep==5){
                perStep=0;
                if(!TextUtils.isEmpty(perString)){
                    // Drops the trailing enumeration comma; the length is at least one here
                    // because the buffer is not empty.
                    String substring = perString.toString().substring(0, perString.toString().length() - 1);
                    initDialog(substring);
                }

            }
        });



    }


    /**
     * Shows the refused-permission summary. The first call builds a non-cancelable dialog with
     * that text; later calls only re-show it if it is hidden, keeping the text from the first
     * call.
     */
    private void initDialog(String per) {
        if (dialogs == null) {
            dialogs = new AlertDialog.Builder(LoginActivity.this)
                    .setTitle("Smart PTM提示")
                    .setMessage("    您尚未开启" + per + "，可在后续相关功能使用过程中开启")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setCancelable(false).create();
            dialogs.show();
            // Like the earlier explanation dialog, the button exists only after show(), so it is
            // coloured afterwards.
            dialogs.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));

        } else {
            if (!dialogs.isShowing()) {
                dialogs.show();
            }
        }
    }

    /**
     * 强制更新
     */
    @Override
    public void setOnForceClickListener() {

        if(forceUpdateDialog!=null){
            forceUpdateDialog.dismiss();
        }


        isFirst=false;
        if(mCheckVersionBean!=null){
            checkSDCard();


        }



    }

    /**
     * Starts the package download from the stored response, showing progress as megabytes
     * downloaded and as the wave's water level.
     */
    private void startUpdate(){
        if(mCheckVersionBean!=null){
            Log.e("下载地址","http://www.app-server.example/ptm/"+mCheckVersionBean.getData().getDownloadUrl());
            // Starts the wave at one tenth full before the first progress callback arrives.
            wave_view.setmWaterLevel(0.1f);
            wave_view.startWave();

            Boolean is_demo = SaveUtils.getis_Demo();
            if(is_demo!=null&&is_demo){

            }else{

            }


            // The download URL is built by adding the server's relative path to a fixed base
            // address.
            AppUpdater appUpdater = new AppUpdater.Builder()
                    .serUrl("https://203.0.113.10/"+mCheckVersionBean.getData().getDownloadUrl())
                    .build(LoginActivity.this);
            appUpdater.setUpdateCallback(new AppUpdateCallback() {
                @Override
                public void onProgress(int progress, int total, boolean isChange) {
                    try {



                        DecimalFormat df2  = new DecimalFormat("0.00");
                        // Bytes are converted to megabytes with two decimals; for example, 5242880
                        // bytes becomes 5.00, shown as 5.00M followed by the size text from the
                        // server.
                        String a = df2.format(progress/(1024*1024f));
                        power.setText(a+"M/"+mCheckVersionBean.getData().getAppSize());
                        // The fill fraction is bytes so far over total; at 5242880 of 10485760 the
                        // wave is half full.
                        wave_view.setmWaterLevel(progress / (float) total);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFinish(File file) {
                    ToastTool.showImgToast(LoginActivity.this,"下载完成",R.mipmap.ic_succeed_login);

                }
            }).start();

        }


    }


    /**
     * Requests read and write storage; the first granted result starts the download, and isFirst
     * blocks the second grant from starting another.
     */
    private void checkSDCard() {
        String[] READ_PHONE_PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        new RxPermissions(this).requestEach(READ_PHONE_PERMISSIONS).subscribe(permission -> {
            if (permission.granted) {//成功
                Log.e("suss", permission.name + "--");
                // Both permissions usually come back granted, which would otherwise call
                // startUpdate twice for one request.
                if(!isFirst){
                    isFirst=true;
                    startUpdate();
                }

            } else if (permission.shouldShowRequestPermissionRationale) {
                Log.e("nameerror", permission.name + "--");
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastTool.showImgToast(this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);

                } else if (name.equals(Manifest.permission.CAMERA)) {
                    ToastTool.showImgToast(this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);

                } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
                    ToastTool.showImgToast(this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }

            } else {
                // Permanently refused write access gets a dialog that can open this app's system
                // settings page, since the app can no longer ask for it at runtime.
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog negativeButton = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    // The details-settings action together with a package URI for
                                    // this app's package name opens its settings page, where the
                                    // user can grant storage manually.
                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).create();
                    negativeButton.show();
                    // The two buttons exist only after show(), so their colours are set
                    // afterwards.
                    negativeButton.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                    negativeButton.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

                } else if (name.equals(Manifest.permission.CAMERA)) {
                    ToastTool.showImgToast(this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);

                } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
                    ToastTool.showImgToast(this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }

                Log.e("nameerrorss", permission.name + "--");

            }
        });



    }

    /**
     * 应用内更新
     */
    @Override
    public void setOnClickListener() {

        if(updateDialog!=null){
            updateDialog.dismiss();
        }

        isFirst=false;
        checkSDCard();


    }
}
