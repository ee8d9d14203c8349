/*
 * Loads a user's delay-request data through the injected DataManager and hands it to the attached
 * view. The caller supplies a ready-made RequestBody. The call passes through RxTool's scheduler
 * and result-handling transformers, and a CommonSubscriber then delivers the bean through
 * showUserDelay and calls hidePro on completion. addSubscribe registers the subscription with the
 * base Rxpresenter.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.TyMyDelayRequestContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.TyMyDelayRequestBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class TyMyDelayRequesPresenter extends Rxpresenter<TyMyDelayRequestContract.mydelayrequestIml> implements TyMyDelayRequestContract.presenter {

    private  DataManager dataManager;


    @Inject
    public TyMyDelayRequesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getUserDelay(int comId, int flag, int pageNum, int userId) {

    }

    @Override
    public void getUserDelay(RequestBody requestBody) {
        addSubscribe(dataManager.getTyMyDelayRequest(requestBody)
        .compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<TyMyDelayRequestBean>(mView) {
            @Override
            public void onNext(TyMyDelayRequestBean tyMyDelayRequestBean) {
                mView.showUserDelay(tyMyDelayRequestBean);
            }


            @Override
            public void onComplete() {
                // The base CommonSubscriber completion runs first, and only then does the view's
                // hidePro run.
                super.onComplete();
                mView.hidePro();
            }
        }));
    }
}
