/*
 * Runs a screen where a user joins an existing enterprise by entering an enterprise code, name,
 * picture captcha, phone, SMS code and password, plus an optional department and position. Every
 * field edit reruns checks(), which enables the submit button only when the six required fields
 * are non-blank. Editing the enterprise code clears the chosen department and asks the presenter
 * for that enterprise's departments, which arrive in showDepartment. Tapping the code label starts
 * a 60-second countdown and requests an SMS code. Submitting validates again with per-field toasts
 * and sends a RegisterComUserBean through the presenter; showRegisterInfo then opens the home
 * page, posts two finish events and closes this screen.
 */
package com.welberex.projectmanage.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.johnkil.print.PrintView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.login.EnterPriseContract;
import com.welberex.projectmanage.eventbus.FInishSelectRegisterEvent;
import com.welberex.projectmanage.eventbus.FinishLoginEvent;
import com.welberex.projectmanage.model.bean.DepartmentBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.RegisterComUserBean;
import com.welberex.projectmanage.presenter.Login.EnterPrisePresenter;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StringUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.Code;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

/**
 * View side of the enterprise contract: mPresenter makes the requests, and results come back
 * through showPhoneMsg, showDepartment, showRegisterInfo and showErrorMsg.
 */
public class EnterPriseRegisterActivity extends BaseActivity<EnterPrisePresenter> implements EnterPriseContract.enterpriseIml{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_company_code)
    EditText et_company_code;
    @BindView(R.id.btn_activation)
    Button btn_activation;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_piccode)
    EditText et_piccode;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_yzcode)
    EditText et_yzcode;
    @BindView(R.id.et_loging_password)
    EditText et_loging_password;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_regetcode)
    TextView tv_regetcode;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.btn_addFolder)
    PrintView btn_addFolder;
    @BindView(R.id.rl_department)
    RelativeLayout rl_department;
    /**
     * Countdown subscription from getCode, kept so onDestroy can stop the ticks from touching
     * views after the activity is gone; one field is enough because the label stays disabled until
     * the previous countdown completes.
     */
    private Disposable mdDisposable;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
     /**
      * Parallel lists: departItems.get(i) is the name of the department whose id is
      * departIds.get(i). showDepartment fills both together, and the picker reads both by the
      * tapped index.
      */
     private List<String> departItems=new ArrayList<>();
     private List<Integer> departIds=new ArrayList<>();
     /**
      * Department id sent with the registration; it stays 0 when nothing is picked and is reset to
      * 0 whenever the enterprise code changes.
      */
     private int departmentId=0;
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_enterprise_register;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {
        if(msg.equals("不存在该企业")){

        }else if(msg.equals("网络异常")){
            ToastTool.showImgToast(this,msg,R.mipmap.ic_fault_login);
        }else{
            ToastTool.showImgToast(this,msg,R.mipmap.ic_fault_login);
        }

    }

    @Override
    public void initEventAndData() {
        // ADJUST_PAN pans the window instead of resizing it, so the soft keyboard pushes the form
        // up to keep the focused field visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        btn_addFolder.setIconTextRes(R.string.ic_keyboard_arrow_down);
        //初始化加载 图片验证码
        iv_code.setImageBitmap(Code.getInstance().createBitmap());
        // In every watcher only afterTextChanged does work, rerunning checks() so the button
        // follows each keystroke; position is watched too, but checkInput ignores it, so its edits
        // never change the result.
        et_position.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checks();
            }
        });
        // tv_department is also changed by code (picker selection and the reset on enterprise code
        // edits), and those setText calls fire this watcher as well.
        tv_department.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checks();
            }
        });
        et_loging_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checks();
            }
        });
        et_yzcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checks();
            }
        });
        et_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checks();
            }
        });
        et_piccode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checks();
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checks();
            }
        });
        et_company_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Hides the department row as soon as the code changes; showDepartment shows
                    // it again only if the new code returns at least one department.
                    rl_department.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                checks();
                // Drops the old enterprise's choice and list before the new query, so a department
                // id from another enterprise is not submitted, and the picker shows the
                // no-department toast until the reply arrives.
                tv_department.setText("");
                departmentId=0;
                departIds.clear();
                departItems.clear();
                // Queries on every edit, including partial or empty codes; each reply replaces the
                // lists in showDepartment.
                mPresenter.getDepartment(s.toString());
            }
        });
    }
    /**
     * Mirrors checkInput onto the submit button: round_bg_title drawable and enabled when it
     * passes, round_gray_title and disabled otherwise.
     */
    private void checks() {
        if(checkInput()){
            btn_activation.setBackground(getResources().getDrawable(R.drawable.round_bg_title));
            btn_activation.setEnabled(true);
        }else {
            btn_activation.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
            btn_activation.setEnabled(false);
        }
    }
    /**
     * True only when company code, name, captcha, phone, SMS code and password are all non-blank
     * after trim; department and position are optional. It checks presence only, and leaves
     * captcha matching and phone format to the submit handler.
     */
    private Boolean checkInput(){
        if(TextUtils.isEmpty(et_company_code.getText().toString().trim())){//企业码为空
            return false;
        }else if(TextUtils.isEmpty(et_name.getText().toString().trim())){
            return false;//姓名为空
        }else if(TextUtils.isEmpty(et_piccode.getText().toString().trim())){
            return false;//图片验证码为空
        }else if(TextUtils.isEmpty(et_tel.getText().toString().trim())){
            return false;
        }else if(TextUtils.isEmpty(et_yzcode.getText().toString().trim())){
            return false;
        }else if(TextUtils.isEmpty(et_loging_password.getText().toString().trim())){
            return false;
        }else{
            return true;
        }
    }
    private void getCode(String phoneNum) {
        // intervalRange(0, 61, 0, 1s) emits 0 through 60 once a second, starting at once, then
        // completes. observeOn moves the ticks to the main thread so they can update views.
        mdDisposable=Flowable.intervalRange(0,61,0,1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 60 - aLong counts down as aLong rises: tick 0 shows 60s, tick 15 shows
                        // 45s, and tick 60 shows 0s just before completion resets the label.
                        tv_getcode.setText(60-aLong+"s");
                        Log.e("还在数吗:",60-aLong+"s");
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        tv_getcode.setTextColor(getResources().getColor(R.color.text666));
                        // Disabling the label blocks a second request and an overlapping countdown
                        // until doOnComplete enables it again.
                        tv_getcode.setEnabled(false);
                        // Sends the SMS request once, when the countdown is subscribed, not on
                        // every tick; the reply message arrives in showPhoneMsg.
                        mPresenter.getPhoneCode(phoneNum);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tv_getcode.setText("获取验证码");
                        tv_getcode.setEnabled(true);
                        tv_getcode.setTextColor(getResources().getColor(R.color.titleBlue));
                    }
                })
                .subscribe();
    }

    @Override
    public void clicks() {
        // Sets the starting button state before any watcher has fired, so the button starts
        // disabled while the fields are empty.
        checks();
        //部门
        tv_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty id list means no reply has arrived yet or the enterprise has no
                // departments; a toast is shown instead of an empty dialog.
                if(departIds.size()<=0){
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"暂无部门",R.mipmap.ic_fault_login);
                }else{
                    // The array order matches the lists, so the tapped index which maps straight
                    // to an id: tapping the third item sets departmentId to departIds.get(2).
                    String[] hobby = new String[departItems.size()];
                    departItems.toArray(hobby);
                    AlertDialog.Builder builder = new AlertDialog.Builder(EnterPriseRegisterActivity.this);
                    builder.setItems(hobby,new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                tv_department.setText(departItems.get(which));
                                departmentId=departIds.get(which);
                        }
                    });
                    builder.setCancelable(true);
                    builder.show();
                }
            }
        });
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Validates the phone before anything starts; either failure returns after a
                    // toast, with no request and no countdown.
                    String phoneNum = et_tel.getText().toString();
                    if (TextUtils.isEmpty(phoneNum)) {
                        ToastTool.showImgToast(EnterPriseRegisterActivity.this, "请输入联系电话",R.mipmap.ic_fault_login);
                        return;
                    }
                    if (!StringUtils.checkCellphone(phoneNum)) {
                        ToastTool.showImgToast(EnterPriseRegisterActivity.this,"请输入正确的联系电话",R.mipmap.ic_fault_login);
                        return;
                    }
                    getCode(phoneNum);
            }
        });
        // Draws a new captcha image; the submit handler compares the typed text with
        // Code.getInstance().getCode().
        tv_regetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击换图片验证码
                iv_code.setImageBitmap(Code.getInstance().createBitmap());
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in form order and stop at the first failure, so one tap shows one
                // toast. Beyond checkInput, it compares the captcha ignoring case (typing aB3x
                // matches AB3X) and checks the phone format.
                if(TextUtils.isEmpty(et_company_code.getText().toString().trim())){//企业码为空
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"请输入企业码",R.mipmap.ic_fault_login);
                }else if(TextUtils.isEmpty(et_name.getText().toString().trim())){
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"请输入姓名",R.mipmap.ic_fault_login);
                }else if(TextUtils.isEmpty(et_piccode.getText().toString().trim())){
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"请输入图形验证码",R.mipmap.ic_fault_login);
                }else if(!et_piccode.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())){
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"图形验证码输入错误",R.mipmap.ic_fault_login);
                }else if(TextUtils.isEmpty(et_tel.getText().toString().trim())){
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"请输入手机号码",R.mipmap.ic_fault_login);
                }else if(!StringUtils.checkCellphone(et_tel.getText().toString().trim())){
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"请输入正确的联系电话",R.mipmap.ic_fault_login);
                }else if(TextUtils.isEmpty(et_yzcode.getText().toString().trim())){
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"请输入电话验证码",R.mipmap.ic_fault_login);
                }else if(TextUtils.isEmpty(et_loging_password.getText().toString().trim())){
                    ToastTool.showImgToast(EnterPriseRegisterActivity.this,"请设置登录密码",R.mipmap.ic_fault_login);
                }else{//请求注册
                    // All values are trimmed; departmentId is 0 when no department was picked, and
                    // position may be blank.
                    RegisterComUserBean bean=new RegisterComUserBean();
                    bean.setCode(et_yzcode.getText().toString().trim());
                    bean.setComCode(et_company_code.getText().toString().trim());
                    bean.setDepartmentId(departmentId);
                    bean.setName(et_name.getText().toString().trim());
                    bean.setPassword(et_loging_password.getText().toString().trim());
                    bean.setPhone(et_tel.getText().toString().trim());
                    bean.setPosition(et_position.getText().toString().trim());
                    // The presenter makes the request; a successful registration is handled in
                    // showRegisterInfo.
                    mPresenter.RegisterComUser(bean);
                }
            }
        });
    }
    private void register(RegisterComUserBean bean) {
        Boolean is_demo=SaveUtils.getis_Demo();
        if(is_demo==null){
            is_demo=false;
        }else{
            is_demo=false;
        }
        OkGo.<String>post("https://www.ptm.example/ptm/" + "app/common/registerUser")
                .upRequestBody(RequestbodyTool.getBody(bean))
                .execute(new StringCallback(){
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows keeps the layout clear of the status bar, and statusBarDarkFont draws
        // dark status bar text and icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }
    //短信验证码
    @Override
    public void showPhoneMsg(String msg) {
        // Shows the SMS request's message with the fault icon, whatever that message says.
        ToastTool.showImgToast(this,msg,R.mipmap.ic_fault_login);
    }
    //查询部门
    @Override
    public void showDepartment(List<DepartmentBean> departmentBeans) {

        Log.e("部门", new Gson().toJson(departmentBeans));
        // The row is only shown here, never hidden; the enterprise code watcher hides it before
        // each query, so an empty reply leaves it hidden.
        if(departmentBeans.size()>0){
            rl_department.setVisibility(View.VISIBLE);
        }
        // Replaces both lists with this reply, so an earlier reply's departments are not kept.
        departIds.clear();
        departItems.clear();
        // Adds ids and names in reply order and in step, keeping the two lists aligned by index
        // for the picker.
        for (int i=0;i<departmentBeans.size();i++){
            departIds.add(departmentBeans.get(i).getId());
            departItems.add(departmentBeans.get(i).getName());
        }
    }
    //注册信息
    @Override
    public void showRegisterInfo(LoginSuccessBean success) {
        ToastTool.showImgToast(this,"成功关注",R.mipmap.ic_succeed_login);
        //记住密码
        SaveUtils.save_pw(true);
        // Starts the home page before posting the finish events and calling finish(), so a new
        // screen is already on its way when this one and the listeners of those events close.
        startActivity(new Intent(EnterPriseRegisterActivity.this, HomePageActivity.class));
        EventBus.getDefault().post(new FInishSelectRegisterEvent());
        EventBus.getDefault().post(new FinishLoginEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks and its completion no longer touch this activity's
        // views; mdDisposable is still null if no code was ever requested.
        super.onDestroy();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }
}
