/*
 * Runs a sign-up screen for company members that holds two parallel forms. Each form collects a
 * company code, name, picture captcha, phone, SMS code, password, position and department, and
 * sends them as a RegisterComUserBean through mPresenter.RegisterComUser. Editing a company code
 * clears the chosen department and asks the presenter for that company's departments. The reply
 * arrives in showDepartment and fills two shared parallel lists that both department pickers read.
 * The picture captcha is checked locally and case-insensitively against
 * Code.getInstance().getCode(), while an SMS request starts a 60-second countdown in getCode that
 * locks both send-code buttons.
 */
package com.welberex.projectmanage.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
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
 * Implements the presenter's view contract. The two sets of views are named differently (for
 * example et_company_code against et_com_name, btn_activation against btn_register) but build the
 * same bean type, and only the first set gates its submit button through checks().
 */
public class RegisterUserActivity extends BaseActivity<EnterPrisePresenter> implements EnterPriseContract.enterpriseIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_register)
    AppCompatButton btn_register;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_4)
    View view_4;
    @BindView(R.id.view_5)
    View view_5;
    @BindView(R.id.view_6)
    View view_6;
    @BindView(R.id.view_7)
    View view_7;
    @BindView(R.id.iv_iv_code)
    ImageView iv_iv_code;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.view_3)
    View view_3;
    @BindView(R.id.et_company_code)
    EditText et_company_code;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.et_piccode)
    EditText et_piccode;
    @BindView(R.id.et_yzcode)
    EditText et_yzcode;
    @BindView(R.id.btn_activation)
    Button btn_activation;
    @BindView(R.id.tv_regetcode)
    TextView tv_regetcode;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.rl_department)
    RelativeLayout rl_department;
    @BindView(R.id.et_loging_password)
    EditText et_loging_password;
    @BindView(R.id.et_tel_num)
    EditText et_tel_num;
    @BindView(R.id.tv_tel_num)
    TextView tv_tel_num;
    @BindView(R.id.tv_get_tel_num)
    TextView tv_get_tel_num;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;
    @BindView(R.id.tv_com_name)
    TextView tv_com_name;
    @BindView(R.id.et_com_name)
    EditText et_com_name;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_dep)
    TextView tv_dep;
    @BindView(R.id.rl_dep)
    RelativeLayout rl_dep;
    @BindView(R.id.et_pw)
    EditText et_pw;
    @BindView(R.id.tv_pw)
    TextView tv_pw;
    @BindView(R.id.et_pos)
    EditText et_pos;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.btn_addFolder)
    PrintView btn_addFolder;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    /**
     * Holds the running SMS countdown so that a new request or onDestroy can dispose it; it is
     * null until getCode first runs.
     */
    private Disposable mdDisposable;

    /**
     * Department names and ids are kept as parallel lists: index i of departItems names the
     * department whose id is departIds.get(i). Every place that fills or clears one list does the
     * same to the other, and the pickers rely on this to map a chosen row back to an id.
     */
    private List<String> departItems = new ArrayList<>();
    private List<Integer> departIds = new ArrayList<>();
    /**
     * The department id sent by either form. It is 0 until a picker row is chosen and goes back to
     * 0 whenever either company-code field changes.
     */
    private int departmentId = 0;

    @Override
    protected void initInject() {
        // Passes this activity to the activity component for injection.
        getActivityConponent().inject(this);
    }

    /**
     * Shows every presenter error as a failure toast except the exact text 不存在该企业, which is
     * dropped with no feedback. Both inner branches show the same toast with the failure icon.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (!msg.equals("不存在该企业")){
            if (msg.equals("网络异常")){
                ToastTool.showImgToast(this,msg, R.mipmap.ic_fault_login);
            }else {
                ToastTool.showImgToast(this,msg, R.mipmap.ic_fault_login);
            }
        }
    }

    @Override
    public void initEventAndData() {
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Sets the drop-down arrow glyph shown by btn_addFolder.
        btn_addFolder.setIconTextRes(R.string.ic_keyboard_arrow_down);
        // Draws one captcha for both iv_code and iv_iv_code, so both show the current code.
        Bitmap codeBitmap = Code.getInstance().createBitmap();
        iv_code.setImageBitmap(codeBitmap);
        iv_iv_code.setImageBitmap(codeBitmap);
        // Each first-form field calls checks() after every edit, so the enabled state of
        // btn_activation follows the inputs as the user types.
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
        // tv_department is a TextView, but its text changes when a department is picked or reset,
        // and each change re-runs checks().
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
                // Hides the department row as soon as the code changes. showDepartment shows the
                // row again only if the next lookup returns at least one department.
                rl_department.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new company code invalidates any chosen department. The label, departmentId
                // and both lists are reset before the next lookup, and showDepartment replaces the
                // lists with each reply. The lookup runs on every edit, including when the field becomes empty.
                checks();
                tv_department.setText("");
                departmentId = 0;
                departIds.clear();
                departItems.clear();
                mPresenter.getDepartment(s.toString());
            }
        });
        // The second-form fields share one pattern. Any change shows the floating label and paints
        // the underline blue. afterTextChanged then hides the label and greys the underline again
        // once the text is empty.
        et_com_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_com_name.setVisibility(View.VISIBLE);
                view_1.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                // Mirrors the first form: the second form's department row is hidden until
                // showDepartment reports departments.
                rl_dep.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the first form, this watcher does not call checks(), because nothing in
                // the shown code disables btn_register. It still resets tv_dep, departmentId and
                // the shared lists and starts a new lookup, including for an empty field.
                if (TextUtils.isEmpty(s.toString())){
                    tv_com_name.setVisibility(View.INVISIBLE);
                    view_1.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
                tv_dep.setText("");
                departmentId = 0;
                departIds.clear();
                departItems.clear();
                mPresenter.getDepartment(s.toString());
            }
        });
        // Focus paints the underline and label blue. Losing focus returns them to the line and
        // hint colours even when the field still has text, while label visibility stays under the
        // text watcher's control.
        et_com_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    view_1.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_com_name.setTextColor(getResources().getColor(R.color.blue_text_color));
                }else {
                    view_1.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_com_name.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_username.setVisibility(View.VISIBLE);
                view_2.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    tv_username.setVisibility(View.INVISIBLE);
                    view_2.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });
        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    view_2.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_username.setTextColor(getResources().getColor(R.color.blue_text_color));
                }else {
                    view_2.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_username.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
        et_tel_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_tel_num.setVisibility(View.VISIBLE);
                view_4.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    tv_tel_num.setVisibility(View.INVISIBLE);
                    view_4.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });
        et_tel_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    view_4.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_tel_num.setTextColor(getResources().getColor(R.color.blue_text_color));
                }else {
                    view_4.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_tel_num.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
        // Checks the untrimmed second-form phone before starting getCode. An empty field stops at
        // the first toast, so StringUtils.checkCellphone never receives an empty string.
        tv_get_tel_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_tel_num.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入联系电话", R.mipmap.ic_fault_login);
                    return;
                }
                if (!StringUtils.checkCellphone(phone)) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入正确的联系电话", R.mipmap.ic_fault_login);
                    return;
                }
                getCode(phone);
            }
        });
        et_msg_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_msg_code.setVisibility(View.VISIBLE);
                view_5.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    tv_msg_code.setVisibility(View.INVISIBLE);
                    view_5.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });
        et_msg_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    view_5.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_msg_code.setTextColor(getResources().getColor(R.color.blue_text_color));
                }else {
                    view_5.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_msg_code.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
        et_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_pw.setVisibility(View.VISIBLE);
                view_6.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    tv_pw.setVisibility(View.INVISIBLE);
                    view_6.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });
        et_pw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    view_6.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_pw.setTextColor(getResources().getColor(R.color.blue_text_color));
                }else {
                    view_6.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_pw.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
        et_pos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_pos.setVisibility(View.VISIBLE);
                view_7.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    tv_pos.setVisibility(View.INVISIBLE);
                    view_7.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });
        et_pos.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    view_7.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_pos.setTextColor(getResources().getColor(R.color.blue_text_color));
                }else {
                    view_7.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_pos.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
    }


    /**
     * Turns the result of checkInput into the background and enabled flag of btn_activation. It is
     * called from the first form's watchers and once from clicks() to set the starting state.
     */
    private void checks() {
        if (checkInput()) {
            btn_activation.setBackground(getResources().getDrawable(R.drawable.round_bg_title));
            btn_activation.setEnabled(true);
        } else {
            btn_activation.setBackground(getResources().getDrawable(R.drawable.round_gray_title));
            btn_activation.setEnabled(false);
        }

    }


    /**
     * True only when all six required first-form fields are non-blank after trimming. Position and
     * department are optional here, and no captcha match or phone format is checked; the
     * btn_activation click handler does those checks. For example, a password of three spaces
     * trims to empty and keeps the button disabled.
     */
    private Boolean checkInput() {
        if (TextUtils.isEmpty(et_company_code.getText().toString().trim())) {
            return false;
        }  if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            return false;
        } if (TextUtils.isEmpty(et_piccode.getText().toString().trim())) {
            return false;
        } if (TextUtils.isEmpty(et_tel.getText().toString().trim())) {
            return false;
        } if (TextUtils.isEmpty(et_yzcode.getText().toString().trim())) {
            return false;
        } if (TextUtils.isEmpty(et_loging_password.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    /**
     * Sends the SMS request and runs a countdown. intervalRange(0, 61, 0, 1, SECONDS) emits 0
     * through 60, the first value at once and then one per second. The label therefore reads 60s,
     * 59s and so on down to 0s, and completion comes about 60 seconds after the tap.
     */
    private void getCode(String phoneNum) {
        // Disposing an earlier countdown skips its doOnComplete, so its buttons are not
        // re-enabled; the new subscription disables them again straight away.
        if (mdDisposable != null)
            mdDisposable.dispose();
        // observeOn moves the ticks to the main thread. doOnSubscribe sits after it and so runs on
        // the subscribing thread, which is the UI thread because getCode is only called from click
        // handlers.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Only tv_get_tel_num shows the countdown text, even when tv_getcode
                        // started it; tv_getcode is only disabled. The Log.e call writes every
                        // tick to the log.
                        tv_get_tel_num.setText((60 - aLong) + "s");
                        Log.e("还在数吗:", (60 - aLong) + "s");
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        tv_get_tel_num.setTextColor(getResources().getColor(R.color.text666));
                        // Both send-code buttons are locked for the whole countdown, so neither
                        // form can send a second request until it completes.
                        tv_get_tel_num.setEnabled(false);
                        tv_getcode.setEnabled(false);
                        // The SMS request is sent from doOnSubscribe, so it fires once per
                        // countdown, before the first tick.
                        mPresenter.getPhoneCode(phoneNum);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                        // Runs after the 61st tick and restores the label text, colour and both
                        // buttons. Disposing the countdown earlier, by a new request or in
                        // onDestroy, skips this step.
                        tv_get_tel_num.setText("获取验证码");
                        tv_get_tel_num.setEnabled(true);
                        tv_getcode.setEnabled(true);
                        tv_get_tel_num.setTextColor(getResources().getColor(R.color.titleBlue));
                    }
                })
                .subscribe();
    }

    @Override
    public void clicks() {
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws a new captcha into iv_iv_code only; iv_code keeps its old image.
                iv_iv_code.setImageBitmap(Code.getInstance().createBitmap());
                // The Handler is created on the UI thread in this click handler, so the re-check
                // runs on the main thread 300 ms later. It compares the current et_code entry with
                // whatever getCode() then returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Applies the same length-4 rule as the et_code watcher below.
                        if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                            if (et_code.getText().toString().trim().length() >= 4) {
                                tv_error.setVisibility(View.VISIBLE);
                                tv_error.setText("图形验证码错误");
                                tv_error.setTextColor(getResources().getColor(R.color.error_color));
                                view_3.setBackgroundColor(getResources().getColor(R.color.error_color));
                            } else {
                                tv_error.setVisibility(View.INVISIBLE);
                                tv_error.setText("图形验证码错误");
                                tv_error.setTextColor(getResources().getColor(R.color.error_color));
                                view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                            }
                        } else {
                            // On a match the label stays visible in the hint colour with a neutral
                            // underline, and its text is left as it was.
                            tv_error.setVisibility(View.VISIBLE);
                            view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                            tv_error.setTextColor(getResources().getColor(R.color.hint_color));
                        }
                    }
                },300);
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Compares the trimmed entry with the code, ignoring case. The error shows only
                // once at least four characters are typed. With a code of aB3d, the entry ab3
                // stays neutral and hidden, ab3x turns the label and underline red, and AB3D
                // matches.
                if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                    if (et_code.getText().toString().trim().length() >= 4) {
                        tv_error.setVisibility(View.VISIBLE);
                        tv_error.setText("图形验证码错误");
                        tv_error.setTextColor(getResources().getColor(R.color.error_color));
                        view_3.setBackgroundColor(getResources().getColor(R.color.error_color));
                    } else {
                        tv_error.setVisibility(View.INVISIBLE);
                        tv_error.setText("图形验证码错误");
                        tv_error.setTextColor(getResources().getColor(R.color.error_color));
                        view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                    }
                } else {
                    // A match restores the plain label text and paints both the label and the
                    // underline blue.
                    tv_error.setText("图形验证码");
                    tv_error.setVisibility(View.VISIBLE);
                    view_3.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_error.setTextColor(getResources().getColor(R.color.blue_text_color));
                }
            }
        });
        et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Gaining focus repeats the watcher's check, except that the long-mismatch
                    // branch keeps the label's current text.
                    if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                        if (et_code.getText().toString().trim().length() >= 4) {
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setTextColor(getResources().getColor(R.color.error_color));
                            view_3.setBackgroundColor(getResources().getColor(R.color.error_color));
                        } else {
                            tv_error.setVisibility(View.INVISIBLE);
                            tv_error.setText("图形验证码错误");
                            tv_error.setTextColor(getResources().getColor(R.color.error_color));
                            view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                        }
                    } else {
                        tv_error.setVisibility(View.VISIBLE);
                        view_3.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                        tv_error.setTextColor(getResources().getColor(R.color.blue_text_color));
                    }
                }else {
                    // Leaving the field hides the label only when it is blank. Otherwise the label
                    // stays visible in the hint colour with a neutral underline, whether the entry
                    // matches or not.
                    if (TextUtils.isEmpty(et_code.getText().toString().trim())){
                        tv_error.setVisibility(View.INVISIBLE);
                        view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                    }else if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())){
                        tv_error.setVisibility(View.VISIBLE);
                        tv_error.setTextColor(getResources().getColor(R.color.hint_color));
                        view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                    }else{
                        tv_error.setVisibility(View.VISIBLE);
                        view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                        tv_error.setTextColor(getResources().getColor(R.color.hint_color));
                    }
                }
            }
        });

        // Checks the second form in a fixed order and stops at the first failure with a single
        // toast, so one problem is reported per tap. Position and department may be left empty.
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_com_name.getText().toString().trim())){
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入企业码", R.mipmap.ic_fault_login);
                    return;
                }if (TextUtils.isEmpty(et_username.getText().toString().trim())){
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入姓名", R.mipmap.ic_fault_login);
                    return;
                }if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入图形验证码", R.mipmap.ic_fault_login);
                    return;
                }
                // Uses the same case-insensitive comparison as the live check, so the live error
                // label and this submit check agree.
                if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"图形验证码输入错误", R.mipmap.ic_fault_login);
                    return;
                }

                if (TextUtils.isEmpty(et_tel_num.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入手机号码", R.mipmap.ic_fault_login);
                    return;
                }

                // The phone is trimmed here, unlike in the tv_get_tel_num handler, which reads the
                // raw text.
                if (!StringUtils.checkCellphone(et_tel_num.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入正确的联系电话", R.mipmap.ic_fault_login);
                    return;
                }if (TextUtils.isEmpty(et_msg_code.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入短信验证码", R.mipmap.ic_fault_login);
                    return;
                }if (TextUtils.isEmpty(et_pw.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请设置登录密码", R.mipmap.ic_fault_login);
                    return;
                }if (et_pw.getText().toString().trim().length()<4) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"密码不能少于4位", R.mipmap.ic_fault_login);
                    return;
                }
                // All values are trimmed copies of the second-form fields. departmentId is
                // whatever was last picked in either picker, or 0 when nothing was picked.
                RegisterComUserBean bean = new RegisterComUserBean();
                bean.setCode(et_msg_code.getText().toString().trim());
                bean.setComCode(et_com_name.getText().toString().trim());
                bean.setDepartmentId(departmentId);
                bean.setName(et_username.getText().toString().trim());
                bean.setPassword(et_pw.getText().toString().trim());
                bean.setPhone(et_tel_num.getText().toString().trim());
                bean.setPosition(et_pos.getText().toString().trim());

                mPresenter.RegisterComUser(bean);
            }
        });
        tv_dep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id list shows the 暂无部门 toast instead of a dialog; this is the case
                // before any lookup reply and after a company field changes.
                if (departIds.size()<=0){
                    ToastTool.showImgToast(RegisterUserActivity.this,"暂无部门", R.mipmap.ic_fault_login);
                }else {
                    // Builds the dialog from the current departItems. Row i sets the label to that
                    // name and departmentId to departIds.get(i), because the two lists are always
                    // filled and cleared together.
                    String[] items = new String[departItems.size()];
                    departItems.toArray(items);
                    AlertDialog.Builder builder = new AlertDialog.Builder(RegisterUserActivity.this);
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            tv_dep.setText(departItems.get(i));
                            departmentId = departIds.get(i);
                        }
                    });
                    builder.setCancelable(true);
                    builder.show();
                }

            }
        });
        // Sets the starting state of btn_activation before anything is typed.
        checks();
        // Works like the tv_dep picker but writes the first form's label. Both pickers set the
        // same shared departmentId.
        tv_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (departIds.size()<=0){
                    ToastTool.showImgToast(RegisterUserActivity.this,"暂无部门", R.mipmap.ic_fault_login);
                }else {
                    String[] items = new String[departItems.size()];
                    departItems.toArray(items);
                    AlertDialog.Builder builder = new AlertDialog.Builder(RegisterUserActivity.this);
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            tv_department.setText(departItems.get(i));
                            departmentId = departIds.get(i);
                        }
                    });
                    builder.setCancelable(true);
                    builder.show();
                }

            }
        });
        // The first-form counterpart of tv_get_tel_num: it checks et_tel before starting the
        // shared countdown.
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_tel.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入联系电话", R.mipmap.ic_fault_login);
                    return;
                }
                if (!StringUtils.checkCellphone(phone)) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入正确的联系电话", R.mipmap.ic_fault_login);
                    return;
                }
                getCode(phone);
            }
        });
        tv_regetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces iv_code with a new captcha image. Unlike iv_refresh, no re-check of
                // et_piccode follows; that entry is compared only when btn_activation is tapped.
                iv_code.setImageBitmap(Code.getInstance().createBitmap());
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs while btn_activation is enabled, which happens once checkInput has passed. It
        // repeats the emptiness checks and adds the captcha match and the phone format check, but
        // sets no minimum password length.
        btn_activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_company_code.getText().toString().trim())){
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入企业码", R.mipmap.ic_fault_login);
                    return;
                }if (TextUtils.isEmpty(et_name.getText().toString().trim())){
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入姓名", R.mipmap.ic_fault_login);
                    return;
                }if (TextUtils.isEmpty(et_piccode.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入图形验证码", R.mipmap.ic_fault_login);
                    return;
                }
                // Compares et_piccode with the same shared code that the second form's et_code
                // uses.
                if (!et_piccode.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"图形验证码输入错误", R.mipmap.ic_fault_login);
                    return;
                }

                if (TextUtils.isEmpty(et_tel.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入手机号码", R.mipmap.ic_fault_login);
                    return;
                }

                if (!StringUtils.checkCellphone(et_tel.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入正确的联系电话", R.mipmap.ic_fault_login);
                    return;
                }if (TextUtils.isEmpty(et_yzcode.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请输入电话验证码", R.mipmap.ic_fault_login);
                    return;
                }if (TextUtils.isEmpty(et_loging_password.getText().toString().trim())) {
                    ToastTool.showImgToast(RegisterUserActivity.this,"请设置登录密码", R.mipmap.ic_fault_login);
                    return;
                }
                // Built from the first-form fields in the same shape as the second form's bean, so
                // the presenter receives one request type from either form.
                RegisterComUserBean bean = new RegisterComUserBean();
                bean.setCode(et_yzcode.getText().toString().trim());
                bean.setComCode(et_company_code.getText().toString().trim());
                bean.setDepartmentId(departmentId);
                bean.setName(et_name.getText().toString().trim());
                bean.setPassword(et_loging_password.getText().toString().trim());
                bean.setPhone(et_tel.getText().toString().trim());
                bean.setPosition(et_position.getText().toString().trim());

                mPresenter.RegisterComUser(bean);
            }
        });
    }

    private void register(RegisterComUserBean body) {
        String urlhead = "https://www.server.example/service/";
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null || !is_demo) {
        }
        OkGo.<String>post(urlhead + "app/common/registerUser")
                .upRequestBody(RequestbodyTool.getBody(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    /**
     * Keeps the content clear of the status bar and uses dark status-bar icons on this screen.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        // Both forms live in this single layout.
        return R.layout.activity_enterprise_register;
    }

    @Override
    public void showPhoneMsg(String msg) {
        // Presenter messages arriving here are shown with the success icon rather than the failure
        // icon.
        ToastTool.showImgToast(RegisterUserActivity.this,msg, R.mipmap.ic_succeed_login);
    }

    @Override
    public void showDepartment(final List<DepartmentBean> list) {
        // Logs every reply as JSON.
        Log.e("部门",new Gson().toJson(list));
        // A non-empty reply shows both department rows, whichever field asked. An empty reply
        // leaves the rows as the company watchers left them.
        if (list.size()>0){
            rl_dep.setVisibility(View.VISIBLE);
            rl_department.setVisibility(View.VISIBLE);
        }
        // Replaces both shared lists with the reply, adding each bean's id and name at the same
        // index so the pickers can map row i back to an id.
        departIds.clear();
        departItems.clear();
        for (int i=0;i<list.size();i++){
                    departIds.add(list.get(i).getId());
                    departItems.add(list.get(i).getName());
                }
    }

    @Override
    public void showRegisterInfo(LoginSuccessBean bean) {
        // After a successful registration, stores the save_pw flag as true and opens the home
        // screen.
        ToastTool.showImgToast(RegisterUserActivity.this,"注册成功", R.mipmap.ic_succeed_login);
        SaveUtils.save_pw(true);
        startActivity(new Intent(this,HomePageActivity.class));
        // Posts both events to the default EventBus for any subscribed screens, then finishes this
        // screen after the home screen has been started.
        EventBus.getDefault().post(new FInishSelectRegisterEvent());
        EventBus.getDefault().post(new FinishLoginEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the countdown so its main-thread callbacks stop touching this activity's views
        // once it is destroyed.
        super.onDestroy();
        if (mdDisposable != null)
            mdDisposable.dispose();
    }
}
