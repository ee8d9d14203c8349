/*
 * Runs the splash delay. getData starts a single 2200 ms timer that calls jumpToNext on the view
 * when it fires, and cutDown calls unSubscribe. Because the timer is registered through
 * addSubscribe, calling cutDown within the delay stops it before jumpToNext runs.
 */
package com.welberex.projectmanage.presenter.main;

import android.app.Activity;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.SplashContract;
import com.welberex.projectmanage.tool.RxTool;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends Rxpresenter<SplashContract.splashViewImpl> implements SplashContract.presenterImpl{

    private Activity mActivity;
    @Inject
    public SplashPresenter(Activity mActivity){
        this.mActivity=mActivity;
    }

    private void startCountDown(){

        // Flowable.timer emits one value after 2.2 seconds and then completes; the value itself is
        // ignored, and only its arrival triggers the jump.
        addSubscribe(Flowable.timer(2200, TimeUnit.MILLISECONDS)
                .compose(RxTool.rxSchedulerHelper()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mView.jumpToNext();
                    }
                }));
    }
    @Override
    public void getData() {
        startCountDown();
    }

    @Override
    public void cutDown() {
        unSubscribe();
    }
}
