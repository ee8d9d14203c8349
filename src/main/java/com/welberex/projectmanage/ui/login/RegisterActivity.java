/*
 * Routes the user into registration. Three choices each start their own screen on top of this one,
 * while the back arrow and the existing-user link both finish it. The title and back icon are set
 * in initEventAndData, and error messages appear as an image toast.
 */
package com.welberex.projectmanage.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.login.RegisterContract;
import com.welberex.projectmanage.presenter.Login.RegisterPresenter;
import com.welberex.projectmanage.tool.ToastTool;

import butterknife.BindView;

/**
 * 注册：选择加入已有企业、创建企业或注册新用户；老用户回到登录。
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.registerIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.btn_enterprise_register)
    Button btn_enterprise_register;
    @BindView(R.id.btn_create_enterprise)
    Button btn_create_enterprise;
    @BindView(R.id.tv_new_user)
    TextView tv_new_user;
    @BindView(R.id.tv_old_user)
    TextView tv_old_user;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("注册");
    }

    @Override
    protected void clicks() {
        // Finishing returns to whichever screen opened this one.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts EnterPriseRegisterActivity without finishing this screen, so pressing Back there
        // returns to these choices.
        btn_enterprise_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterActivity.this, EnterPriseRegisterActivity.class));
            }
        });
        // The same pattern applies to EnterPriseCreateActivity, which also opens above this
        // screen.
        btn_create_enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterActivity.this, EnterPriseCreateActivity.class));
            }
        });
        // RegisterUserActivity also opens above this screen, so this screen stays in the back
        // stack.
        tv_new_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterActivity.this, RegisterUserActivity.class));
            }
        });
        // An existing user goes back to the login screen, which opened this one.
        tv_old_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        // Messages are shown with the ic_fault_login image, the same toast style the ranking
        // screen uses.
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup: content fits beside the status bar, and its icons are dark.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }
}
