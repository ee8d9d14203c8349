/*
 * Shows the user's head image and phone number, and links to the head-image and password screens.
 * Both fields are filled in onResume from the stored login, not in initEventAndData, so they
 * refresh every time the screen comes back to the front. The three rows' clicks open the other
 * screens or finish this one.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.EditPersonInfoContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.MineFm.EditPersonInfoPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;

import butterknife.BindView;

/**
 * 个人信息：头像和手机号；点头像一栏去换头像，点修改密码一栏去改密码。
 * Shown again on each return, so a new head image appears at once.
 */
public class EditPersonInfoActivity extends BaseActivity<EditPersonInfoPresenter> implements EditPersonInfoContract.EditPersonInfoViewIml {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_backtToMine)
    ImageView iv_backtToMine;
    @BindView(R.id.rl_modifypassword)
    RelativeLayout rl_modifypassword;
    /**
     * Bound to the tv_tel view; onResume writes the phone number into it.
     */
    @BindView(R.id.tv_tel)
    TextView iv_tel;
    @BindView(R.id.rl_headimg)
    RelativeLayout rl_headimg;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_edit_person_info;
    }

    /**
     * Left empty because onResume also runs on the first show and does the filling.
     */
    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        // Without a stored login, nothing is written and both views keep what the layout gives
        // them.
        if (loginSuccessBean != null) {
            ImageLoader.loadHeadImg(this, loginSuccessBean.getHeadImage(), iv_head);
            iv_tel.setText(loginSuccessBean.getPhone());
        }
    }

    @Override
    protected void clicks() {
        iv_backtToMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The head-image screen opens on top of this one. After it closes, onResume reads BeanTool
        // again and shows the new image.
        rl_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditPersonInfoActivity.this, EditPersonImgActivity.class));
            }
        });
        rl_modifypassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays below ModifyPasswordActivity, so pressing Back returns here.
                startActivity(new Intent(EditPersonInfoActivity.this, ModifyPasswordActivity.class));
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }
}
