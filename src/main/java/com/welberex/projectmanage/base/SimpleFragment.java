/*
 * Gives fragments a fixed start-up order: onAttach stores the host as both Activity and Context,
 * onCreateView inflates layoutId(), and onViewCreated binds views with ButterKnife, sets up the
 * immersion bar, then calls initEventAndData() and clicks(). The binding is released in
 * onDestroyView and the bar in onDestroy. BaseFragment injects and attaches its presenter before
 * calling this onViewCreated, so the presenter exists when initEventAndData runs.
 */
package com.welberex.projectmanage.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment without a presenter: inflates layoutId(), binds its views, then runs
 * initEventAndData() and clicks().
 */
public abstract class SimpleFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws a ClassCastException if the context is not an Activity.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initEventAndData and clicks, which run next and use them.
        mUnBinder = ButterKnife.bind(this, view);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initEventAndData();
        clicks();
    }

    protected void initImmersionBar() {
        // Recreated on every onViewCreated, while destroy runs only once, in onDestroy.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on each view teardown; a fragment whose view is created again is bound again in
        // onViewCreated.
        mUnBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    protected abstract int layoutId();

    protected abstract void initEventAndData();

    protected abstract void clicks();
}
