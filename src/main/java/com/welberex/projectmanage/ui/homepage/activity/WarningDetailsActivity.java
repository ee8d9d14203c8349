/*
 * Skeleton screen that only injects its presenter through the activity component and inflates
 * layout_warningdetails. Every other callback, including attachView and detachView from the
 * presenter-side contract it implements, has an empty body. Nothing here loads or shows data.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.WarningDetailsContract;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailsPresenter;

public class WarningDetailsActivity extends BaseActivity<WarningDetailsPresenter> implements WarningDetailsContract.WarningDetilsPresenterIml{
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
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

    @Override
    public void clicks() {

    }

    @Override
    public int layoutId() {
        return R.layout.layout_warningdetails;
    }

    /**
     * attachView and detachView come from the implemented contract interface and do nothing here.
     */
    @Override
    public void attachView(WarningDetailsContract.WarningDeatilsIml view) {

    }

    @Override
    public void detachView() {

    }
}
