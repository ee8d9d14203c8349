/*
 * Activity for the Mission_AssignComContract view, tied to Mission_AssignComPresenter through
 * BaseActivity's type parameter.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.Mission_AssignComContract;
import com.welberex.projectmanage.presenter.EventFm.Mission_AssignComPresenter;

public class Mission_AssignComActivity extends BaseActivity<Mission_AssignComPresenter> implements Mission_AssignComContract.mission_assigncomIml {
    @Override
    protected void initInject() {
        // Passes this instance to the activity component obtained from BaseActivity for dependency
        // injection.
        getActivityConponent().inject(this);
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
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

}
