package com.welberex.projectmanage.base;

import android.content.Intent;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.di.component.ActivityComponent;
import com.welberex.projectmanage.di.component.DaggerActivityComponent;
import com.welberex.projectmanage.di.module.ActivityModule;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * Screen with a presenter: initInject() has the ActivityComponent set mPresenter, which is then
 * attached to this screen and detached when it is destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    // True until a list screen has shown its first page (its subclasses read and clear it)
    protected boolean isRefresh = true;

    protected ActivityComponent getActivityConponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onViewCreat() {
        super.onViewCreat();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {
    }

    /**
     * The login is no longer valid: forget the saved user, close every screen and ask for a new
     * login.
     */
    @Override
    public void loginOut() {
        SaveUtils.clearuserinfo();
        App.getInstance().finishAll();
        startActivity(new Intent(this, LoginActivity.class));
    }

    protected abstract void initInject();
}
