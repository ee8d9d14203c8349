/*
 * An activity typed on BFPresenter that acts as the BFContract.bfIml view, so the presenter can
 * report errors and show or hide progress through it. Every BaseActivity hook and every one of
 * those view callbacks is overridden here.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.BFContract;
import com.welberex.projectmanage.presenter.MsgFm.BFPresenter;

/**
 * 任务简报
 */
public class BriefingActivity extends BaseActivity <BFPresenter> implements BFContract.bfIml{
    
    
    @Override
    protected void initInject() {

    }

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void clicks() {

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
