/*
 * Forwards straight to MyProbation. initEventAndData starts that screen and finishes this one at
 * once, so pressing Back from MyProbation does not land here.
 */
package com.welberex.projectmanage.ui.login;

import android.content.Intent;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.presenter.main.ProbationPresenter;
import com.welberex.projectmanage.ui.mine.activity.MyProbation;

/**
 * 申请试用。The application form itself is MyProbation, which this screen opens in its place.
 */
public class ProbationActivity extends BaseActivity<ProbationPresenter> implements BaseView {

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.my_probation;
    }

    @Override
    protected void initEventAndData() {
        startActivity(new Intent(this, MyProbation.class));
        // finish() comes after startActivity, so the next screen is already requested when this
        // one leaves the back stack.
        finish();
    }

    @Override
    protected void clicks() {
    }

    @Override
    public void showErrorMsg(String msg) {
    }
}
