/*
 * Hosts MineFragment in the ll_tymine container under a white status bar. Its presenter callbacks
 * and click setup do nothing. addFragment runs from initEventAndData and skips adding when the
 * container already holds a fragment.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.TyMienContract;
import com.welberex.projectmanage.presenter.HomeFm.TyMinePresenter;
import com.welberex.projectmanage.ui.mine.fragment.MineFragment;

public class TyMineActivity extends BaseActivity<TyMinePresenter> implements TyMienContract.tymineIml {
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        addFragment();
    }

    @Override
    public void clicks() {

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .barAlpha(0f)
                .init();
    }

    @Override
    public int layoutId() {

        return R.layout.activity_tymine;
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

    private void addFragment(){
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After the activity is recreated, FragmentManager restores the earlier fragment into the
        // container. Returning here keeps a second MineFragment from being stacked on top of it.
        if (supportFragmentManager.findFragmentById(R.id.ll_tymine) != null) {
            return;
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // add() is used, not replace(); a fragment already in the container is kept as is.
        transaction.add(R.id.ll_tymine,new MineFragment());
        // commit is asynchronous, so the fragment attaches after this method returns rather than
        // inside it.
        transaction.commit();
    }


}
