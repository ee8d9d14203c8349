/*
 * Drives the account activation screen. It fills read-only company and phone fields from the
 * launching Intent and checks a locally drawn picture code. It then runs a 60-second SMS-code
 * countdown and validates each input in turn. Finally it hands the phone, password, SMS code and
 * company code to the injected presenter. The presenter answers through showErrorMsg or
 * ActivationSucess, and the countdown subscription kept in mdDisposable is disposed in onDestroy.
 */
package com.welberex.projectmanage.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.ActivationContract;
import com.welberex.projectmanage.presenter.main.ActivationPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StringUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.Code;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

/**
 * mPresenter is used in this class but never assigned here; initInject is where the activity
 * component injects into this instance.
 */
public class ActivationActivity extends BaseActivity<ActivationPresenter> implements ActivationContract.ActivationViewIml {


    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.et_company_code)
    EditText et_company_code;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_yzcode)
    EditText et_yzcode;
    @BindView(R.id.et_loging_password)
    EditText et_loging_password;
    @BindView(R.id.et_confirm_loging_password)
    EditText et_confirm_loging_password;
    @BindView(R.id.ed_piccode)
    EditText ed_piccode;
    /**
     * Company code read from the launch Intent. It is never displayed, since the field shows
     * comName instead. The activation click refuses to proceed while it is null or empty.
     */
    private String comCode;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_regetcode)
    TextView tv_regetcode;
    @BindView(R.id.btn_activation)
    Button btn_activation;
    /**
     * Handle of the running SMS countdown. Each getCode call replaces it, and onDestroy disposes
     * it so that no tick updates a destroyed view.
     */
    private Disposable mdDisposable;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Every presenter message gets the same fault-icon toast. The screen closes as well only
        // when the text equals one of the two success strings, with or without the full-width
        // exclamation mark.
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
        if (msg.equals("激活成功！")||msg.equals("激活成功")){
            finish();
        }
    }

    @Override
    public void initEventAndData() {
        // Pan mode keeps the focused field visible when the keyboard opens, without resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The same Code singleton later supplies the expected text, so the picture and the check
        // stay paired until the next refresh.
        iv_code.setImageBitmap(Code.getInstance().createBitmap());
        // Removing the key listeners makes the company and phone fields uneditable, so they keep
        // the values passed in by the Intent.
        et_company_code.setKeyListener(null);
        et_tel.setKeyListener(null);
        // An exception while reading extras is only printed. A missing extra leaves its field
        // empty and comCode null, and the activation click then rejects a null comCode.
        try {
            Intent intent=getIntent();
            String phone=intent.getStringExtra("tel");
            String comName=intent.getStringExtra("comName");
            et_company_code.setText(comName);
            et_tel.setText(phone);
            comCode=intent.getStringExtra("comCode");
        } catch (Exception e) {
           e.printStackTrace();
        }
        // The demo flag is a nullable Boolean: null and false both hide the label, and only true
        // shows it. The null test must come first, because comparing a null Boolean with true
        // unboxes it and throws.
        Boolean is_demo = SaveUtils.getis_Demo();
        // tv_isdemo is not among the bound fields, so it is looked up directly.
        TextView tv_isdemo=(TextView) findViewById(R.id.tv_isdemo);
        if (is_demo ==null){
            tv_isdemo.setVisibility(View.GONE);
        }  else if (is_demo ==true){
            tv_isdemo.setVisibility(View.VISIBLE);
        } else{
            tv_isdemo.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.rl_title).init();
    }

    @Override
    public void clicks() {
        tv_regetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Regenerates both the image and the expected code, so any text already typed in
                // ed_piccode must now match the new picture.
                iv_code.setImageBitmap(Code.getInstance().createBitmap());
            }
        });
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code=ed_piccode.getText().toString().trim();
                if (TextUtils.isEmpty(code)){
                    ToastTool.showImgToast(ActivationActivity.this,"图形验证码不能为空",R.mipmap.ic_fault_login);
                    return;
                }
                // Both sides are lowercased, so typing "ab3x" or "AB3X" passes when the expected
                // code is "Ab3X".
                if (!code.toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                    ToastTool.showImgToast(ActivationActivity.this,"图形验证码输入错误",R.mipmap.ic_fault_login);
                    return;
                }
                // The phone comes from the read-only field filled by the Intent, so a failed check
                // means the passed-in number itself failed StringUtils.checkCellphone.
                String phone = et_tel.getText().toString();
                if (!StringUtils.checkCellphone(phone)){
                    ToastTool.showImgToast(ActivationActivity.this,"请输入正确的联系电话",R.mipmap.ic_fault_login);
                    return;
                }
                getCode(phone);
            }
        });
        btn_activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: company code, picture code, phone, SMS code, then the two passwords.
                if (TextUtils.isEmpty(comCode)){
                    ToastTool.showImgToast(ActivationActivity.this,"企业码不能为空",R.mipmap.ic_fault_login);
                    return;
                }
                String code=ed_piccode.getText().toString().trim();
                if (TextUtils.isEmpty(code)){
                    ToastTool.showImgToast(ActivationActivity.this,"图形验证码不能为空",R.mipmap.ic_fault_login);
                    return;
                }
                if (!code.toLowerCase().equals(Code.getInstance().getCode().toLowerCase())) {
                    ToastTool.showImgToast(ActivationActivity.this,"图形验证码输入错误",R.mipmap.ic_fault_login);
                    return;
                }
                String phone = et_tel.getText().toString().trim();
                if (!StringUtils.checkCellphone(phone)){
                    ToastTool.showImgToast(ActivationActivity.this,"请输入正确的手机号码",R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_yzcode.getText().toString().trim())){
                    ToastTool.showImgToast(ActivationActivity.this,"验证码不能为空",R.mipmap.ic_fault_login);
                    return;
                }
                String psw = et_loging_password.getText().toString().trim();
                String confirm_psw = et_confirm_loging_password.getText().toString().trim();
                if (TextUtils.isEmpty(psw)||TextUtils.isEmpty(confirm_psw)){
                    ToastTool.showImgToast(ActivationActivity.this,"密码不能设置为空",R.mipmap.ic_fault_login);
                    return;
                }
                // The length, the equality check and the password sent all use the trimmed
                // values, as login trims the password it sends.
                if (psw.length()<6||confirm_psw.length()<6){
                    // For example, a trimmed password of five characters such as "abc12" is
                    // rejected here even when both entries match.
                    ToastTool.showImgToast(ActivationActivity.this,"密码最少6位数",R.mipmap.ic_fault_login);
                    return;
                }
                if (!psw.equals(confirm_psw)){
                    ToastTool.showImgToast(ActivationActivity.this,"2次输入密码不一致",R.mipmap.ic_fault_login);
                    return;
                }
                // The SMS code is sent as typed, while the phone and password are sent trimmed.
                // The result comes back through ActivationSucess or showErrorMsg.
                mPresenter.startActicationUser(phone,psw,et_yzcode.getText().toString(),comCode);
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
    public void ActivationSucess() {
        ToastTool.showImgToast(this, "激活成功", R.mipmap.ic_succeed_login);
        finish();

    }


    @Override
    public int layoutId(){
        return R.layout.activity_activation;
    }
    /*
    * 获取验证码,点击获取,60秒后重新获取
    * */
    private void getCode(String phone) {
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 at once and then one value per second up to
        // 60. The label therefore reads 60s, 59s and so on down to 0s before the flow completes.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Interval ticks arrive on a background scheduler, so these view updates
                        // depend on the observeOn(mainThread) above.
                        tv_getcode.setText(60 - aLong + "s");
                        Log.e("还在数吗:", 60 - aLong + "s");
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        tv_getcode.setTextColor(getResources().getColor(R.color.text666));
                        tv_getcode.setEnabled(false);
                        mPresenter.getPhoneCode(phone);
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
    protected void onDestroy() {
        super.onDestroy();
        // The handle is null until the first code request, hence the check. Disposing stops later
        // ticks from touching the views after destroy.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

}
