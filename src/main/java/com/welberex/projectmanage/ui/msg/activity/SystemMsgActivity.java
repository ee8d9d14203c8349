/*
 * Screen that only forwards: as soon as its data step runs it starts SystemNoticeActivity and
 * finishes itself, so going back from the notices skips it. Its layout, click and error hooks do
 * nothing of note.
 */
package com.welberex.projectmanage.ui.msg.activity;

import android.content.Intent;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.SystemMsgContract;
import com.welberex.projectmanage.presenter.MsgFm.SystemMsgPresenter;
import com.welberex.projectmanage.twentyversion.mission.activity.SystemNoticeActivity;

/**
 * 系统消息。The system notices are read, marked and deleted in SystemNoticeActivity, which this
 * screen opens in its place.
 */
public class SystemMsgActivity extends BaseActivity<SystemMsgPresenter> implements SystemMsgContract.SystemMsgViewIml {

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.test;
    }

    @Override
    protected void initEventAndData() {
        startActivity(new Intent(this, SystemNoticeActivity.class));
        // Finishing right after starting keeps this screen off the back stack.
        finish();
    }

    @Override
    protected void clicks() {
    }

    @Override
    public void showErrorMsg(String msg) {
    }
}
