/*
 * Runs a password-reset screen that takes a phone number, an SMS code and a new password twice,
 * then sends them to the presenter. initEventAndData gives each input row its label and underline
 * highlighting, and every text change calls checs so the confirm button turns blue only when all
 * four fields hold text. A code request goes through getCode, which starts a one-second countdown;
 * when the countdown is subscribed, it asks the presenter to send the code and locks the link
 * until the countdown finishes. The confirm click validates the fields in order and then calls
 * resetPw, and the presenter reports back through showErrorMsg or showResetPw. mdDisposable is
 * shared by getCode, the tv_getcode guard and onDestroy.
 */
package com.welberex.projectmanage.ui.login;

import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.login.ForgetPwContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.Login.ForgetPwPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StringUtils;
import com.welberex.projectmanage.tool.ToastTool;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

/**
 * The presenter is reached through mPresenter, and this class answers the presenter through the
 * ForgetPwIml callbacks below.
 */
public class Forget_Password extends BaseActivity<ForgetPwPresenter> implements ForgetPwContract.ForgetPwIml {

    @BindView(R.id.btn_confirm)
    AppCompatButton btn_confirm;
    @BindView(R.id.et_fg_tel)
    EditText et_fg_tel;
    @BindView(R.id.et_fg_yz)
    EditText et_fg_yz;
    @BindView(R.id.tv_getcodes)
    TextView tv_getcode;
    @BindView(R.id.et_set_pw)
    EditText et_set_pw;
    @BindView(R.id.et_confirm_pw)
    EditText et_confirm_pw;
    @BindView(R.id.et_tel_num)
    EditText et_tel_num;
    @BindView(R.id.tv_tel_num)
    TextView tv_tel_num;
    @BindView(R.id.view_4)
    View view_4;
    @BindView(R.id.tv_get_tel_num)
    TextView tv_get_tel_num;
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    @BindView(R.id.view_5)
    View view_5;
    @BindView(R.id.tv_pw)
    TextView tv_pw;
    @BindView(R.id.et_pw)
    EditText et_pw;
    @BindView(R.id.view_6)
    View view_6;
    @BindView(R.id.tv_re_pw)
    TextView tv_re_pw;
    @BindView(R.id.et_re_pw)
    EditText et_re_pw;
    @BindView(R.id.view_7)
    View view_7;
    /**
     * Assigned in initEventAndData and used by clicks, so initEventAndData must run before clicks
     * or the back listener hits null.
     */
    private ImageView back;
    /**
     * Holds the running countdown. It is non-null and not disposed while a countdown ticks, which
     * is what the tv_getcode guard checks, and onDestroy disposes it.
     */
    private Disposable mdDisposable;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows(true) keeps the layout clear of the status bar while the immersive bar
        // is on.
        mImmersionBar.fitsSystemWindows(true).init();
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_forgetpw;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Chooses by exact message text. Only the reset-success text ("修改成功") closes the screen.
        // The code-sent text gets the success icon but the screen stays open, and any other text
        // gets the fault icon. A null msg throws here.
        if(msg.equals("修改成功")){
            ToastTool.showImgToast(Forget_Password.this, msg, R.mipmap.ic_succeed_login);
            finish();
        }else   if(msg.equals("获取验证码成功")){
            ToastTool.showImgToast(Forget_Password.this, msg,  R.mipmap.ic_succeed_login);
              }else{
            ToastTool.showImgToast(Forget_Password.this, msg,  R.mipmap.ic_fault_login);
        }
    }

    @Override
    public void initEventAndData() {
        // Pans the window so the focused field stays above the soft keyboard rather than resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        back = (ImageView) findViewById(R.id.back);
        Boolean isdemo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        // The null check must come first, because comparing a null Boolean with true unboxes it
        // and throws. Every branch leaves the label hidden.
        if(isdemo == null ){
            tv_isdemo.setVisibility(View.GONE);
        } else if(isdemo==true){
            tv_isdemo.setVisibility(View.GONE);
        } else{
            tv_isdemo.setVisibility(View.GONE);
        }



        // onTextChanged shows the row's label and turns the underline blue on any edit.
        // afterTextChanged runs after it, so clearing the field ends with the label hidden and the
        // underline gray. checs then recolors the confirm button.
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
                checs();
            }
        });
        // Focus colors both the underline and the label blue, and blur turns them gray even if
        // text remains. The next edit turns the underline blue again.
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
        //发送验证码正则判断
        tv_get_tel_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not trimmed here, unlike in the confirm check, so spaces reach checkCellphone as
                // typed.
                String phone = et_tel_num.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastTool.showImgToast(Forget_Password.this, "请输入联系电话", R.mipmap.ic_fault_login);
                    return;
                }
                if (!StringUtils.checkCellphone(phone)) {
                    ToastTool.showImgToast(Forget_Password.this, "请输入正确的联系电话", R.mipmap.ic_fault_login);
                    return;

                }
                // The countdown in getCode disables this link, so a second tap while counting does
                // nothing.
                getCode(phone);
            }
        });
        // The same label and underline pattern as the phone row, for the SMS code row with view_5.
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
                checs();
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
        // The same pattern for the new-password row with view_6.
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
                checs();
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
        // The same pattern for the repeat-password row with view_7.
        et_re_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_re_pw.setVisibility(View.VISIBLE);
                view_7.setBackgroundColor(getResources().getColor(R.color.blue_text_color));

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_re_pw.setVisibility(View.INVISIBLE);
                    view_7.setBackgroundColor(getResources().getColor(R.color.line_color));
                }
                checs();
            }
        });
        et_re_pw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view_7.setBackgroundColor(getResources().getColor(R.color.blue_text_color));
                    tv_re_pw.setTextColor(getResources().getColor(R.color.blue_text_color));
                } else {
                    view_7.setBackgroundColor(getResources().getColor(R.color.line_color));
                    tv_re_pw.setTextColor(getResources().getColor(R.color.hint_color));
                }
            }
        });


    }

    @Override
    public void clicks() {
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击确定
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks stop at the first failure, so the user sees one toast per tap. The
                // phone number is trimmed for both the emptiness check and the format check.
                if (TextUtils.isEmpty(et_tel_num.getText().toString().trim()) || !StringUtils.checkCellphone(et_tel_num.getText().toString().trim())) {
                    ToastTool.showImgToast(Forget_Password.this, "请输入正确的手机号码", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_msg_code.getText().toString().trim())) {
                    ToastTool.showImgToast(Forget_Password.this, "请输入验证码", R.mipmap.ic_fault_login);
                    return;
                }

                if (TextUtils.isEmpty(et_pw.getText().toString().trim())) {
                    ToastTool.showImgToast(Forget_Password.this, "请输入密码", R.mipmap.ic_fault_login);
                    return;
                }

                if (TextUtils.isEmpty(et_re_pw.getText().toString().trim())) {
                    ToastTool.showImgToast(Forget_Password.this, "请再次输入密码", R.mipmap.ic_fault_login);
                    return;
                }

                // The trimmed password needs at least 4 characters. For example, " abc " trims to
                // "abc", which has length 3, and is refused.
                if(et_pw.getText().toString().trim().length()<4 || et_re_pw.getText().toString().length()<4){
                    ToastTool.showImgToast(Forget_Password.this, "密码不能少于4位", R.mipmap.ic_fault_login);
                    return;
                }
                // Both values are trimmed before comparing, so "abcd " and "abcd" count as equal.
                if (!et_pw.getText().toString().trim().equals(et_re_pw.getText().toString().trim())) {
                    ToastTool.showImgToast(Forget_Password.this, "两次输入密码不一致", R.mipmap.ic_fault_login);
                    return;
                }

                    // Arguments go in the order password, code, phone, and they must stay in the
                    // order resetPw expects.
                    mPresenter.resetPw(et_pw.getText().toString().trim(),et_msg_code.getText().toString().trim(),et_tel_num.getText().toString().trim());

            }
        });
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path reads et_fg_tel, not et_tel_num, and refuses to start a second
                // countdown while mdDisposable is still live.
                if (!StringUtils.checkCellphone(et_fg_tel.getText().toString().trim())) {
                    ToastTool.showImgToast(Forget_Password.this, "请输入正确的手机号码", R.mipmap.ic_fault_login);
                    return;
                }
                if (mdDisposable != null && !mdDisposable.isDisposed()) {
                    return;
                }
                getCode(et_fg_tel.getText().toString().trim());

            }
        });
        // Each of these four watchers only calls checs, and checs reads et_tel_num, et_msg_code,
        // et_pw and et_re_pw rather than these fields.
        et_fg_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checs();

            }
        });
        et_fg_yz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checs();

            }
        });
        et_set_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checs();

            }
        });
        et_confirm_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checs();
            }
        });
    }
    /**
     * Uses the gray background unless all four fields are non-empty. The fields are not trimmed,
     * so a single space counts as text. Only the background changes, and the button stays
     * clickable, because its click handler validates on its own.
     */
    private void checs() {
        if (TextUtils.isEmpty(et_tel_num.getText().toString())) {
            btn_confirm.setBackground(getResources().getDrawable(R.drawable.round_gray_5dp));
            return;
        }
        if (TextUtils.isEmpty(et_msg_code.getText().toString())) {
            btn_confirm.setBackground(getResources().getDrawable(R.drawable.round_gray_5dp));
            return;
        }
        if (TextUtils.isEmpty(et_pw.getText().toString())) {
            btn_confirm.setBackground(getResources().getDrawable(R.drawable.round_gray_5dp));
            return;
        }
        if (TextUtils.isEmpty(et_re_pw.getText().toString())) {
            btn_confirm.setBackground(getResources().getDrawable(R.drawable.round_gray_5dp));
            return;
        }
        btn_confirm.setBackground(getResources().getDrawable(R.drawable.round_blue_5dp));

    }

    private void getCode(final String phoneNum) {

                // Emits 0 through 60, the first value at once and then one per second, so the
                // label runs from "60s" down to "0s" and then completes. For example, tick 15
                // shows "45s".
                mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            tv_get_tel_num.setText((60 - aLong) + "s");
                            Log.e("还在数吗:", (60 - aLong) + "s");
                        }
                    }).doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            tv_get_tel_num.setTextColor(getResources().getColor(R.color.text666));
                            tv_get_tel_num.setEnabled(false);

                            // The countdown keeps running even if the presenter later reports a
                            // failure through showErrorMsg.
                            mPresenter.getMsgCode(phoneNum);

                        }
                    }).doOnComplete(new Action() {
                        // When the 61 ticks are done, the link gets back its text, color and
                        // clickability.
                        @Override
                        public void run() throws Exception {
                            tv_get_tel_num.setText("获取验证码");
                            tv_get_tel_num.setEnabled(true);
                            tv_get_tel_num.setTextColor(getResources().getColor(R.color.titleBlue));
                        }
                    }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so doOnNext and doOnComplete no longer update the views of a
        // destroyed screen.
        if (mdDisposable != null) {
            mdDisposable.dispose();

        }
    }

    @Override
    public void showResetPw(LoginSuccessBean loginSuccessBean) {
        ToastTool.showImgToast(Forget_Password.this, "修改成功", R.mipmap.ic_succeed_login);
        finish();
    }
}
