/*
 * Sends a code request for whatever is typed into the password field. Tapping tv_getcode trims the
 * text and passes it to the presenter's getPhoneCode, and the back arrow finishes the screen.
 * Error messages appear as an image toast.
 */
package com.welberex.projectmanage.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.TestContract;
import com.welberex.projectmanage.presenter.main.TestPresenter;
import com.welberex.projectmanage.tool.ToastTool;

import butterknife.BindView;

/**
 * 测试：向输入的手机号发送验证码，结果以提示显示。
 */
public class TestActivity extends BaseActivity<TestPresenter> implements TestContract.ViewTestIml {

    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() drops surrounding spaces, so "  abc  " is sent as "abc". An empty box
                // sends an empty string, and nothing here checks it first.
                mPresenter.getPhoneCode(password.getText().toString().trim());
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
    }
}
