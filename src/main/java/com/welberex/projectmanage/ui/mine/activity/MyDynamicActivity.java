/*
 * A screen whose only behaviour is a back button that finishes the activity. clicks attaches that
 * listener; the data, error and progress hooks are empty.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;

/**
 * Raw BaseActivity with no presenter type; initInject is empty, so nothing is injected.
 */
public class MyDynamicActivity extends BaseActivity{
    @BindView(R.id.iv_backtToMine)
    ImageView iv_backtToMine;

    @Override
    public int layoutId() {
        return R.layout.layout_mydynamic;
    }

    @Override
    protected void initInject() {
    }

    /**
     * iv_backtToMine must already be bound when this runs, or setOnClickListener fails.
     */
    @Override
    public void clicks() {
        iv_backtToMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }
}
