/*
 * Drives a screen with two registration forms that both end in the presenter's crateComUser call.
 * One form is et_com_name, et_username, et_code, et_tel_num, et_msg_code and et_pw, submitted by
 * btn_create; the other is et_company_code, et_name, et_piccode, et_tel, et_yzcode and
 * et_loging_password, submitted by btn_activation. initEventAndData wires the floating labels, the
 * underline colours and the enable check for btn_activation. clicks wires submission, the
 * graphic-code checks against the shared Code instance, the source picker and the SMS buttons,
 * which go through getCode to request a code and run a 60-second countdown. The presenter answers
 * through showErrorMsg, showPhoneMsg and showCrateInfo; the last shows a dialog and moves on to
 * HomePageActivity after five seconds.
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
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dueeeke.videoplayer.util.WindowUtil;
import com.github.johnkil.print.PrintView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.login.EnterPriseCreateContract;
import com.welberex.projectmanage.eventbus.FInishSelectRegisterEvent;
import com.welberex.projectmanage.eventbus.FinishLoginEvent;
import com.welberex.projectmanage.model.bean.ComRegisterBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.Login.EnterPriseCreatePresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StringUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.Code;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

/**
 * 创建企业
 */
public class EnterPriseCreateActivity extends BaseActivity<EnterPriseCreatePresenter> implements EnterPriseCreateContract.enterpriseIml {

    /**
     * Status line for the graphic code typed into et_code. Its text, colour and visibility are set
     * by the delayed recheck after iv_refresh, by et_code's text watcher and by et_code's focus
     * listener, so all three must stay consistent when one is changed.
     */
    @BindView(R.id.tv_error)
    TextView tv_error;
    /**
     * Graphic code image regenerated by tv_regetcode; et_piccode is compared with Code's current
     * value when btn_activation is tapped.
     */
    @BindView(R.id.iv_code)
    ImageView iv_code;
    /**
     * Graphic code image regenerated by iv_refresh; et_code is compared with Code's current value
     * while typing, on focus changes and when btn_create is tapped.
     */
    @BindView(R.id.iv_iv_code)
    ImageView iv_iv_code;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Fields from here to et_pw are the ones btn_create validates and sends.
     */
    @BindView(R.id.et_com_name)
    EditText et_com_name;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_tel_num)
    EditText et_tel_num;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    @BindView(R.id.et_pw)
    EditText et_pw;
    /**
     * Floating labels: each becomes visible once its field is typed into, hides again when the
     * field is emptied, and turns blue while its field has focus.
     */
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_pw)
    TextView tv_pw;
    @BindView(R.id.tv_tel_num)
    TextView tv_tel_num;
    @BindView(R.id.tv_get_tel_num)
    TextView tv_get_tel_num;
    @BindView(R.id.tv_com_name)
    TextView tv_com_name;
    /**
     * Underlines paired with fields: view_1 with et_com_name, view_2 with et_username, view_3 with
     * et_code, view_4 with et_tel_num, view_5 with et_msg_code and view_6 with et_pw. Blue marks
     * focus or typing, line_color the idle state, and error_color a wrong graphic code on view_3.
     */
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
    @BindView(R.id.btn_create)
    AppCompatButton btn_create;
    /**
     * Shows the down-arrow glyph set in initEventAndData.
     */
    @BindView(R.id.btn_addFolder)
    PrintView btn_addFolder;
    /**
     * Holds the choice made in the picker dialog; both submit buttons send its trimmed text as
     * roadWay. If nothing was picked, whatever text the layout gave it is sent.
     */
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_regetcode)
    TextView tv_regetcode;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    /**
     * Holds the most recent countdown from getCode. Every countdown is also kept in
     * mCodeDisposables, which is disposed in onDestroy.
     */
    private Disposable mdDisposable;
    /**
     * Owns every countdown started by getCode, including ones whose handle mdDisposable has since
     * overwritten.
     */
    private final CompositeDisposable mCodeDisposables = new CompositeDisposable();

    /**
     * Enabled, with the highlighted background, only while checkInput passes; checks updates it
     * after each edit of the watched fields.
     */
    @BindView(R.id.btn_activation)
    Button btn_activation;
    /**
     * Fields from here to et_loging_password are read by checkInput and by btn_activation's click
     * handler.
     */
    @BindView(R.id.et_company_code)
    EditText et_company_code;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_piccode)
    EditText et_piccode;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.et_yzcode)
    EditText et_yzcode;
    @BindView(R.id.et_loging_password)
    EditText et_loging_password;
    @BindView(R.id.et_position)
    EditText et_position;

    @Override
    protected void initInject() {
        // Injects this activity through the activity component inherited from the base class.
        getActivityConponent().inject(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps content clear of the status bar and draws the status-bar text in a dark colour.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();

    }

    @Override
    public int layoutId() {
        return R.layout.activity_enterprise_create;

    }

    @Override
    public void showErrorMsg(String msg) {
        // A failure reported by the presenter only produces this toast with the failure icon; no
        // field or button state is changed.
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
    }

    /**
     * Mirrors checkInput onto btn_activation: highlighted background and enabled when all six
     * fields are filled, grey and disabled otherwise. It is rerun from the afterTextChanged of
     * each watched field, so the button tracks the form as it is typed.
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
     * Returns false at the first of the six fields that is empty after trimming, so input of only
     * spaces counts as empty. It does not compare the graphic code or check the phone format;
     * btn_activation's click handler does that.
     */
    private Boolean checkInput() {
        //企业码
        if (TextUtils.isEmpty(et_company_code.getText().toString().trim())) {

            return false;
        }
        //姓名
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            return false;
        }
        //图形验证码
        if (TextUtils.isEmpty(et_piccode.getText().toString().trim())) {
            return false;
        }
        //手机号码
        if (TextUtils.isEmpty(et_tel.getText().toString().trim())) {
            return false;
        }
        //短信验证码
        if (TextUtils.isEmpty(et_yzcode.getText().toString().trim())) {
            return false;
        }
        //登录密码
        if (TextUtils.isEmpty(et_loging_password.getText().toString().trim())) {
            return false;
        }
        return true;

    }

    @Override
    public void initEventAndData() {
        // Pans instead of resizing when the keyboard opens, so the layout keeps its size and the
        // focused field is moved into view.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        btn_addFolder.setIconTextRes(R.string.ic_keyboard_arrow_down);
        // Two separate image views are used, one per form. Both show the same bitmap from the
        // Code instance.
        Bitmap codeBitmap = Code.getInstance().createBitmap();
        iv_code.setImageBitmap(codeBitmap);
        iv_iv_code.setImageBitmap(codeBitmap);
        // The picker dialog sets tv_department's text, so this watcher lets a choice rerun checks
        // like the edit fields below. The result still depends only on the six fields checkInput
        // reads.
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

        // Each of the six fields read by checkInput reruns checks after every edit, including
        // deletions.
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


            }

            @Override
            public void afterTextChanged(Editable s) {

                checks();

            }
        });


        // Floating-label pattern for the btn_create fields. Any text change shows the label and
        // colours the underline blue; an edit that leaves the field empty hides the label and
        // resets the underline. onTextChanged runs before afterTextChanged, so deleting the last
        // character first sets blue and is then reset in the same edit.
        et_com_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tv_com_name.setVisibility(View.VISIBLE);
                view_1.setBackgroundColor(getResources().getColor(R.color.blue_text_color));


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_com_name.setVisibility(View.INVISIBLE);
                    view_1.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });


        // Focus colours the underline and label blue. Losing focus restores the line and hint
        // colours even if text remains, while the label keeps the visibility the text watcher gave
        // it.
        et_com_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    view_1.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_com_name.setTextColor(getResources().getColor(R.color.blue_text_color));

                } else {
                    view_1.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_com_name.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });

        // Same pattern for et_username, with tv_username and view_2.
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
                if (TextUtils.isEmpty(s.toString())) {
                    tv_username.setVisibility(View.INVISIBLE);
                    view_2.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });


        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    view_2.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_username.setTextColor(getResources().getColor(R.color.blue_text_color));

                } else {
                    view_2.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_username.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });


        // Same pattern for et_tel_num, with tv_tel_num and view_4.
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

                if (TextUtils.isEmpty(s.toString())) {

                    tv_tel_num.setVisibility(View.INVISIBLE);
                    view_4.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });

        et_tel_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    view_4.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_tel_num.setTextColor(getResources().getColor(R.color.blue_text_color));

                } else {
                    view_4.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_tel_num.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });


        // Requests an SMS code for the btn_create form. The untrimmed text is both validated and
        // passed on, and an empty entry is reported before the format check runs.
        tv_get_tel_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phoneNum = et_tel_num.getText().toString();
              if (TextUtils.isEmpty(phoneNum)){
                  ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入联系电话", R.mipmap.ic_fault_login);
                  return;
              }

              if (!StringUtils.checkCellphone(phoneNum)){
                  ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入正确的联系电话", R.mipmap.ic_fault_login);
                  return;
              }

                // The countdown appears on tv_get_tel_num through the one-argument overload.
                getCode(phoneNum);
            }
        });


        // Same pattern for et_msg_code, with tv_msg_code and view_5.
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
                if (TextUtils.isEmpty(s.toString())) {
                    tv_msg_code.setVisibility(View.INVISIBLE);
                    view_5.setBackgroundColor(getResources().getColor(R.color.line_color));
                }

            }
        });


        et_msg_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    view_5.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_msg_code.setTextColor(getResources().getColor(R.color.blue_text_color));

                } else {
                    view_5.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_msg_code.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });


        // Same pattern for et_pw, with tv_pw and view_6.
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

                if (TextUtils.isEmpty(s.toString())) {
                    tv_pw.setVisibility(View.INVISIBLE);
                    view_6.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
            }
        });


        et_pw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    view_6.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_pw.setTextColor(getResources().getColor(R.color.blue_text_color));

                } else {
                    view_6.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_pw.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });
    }

    @Override
    public void clicks() {

        // Checks run in this order and stop at the first failure, so one tap shows at most one
        // toast, and the request is sent only when all of them pass.
        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(et_com_name.getText().toString().trim())) {
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入企业名", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_username.getText().toString().trim())) {
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入姓名", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入图形验证码", R.mipmap.ic_fault_login);
                    return;
                }
                // Case-insensitive comparison with the shared Code instance: typing "ab3d" matches
                // a code of "AB3D". The code is read at tap time, not when the image was shown.
                if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {

                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "图形验证码输入错误", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_tel_num.getText().toString().trim())) {
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入手机号码", R.mipmap.ic_fault_login);
                    return;
                }

                if (!StringUtils.checkCellphone(et_tel_num.getText().toString().trim())){
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入正确的联系电话", R.mipmap.ic_fault_login);
                    return;
                }

                if (TextUtils.isEmpty(et_msg_code.getText().toString().trim())) {
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入短信验证码", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_pw.getText().toString().trim())) {
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请设置登录密码", R.mipmap.ic_fault_login);
                    return;
                }

                // Length is measured after trimming: " abc " counts as 3 and is rejected, while "
                // abcd " passes.
                if (et_pw.getText().toString().trim().length() < 4) {
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "密码不能少于4位", R.mipmap.ic_fault_login);
                    return;
                }
                ComRegisterBean comRegisterBean = new ComRegisterBean();
                comRegisterBean.setCode(et_msg_code.getText().toString().trim());
                comRegisterBean.setComName(et_com_name.getText().toString().trim());
                comRegisterBean.setName(et_username.getText().toString().trim());
                // Unlike the other fields, the password is sent untrimmed, so " abcd " is
                // submitted with its spaces.
                comRegisterBean.setPassword(et_pw.getText().toString());
                comRegisterBean.setRoadWay(tv_department.getText().toString().trim());
                comRegisterBean.setComUserLimit(9);
                comRegisterBean.setPhone(et_tel_num.getText().toString().trim());
                mPresenter.crateComUser(comRegisterBean);

            }
        });

        // Regenerates only iv_iv_code's image. The handler is created on the UI thread, so the
        // recheck of et_code runs there 300 ms later.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                iv_iv_code.setImageBitmap(Code.getInstance().createBitmap());

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Three outcomes. A mismatch with at least 4 trimmed characters shows the
                        // error in red. A shorter or empty mismatch hides the status and keeps a
                        // neutral underline. A match shows the status in neutral hint colours.
                        if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                            if (!TextUtils.isEmpty(et_code.getText().toString().trim()) && et_code.getText().toString().trim().length() >= 4) {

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
                            tv_error.setVisibility(View.VISIBLE);
                            view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                            tv_error.setTextColor(getResources().getColor(R.color.hint_color));

                        }
                    }
                }, 300);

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

                // Same decision as the refresh recheck, except that a match restores the plain
                // caption and turns label and underline blue. Because of the 4-character
                // threshold, "ab" never shows as wrong, while "abce" against a code of "abcd"
                // does.
                if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                    if (!TextUtils.isEmpty(et_code.getText().toString().trim()) && et_code.getText().toString().trim().length() >= 4) {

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

                // Gaining focus replays the watcher's check. The red branch here does not set the
                // text, so tv_error keeps whatever text it last had.
                if (hasFocus) {

                    if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                        if (!TextUtils.isEmpty(et_code.getText().toString().trim()) && et_code.getText().toString().trim().length() >= 4) {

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
                } else {


                    // On losing focus, an empty entry hides the status. Any other entry is shown
                    // in neutral colours whether it matches or not, so red appears only while the
                    // field has focus or is being edited.
                    if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                        tv_error.setVisibility(View.INVISIBLE);
                        view_3.setBackgroundColor(getResources().getColor(R.color.line_color));


                    } else {
                        if (!et_code.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                            tv_error.setVisibility(View.VISIBLE);
                            tv_error.setTextColor(getResources().getColor(R.color.hint_color));
                            view_3.setBackgroundColor(getResources().getColor(R.color.line_color));

                        } else {
                            tv_error.setVisibility(View.VISIBLE);
                            view_3.setBackgroundColor(getResources().getColor(R.color.line_color));
                            tv_error.setTextColor(getResources().getColor(R.color.hint_color));
                        }


                    }
                }
            }

        });


        // Builds the four choices on each tap. The dialog's which index reads from the same list,
        // so the order here decides which text is set.
        tv_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final List<String> items = new ArrayList<>();
                items.add("朋友邀请");
                items.add("线上广告");
                items.add("宣传册");
                items.add("其它");
                String[] items1 = new String[items.size()];
                items1 = items.toArray(items1);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(EnterPriseCreateActivity.this);
                alertDialog.setItems(items1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Setting the text fires tv_department's watcher, which reruns checks.
                        tv_department.setText(items.get(which));
                    }
                });
                // Cancelling leaves the current text unchanged.
                alertDialog.setCancelable(true);
                alertDialog.show();

            }
        });


        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with tv_get_tel_num, the untrimmed text is validated and sent.
                String phoneNum = et_tel.getText().toString();
                if (TextUtils.isEmpty(phoneNum)){
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入联系电话", R.mipmap.ic_fault_login);
                    return;
                }

                if (!StringUtils.checkCellphone(phoneNum)){
                    ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入正确的联系电话", R.mipmap.ic_fault_login);
                    return;
                }

                // This also goes through getCode, with the countdown shown on tv_getcode.
                getCode(phoneNum, tv_getcode);

            }
        });

        tv_regetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Regenerates only iv_code. et_piccode has no watcher, so its entry is compared
                // with the code only when btn_activation is tapped.
                iv_code.setImageBitmap(Code.getInstance().createBitmap());

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Repeats checkInput's emptiness tests, each with its own message, and adds the
        // graphic-code match and the phone-format check. The password is only tested for emptiness
        // here; no minimum length applies.
        btn_activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //企业码
            if (TextUtils.isEmpty(et_company_code.getText().toString().trim())) {
                ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入企业码", R.mipmap.ic_fault_login);
                return;
            }

            //姓名
            if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入姓名", R.mipmap.ic_fault_login);
                return;
            }

            //图形验证码
            if (TextUtils.isEmpty(et_piccode.getText().toString().trim())) {
                ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入图形验证码", R.mipmap.ic_fault_login);
                return;
            }

            if (!et_piccode.getText().toString().trim().toLowerCase().equals(Code.getInstance().getCode().toLowerCase())){
                ToastTool.showImgToast(EnterPriseCreateActivity.this, "图形验证码输入错误", R.mipmap.ic_fault_login);
                return;
            }

            //联系电话
            if (TextUtils.isEmpty(et_tel.getText().toString().trim())) {
                ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入手机号码", R.mipmap.ic_fault_login);
                return;
            }

            if (!StringUtils.checkCellphone(et_tel.getText().toString().trim())){
                ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入正确的手机电话", R.mipmap.ic_fault_login);
                return;
            }

            //短信验证码
            if (TextUtils.isEmpty(et_yzcode.getText().toString().trim())) {
                ToastTool.showImgToast(EnterPriseCreateActivity.this, "请输入短信验证码", R.mipmap.ic_fault_login);
                return;
            }

            //登录密码
            if (TextUtils.isEmpty(et_loging_password.getText().toString().trim())) {
                ToastTool.showImgToast(EnterPriseCreateActivity.this, "请设置登录密码", R.mipmap.ic_fault_login);
                return;
            }

            ComRegisterBean comRegisterBean = new ComRegisterBean();
            comRegisterBean.setCode(et_yzcode.getText().toString().trim());
            // The company-code entry goes into the comName slot, which btn_create fills with the
            // company name.
            comRegisterBean.setComName(et_company_code.getText().toString().trim());
            comRegisterBean.setName(et_name.getText().toString().trim());
            comRegisterBean.setPassword(et_loging_password.getText().toString());
            comRegisterBean.setRoadWay(tv_department.getText().toString().trim());
            comRegisterBean.setComUserLimit(9);
            comRegisterBean.setPhone(et_tel.getText().toString().trim());
            mPresenter.crateComUser(comRegisterBean);

            }
        });
    }


    /**
     * Overload used by the btn_create form's SMS button.
     */
    private void getCode(String phoneNum) {
        getCode(phoneNum, tv_get_tel_num);
    }

    private void getCode(final String phoneNum, final TextView label) {
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60: the first tick at once, then one
        // per second, 61 ticks over about 60 s. Ticks arrive off the main thread and are moved
        // onto it for the label updates.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        // Shows 60 minus the tick: "60s" at tick 0, "59s" at tick 1, down to "0s"
                        // at tick 60, after which completion restores the label.
                        label.setText((60 - aLong) + "s");
                        Log.e("还在数吗:", (60 - aLong) + "s");
                    }
                }).doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // doOnSubscribe runs when subscribe() is called, so the styling and the
                        // presenter request happen once, at the start of the countdown.
                        label.setTextColor(getResources().getColor(R.color.text666));
                        // The label stays disabled for the whole countdown, so it cannot
                        // start a second countdown while one is running.
                        label.setEnabled(false);
                        // The countdown does not depend on this request's outcome and runs the
                        // full 60 s either way.
                        mPresenter.getPhoneCode(phoneNum);
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Re-enables the label so another code can be requested.
                        label.setText("获取验证码");
                        label.setEnabled(true);
                        label.setTextColor(getResources().getColor(R.color.titleBlue));
                    }
                }).subscribe();
        mCodeDisposables.add(mdDisposable);


    }

    @Override
    public void showPhoneMsg(String msg) {
        // Uses the success icon; the message text comes from the presenter.
        ToastTool.showImgToast(EnterPriseCreateActivity.this, msg, R.mipmap.ic_succeed_login);
    }

    @Override
    public void showCrateInfo(LoginSuccessBean loginSuccess) {
        ToastTool.showImgToast(this, "注册成功", R.mipmap.ic_succeed_login);
        // The save and the two events happen at once, before the dialog appears; only the
        // navigation below waits.
        SaveUtils.save_pw(true);
        EventBus.getDefault().post(new FInishSelectRegisterEvent());
        EventBus.getDefault().post(new FinishLoginEvent());
        AlertDialog.Builder builder2 = new AlertDialog.Builder(EnterPriseCreateActivity.this);
        TextView title = new TextView(EnterPriseCreateActivity.this);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(getResources().getColor(R.color.text333));
        title.setTextSize(WindowUtil.sp2px(EnterPriseCreateActivity.this,6));
        title.setPadding(0, WindowUtil.dp2px(EnterPriseCreateActivity.this,15), 0, WindowUtil.dp2px(EnterPriseCreateActivity.this,15));
        title.setText("恭喜您创建企业成功!");
        builder2.setCustomTitle(title);
        builder2.setMessage("您的手机号和密码是该运用和管理员账号和密码，请您先在PC端管理后台完善企业部门管理信息设置。");
        // Not cancelable and without buttons, so the timer below closes the dialog while the
        // activity is still alive.
        builder2.setCancelable(false);
         final AlertDialog dialog = builder2.show();
        // After 5000 ms, and only if the dialog is still showing, it is dismissed,
        // HomePageActivity starts and this screen finishes. If the dialog is no longer showing,
        // for example because the activity went away, nothing is started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        startActivity(new Intent(EnterPriseCreateActivity.this, HomePageActivity.class));
                        EnterPriseCreateActivity.this.finish();
                    }
                }
            }
        },5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops running countdowns so their callbacks no longer touch this activity's views after
        // destroy. The field is null if no code was ever requested.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Once disposed, the composite also disposes anything added to it later, so a countdown
        // started after this point stops at once.
        mCodeDisposables.dispose();
    }
}
