/*
 * Project-anomaly screen that only sets its layout and injects its presenter. Its data, click,
 * progress, error and view-attach callbacks all do nothing.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.ProjectAnomalyContract;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAnomalyPresenter;

public class ProjectAnomalyActivity  extends BaseActivity<ProjectAnomalyPresenter> implements ProjectAnomalyContract.projectAnomalyPresenterImp {
    @Override
    public int layoutId() {
        return R.layout.layout_projectanomaly;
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

    @Override
    protected void initInject() {
        // Fills this activity's injected fields through the activity component.
        getActivityConponent().inject(this);
    }

    @Override
    public void attachView(ProjectAnomalyContract.projectAnomalyImpView mView) {

    }

    @Override
    public void detachView() {

    }
}
