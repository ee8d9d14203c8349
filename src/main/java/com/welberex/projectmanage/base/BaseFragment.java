package com.welberex.projectmanage.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.di.component.DaggerFragmentComponent;
import com.welberex.projectmanage.di.component.FragmentComponent;
import com.welberex.projectmanage.di.module.FragmentModule;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.login.LoginActivity;

import javax.inject.Inject;

/**
 * Fragment with a presenter: initInject() has the FragmentComponent set mPresenter, which is
 * attached to this fragment while its view exists.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected FragmentComponent getFragmentConponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * The login is no longer valid: forget the saved user, close every screen and ask for a new
     * login.
     */
    @Override
    public void loginOut() {
        SaveUtils.clearuserinfo();
        App.getInstance().finishAll();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    protected abstract void initInject();
}
