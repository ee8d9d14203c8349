/*
 * Presenter for the dynamic search: getAllDynamicInfo asks DataManager for one page of results,
 * and the two RxTool transformers set the schedulers and unwrap the response before the bean
 * reaches the view. A view must be attached as mView before a request, because both callbacks call
 * it.
 */
package com.welberex.projectmanage.twentyversion.fragment.searchalldynamic;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class SearchAllDynamicPresenter  extends Rxpresenter<SearchAllDynamicContract.searchalldynamicIml> implements SearchAllDynamicContract.presenter {


    private DataManager dataManager;
    @Inject
    public SearchAllDynamicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getAllDynamicInfo(int specialType, int pageIndex, int pageSize, String keyWords, int openType) {
        // Passing the subscription to addSubscribe keeps it with the presenter's other
        // subscriptions instead of leaving it loose.
        addSubscribe(dataManager.getDynamicInfo(specialType,pageIndex,pageSize,keyWords,openType)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView) {
                    @Override
                    public void onNext(MyDynamicInfoBean response) {
                        mView.showDynamicInfo(response);

                    }



                    @Override
                    public void onComplete() {
                        // The progress indicator is hidden here, after the base completion
                        // handling; onNext passes each bean on unchanged.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
