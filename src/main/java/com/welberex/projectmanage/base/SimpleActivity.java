package com.welberex.projectmanage.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.welberex.projectmanage.app.App;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen without a presenter: sets the layout from layoutId(), binds its views, registers itself
 * with App's list of open activities, then runs initEventAndData() and clicks().
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected ImmersionBar mImmersionBar;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        mUnBinder = ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        onViewCreat();
        initEventAndData();
        clicks();
    }

    /**
     * Runs after the views are bound and before initEventAndData().
     */
    protected void onViewCreat() {
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        mUnBinder.unbind();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    protected abstract int layoutId();

    protected abstract void initEventAndData();

    protected abstract void clicks();
}
