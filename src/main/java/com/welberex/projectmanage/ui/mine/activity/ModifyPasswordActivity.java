/*
 * Runs the change-password screen. Each of the three input fields gets a text watcher and a focus
 * listener that restyle its floating label and underline. A reset button clears the fields, and
 * the save button validates the input and posts it. A reply with status 200 shows a delay dialog
 * and, after 1200 ms, clears the stored user info and opens the login screen; any other status
 * shows the server's message in a toast. The fragment manager and dialog set up in
 * initEventAndData are used by that success path, so initEventAndData must have run before a save
 * reply arrives.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.ModifyPasswordContract;
import com.welberex.projectmanage.model.bean.ChangePwBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PasswordBean;
import com.welberex.projectmanage.presenter.main.ModifyPasswordPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DelayDialogFragment;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.login.LoginActivity;

import java.util.LinkedHashMap;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.ModifyPasswordViewIml {

    @BindView(R.id.et_original_password)
    AppCompatEditText et_original_password;         //原密码
    @BindView(R.id.et_newpassword)
    AppCompatEditText et_newpassword;               //新密码
    @BindView(R.id.et_repeatpassword)
    AppCompatEditText et_repeatpassword;            //重复新密码
    @BindView(R.id.btn_save)
    AppCompatButton btn_save;                       //保存密码
    @BindView(R.id.btn_reset)
    AppCompatButton btn_reset;                    //重置
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_current_pw)
    EditText et_current_pw;
    @BindView(R.id.tv_current_pw)
    TextView tv_current_pw;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.tv_new_pw)
    TextView tv_new_pw;
    @BindView(R.id.et_new_pw)
    EditText et_new_pw;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.tv_repeat_pw)
    TextView tv_repeat_pw;
    @BindView(R.id.et_repeat_pw)
    EditText et_repeat_pw;
    @BindView(R.id.view_3)
    View view_3;

    /**
     * Both are set in initEventAndData and used only by the save success handler, which adds the
     * dialog and later dismisses it.
     */
    private FragmentManager fm;
    private DelayDialogFragment dialogFragment;
    /**
     * Read once when the activity instance is created. Its phone is the value sent with the
     * password change, separate from the user record parsed again on each save.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns on fitsSystemWindows and dark status-bar icons before init applies the settings,
        // so content is laid out below the status bar rather than under it.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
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
    public int layoutId() {
        return R.layout.layout_modifypassword;
    }

    @Override
    public void initEventAndData() {
        fm = getSupportFragmentManager();
        dialogFragment = new DelayDialogFragment();
        // The demo banner shows only when the stored flag is TRUE. The null check comes first so
        // that unboxing cannot throw, and both null and false hide the banner.
        Boolean demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        if (null == demo) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (demo) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Makes the field focusable, including in touch mode, before requesting focus, because
     * requestFocus has no effect on a view that cannot take focus. It then asks the input method
     * manager to show the keyboard for that field with no flags.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }


    @Override
    public void clicks() {
        // The three fields share one pattern. Any edit shows the label and colours the underline
        // bt_color. afterTextChanged runs after onTextChanged, so when the field ends up empty it
        // hides the label and greys the underline again; deleting the last character therefore
        // restores the idle look.
        et_current_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Editing a field also pulls focus to it before the change is applied.
                et_current_pw.setFocusable(true);
                et_current_pw.setFocusableInTouchMode(true);
                et_current_pw.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_current_pw.setVisibility(View.VISIBLE);
                view_1.setBackgroundColor(getResources().getColor(R.color.bt_color));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // While the text is non-empty, each edit asks for the keyboard again for this
                    // field.
                    showSoftInputFromWindow(ModifyPasswordActivity.this, et_current_pw);
                } else {

                    tv_current_pw.setVisibility(View.INVISIBLE);
                    view_1.setBackgroundColor(getResources().getColor(R.color.grayline));
                }
            }
        });
        // Focus alone, with no text, colours the underline and the label. Losing focus returns
        // them to grayline and text999. Whether the label is visible is left to the text watcher.
        et_current_pw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view_1.setBackgroundColor(getResources().getColor(R.color.bt_color));
                    tv_current_pw.setTextColor(getResources().getColor(R.color.bt_color));
                } else {
                    view_1.setBackgroundColor(getResources().getColor(R.color.grayline));
                    tv_current_pw.setTextColor(getResources().getColor(R.color.text999));
                }
            }
        });

        // Same label and underline behaviour as the current-password field, wired to tv_new_pw and
        // view_2.
        et_new_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                et_new_pw.setFocusable(true);
                et_new_pw.setFocusableInTouchMode(true);
                et_new_pw.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_new_pw.setVisibility(View.VISIBLE);
                view_2.setBackgroundColor(getResources().getColor(R.color.bt_color));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    showSoftInputFromWindow(ModifyPasswordActivity.this, et_new_pw);
                } else {

                    tv_new_pw.setVisibility(View.INVISIBLE);
                    view_2.setBackgroundColor(getResources().getColor(R.color.grayline));
                }
            }
        });
        et_new_pw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view_2.setBackgroundColor(getResources().getColor(R.color.bt_color));
                    tv_new_pw.setTextColor(getResources().getColor(R.color.bt_color));
                } else {
                    view_2.setBackgroundColor(getResources().getColor(R.color.grayline));
                    tv_new_pw.setTextColor(getResources().getColor(R.color.text999));
                }
            }
        });


        // Same behaviour again, wired to tv_repeat_pw and view_3.
        et_repeat_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                et_repeat_pw.setFocusable(true);
                et_repeat_pw.setFocusableInTouchMode(true);
                et_repeat_pw.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_repeat_pw.setVisibility(View.VISIBLE);
                view_3.setBackgroundColor(getResources().getColor(R.color.bt_color));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    showSoftInputFromWindow(ModifyPasswordActivity.this, et_repeat_pw);
                } else {
                    tv_repeat_pw.setVisibility(View.INVISIBLE);
                    view_3.setBackgroundColor(getResources().getColor(R.color.grayline));
                }
            }
        });
        et_repeat_pw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view_3.setBackgroundColor(getResources().getColor(R.color.bt_color));
                    tv_repeat_pw.setTextColor(getResources().getColor(R.color.bt_color));
                } else {
                    view_3.setBackgroundColor(getResources().getColor(R.color.grayline));
                    tv_repeat_pw.setTextColor(getResources().getColor(R.color.text999));
                }
            }
        });


        // Reset clears the et_current_pw, et_new_pw and et_repeat_pw fields, the same three
        // views the save handler reads.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText fires that field's watcher, which requests focus for the field and,
                // because the text is now empty, hides its label. The repeat field is cleared last
                // and so ends up focused, and clearFocus then undoes that.
                et_current_pw.setText("");
                et_new_pw.setText("");
                et_repeat_pw.setText("");
                et_repeat_pw.clearFocus();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in this order and stop at the first failure, each with its own
                // toast: empty current password, empty new password, empty repeat, mismatch, then
                // length.
                if (TextUtils.isEmpty(et_current_pw.getText().toString())) {
                    ToastTool.showImgToast(ModifyPasswordActivity.this, "请输入原始密码", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_new_pw.getText().toString())) {
                    ToastTool.showImgToast(ModifyPasswordActivity.this, "请输入新密码", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_repeat_pw.getText().toString())) {
                    ToastTool.showImgToast(ModifyPasswordActivity.this, "请再次输入新密码", R.mipmap.ic_fault_login);
                    return;
                }
                // The comparison uses the untrimmed text, so "abcd " and "abcd" count as different
                // even though both are trimmed before sending.
                if (!et_new_pw.getText().toString().equals(et_repeat_pw.getText().toString())) {
                    ToastTool.showImgToast(ModifyPasswordActivity.this, "两次输入密码不一致", R.mipmap.ic_fault_login);
                    return;
                }
                // Length is measured after trimming. For example, "  abc  " has 7 characters but
                // trims to 3, so it is rejected.
                if (et_new_pw.getText().toString().trim().length() < 4) {
                    ToastTool.showImgToast(ModifyPasswordActivity.this, "密码不能少于4位", R.mipmap.ic_fault_login);
                    return;
                }
                PasswordBean passwordBean = new PasswordBean();
                passwordBean.setOldPassword(et_original_password.getText().toString());
                passwordBean.setNewPassword(et_newpassword.getText().toString());
                // If no user info is stored, the save stops here silently, before any request is
                // sent. Otherwise the parsed record supplies the user id.
                String s = SaveUtils.getuserinfo();
                LoginSuccessBean loginSuccessBean;
                if (!TextUtils.isEmpty(s)) {
                    loginSuccessBean = BeanTool.getLoginSuccessBean(s);
                    passwordBean.setUserId(loginSuccessBean.getId());
                } else {
                    return;
                }
                Boolean isdemo = SaveUtils.getis_Demo();
                if (null == isdemo || !isdemo) {
                } else {
                }
                // LinkedHashMap iterates in insertion order, so newPassword, password and phone
                // reach RequestbodyTool.getBody in that order. Both passwords are trimmed,
                // matching the length check. The phone comes from the field read at creation, not
                // from the record just parsed.
                final LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("newPassword", et_new_pw.getText().toString().trim());          //新密码
                map.put("password", et_current_pw.getText().toString().trim());         //原密码
                map.put("phone", ModifyPasswordActivity.this.loginSuccessBean.getPhone());
                OkGo.<String>post("https://www.service.example/api/" + "user/user/" + "updatePassword").upRequestBody(RequestbodyTool.getBody(map)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty reply body ends the handler here with no message shown to the
                        // user.
                        if (TextUtils.isEmpty(body)) {
                            return;
                        }
                        ChangePwBean changePwBean = new Gson().fromJson(body, ChangePwBean.class);
                        // Only statusCode 200 counts as success. Any other code shows statusMsg
                        // taken from the same reply.
                        if (changePwBean.getStatusCode() == 200) {
                            // commitAllowingStateLoss lets the dialog be added even if the
                            // activity has already saved its state while the request was in
                            // flight.
                            fm.beginTransaction().add(dialogFragment, "修改成功").commitAllowingStateLoss();
                            // After 1200 ms the steps run in this order: dismiss the dialog if it
                            // is still attached, clear the stored user info, call finishAll, start
                            // LoginActivity, then finish this screen.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (dialogFragment.isAdded()) {
                                        dialogFragment.dismissAllowingStateLoss();
                                    }
                                    SaveUtils.clearuserinfo();
                                    App.getInstance().finishAll();
                                    startActivity(new Intent(ModifyPasswordActivity.this, LoginActivity.class));
                                    finish();
                                }
                            }, 1200);
                        } else {
                            ToastTool.showImgToast(ModifyPasswordActivity.this, changePwBean.getStatusMsg(), R.mipmap.ic_fault_login);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }
}
