/*
 * Warning screen that only sets up its header: it injects the presenter, shows
 * activity_my_warning, gives the shared title bar a back icon and the title 我的预警, and closes when
 * back is tapped.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.MyWarningContract;
import com.welberex.projectmanage.presenter.main.MyWarningPresenter;

/**
 * 我的预警。Like WarningDetailsActivity, it shows its page only: its presenter asks the server
 * for nothing.
 */
public class MyWarningActivity extends BaseActivity<MyWarningPresenter> implements MyWarningContract.MyWarningViewIml {

    /**
     * Looked up by hand in initEventAndData rather than bound by annotation; clicks dereferences
     * it, so initEventAndData has to run first.
     */
    private ImageView iv_back;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_my_warning;
    }

    @Override
    protected void initEventAndData() {
        iv_back = findViewById(R.id.iv_back);
        // The title bar layout is shared, so the icon and title text are set in code for this
        // screen.
        iv_back.setImageResource(R.mipmap.back);
        ((TextView) findViewById(R.id.tv_titles)).setText("我的预警");
    }

    @Override
    protected void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
    }
}
