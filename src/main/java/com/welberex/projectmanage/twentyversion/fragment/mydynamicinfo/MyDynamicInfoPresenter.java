/*
 * Loads dynamic info for the attached view: getAllDynamicInfo passes its five arguments unchanged
 * to DataManager.getDynamicInfo, runs the stream through two RxTool transformers, hands each
 * emitted bean to showDynamicInfo, and calls hidePro once the stream completes.
 */
package com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class MyDynamicInfoPresenter extends Rxpresenter<MyDynamicInfoContract.mydynamicinfoIml>
        implements MyDynamicInfoContract.presenter {

    private DataManager dataManager;

    @Inject
    public MyDynamicInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getAllDynamicInfo(int offset, int limit, int type, String keyWords,int flag) {
        // The subscriber built here is passed to addSubscribe, so the base Rxpresenter holds it
        // with the presenter's other subscriptions.
        addSubscribe(
            dataManager.getDynamicInfo(offset, limit, type, keyWords,flag)
                    .compose(RxTool.rxSchedulerHelper())
                    .compose(RxTool.handleResult())
                    .subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView){
                        @Override
                        public void onNext(MyDynamicInfoBean myDynamicInfoBean) {
                            mView.showDynamicInfo(myDynamicInfoBean);
                        }

                        @Override
                        public void onComplete() {
                            // The base completion handling runs before hidePro, and onNext alone
                            // never hides progress, so a stream that emits without completing
                            // leaves it shown.
                            super.onComplete();
                            mView.hidePro();
                        }
                    })
        );
    }
}
