/*
 * Presenter that loads dynamics from DataManager and pushes them to the view. getDyMsg converts
 * the search bean into a request body and picks one of two endpoints based on the isLatest flag,
 * while getDynamicByCondition passes a raw map straight to the data layer. Each chain uses the
 * shared scheduler and result transformers, is registered through addSubscribe, and hides the
 * view's progress indicator in onComplete.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import android.util.Log;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.dynamic.LastestDynamicContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class LastestDynamicPresenter extends Rxpresenter<LastestDynamicContract.lastestdynamicIml>
        implements LastestDynamicContract.presenter {
    private DataManager dataManager;
    @Inject
    public LastestDynamicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getDyMsg(SearchDynamicBean bean, Boolean isLatest) {
        //得到最新动态/全部动态
        if(!isLatest){
            addSubscribe(dataManager.getDynamic(RequestbodyTool.getBody(bean))
                    .compose(RxTool.rxSchedulerHelper())//统一线程处理
                    .compose(RxTool.handleResult())//对结果进行判断和装换
                    .subscribeWith(new CommonSubscriber<TyDynamicBean>(mView) {
                        @Override
                        public void onNext(TyDynamicBean bean) {
                            mView.showDynamic(bean);
                        }

                        @Override
                        public void onComplete() {
                            // super.onComplete() runs first, so the completion handling in
                            // CommonSubscriber happens before the progress indicator is hidden.
                            super.onComplete();
                            // hidePro is called only on completion, because onError is not
                            // overridden in this subscriber.
                            mView.hidePro();
                            Log.e("动态获取","完成");
                        }
                    }));
        }else {
            addSubscribe(dataManager.getLatestDy(RequestbodyTool.getBody(bean))
                    .compose(RxTool.rxSchedulerHelper())//统一线程处理
                    .compose(RxTool.handleResult())//对结果进行判断和装换
                    .subscribeWith(new CommonSubscriber<TyDynamicBean>(mView) {
                        @Override
                        public void onNext(TyDynamicBean bean) {
                            mView.showDynamic(bean);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mView.hidePro();
                            Log.e("动态获取","完成");
                        }
                    }));
        }
    }

    @Override
    public void getDynamicByCondition(HashMap<String, Object> map) {
        // Unlike in getDyMsg, the map goes to the data manager as it is, without being wrapped by
        // RequestbodyTool.
        addSubscribe(dataManager.getDynamicByCondition(map)
                .compose(RxTool.rxSchedulerHelper())//统一线程处理
                .compose(RxTool.handleResult())//对结果进行判断和装换
                .subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView) {
                    @Override
                    public void onNext(MyDynamicInfoBean myDynamicInfoBean) {
                        // The result type differs from getDyMsg: a MyDynamicInfoBean is passed to
                        // showDynamicInfo instead of showDynamic.
                        mView.showDynamicInfo(myDynamicInfoBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
