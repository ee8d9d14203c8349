/*
 * Fetches the dynamics feed for a SearchDynamicBean and passes the result to the attached view.
 * getDynamic turns the bean into a request body with RequestbodyTool and asks
 * DataManager.getDynamic for the data. It runs the stream through RxTool's scheduler and
 * result-handling transformers and hands the resulting subscription to addSubscribe.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import android.util.Log;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.dynamic.RelatedToMeContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 *与我相关的动态
 */
public class RelatedToMePresenter extends Rxpresenter<RelatedToMeContract.relatedtomeIml> implements RelatedToMeContract.presenter {
    private DataManager dataManager;

    @Inject
    public RelatedToMePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    @Override
    public void getDynamic(SearchDynamicBean bean) {
        // The scheduler transformer is applied before handleResult, and both are applied before
        // subscribeWith, so the subscriber only sees the unwrapped TyDynamicBean.
        addSubscribe(dataManager.getDynamic(RequestbodyTool.getBody(bean))
                .compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TyDynamicBean>(mView) {

                    @Override
                    public void onNext(TyDynamicBean bean) {
                        mView.showDynamic(bean);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() runs first so CommonSubscriber's own completion
                        // handling happens before hidePro. hidePro is called only from onComplete
                        // here, so an error path depends on CommonSubscriber's onError.
                        super.onComplete();
                        mView.hidePro();
                        Log.e("动态获取","完成");
                    }
                }));
    }
}
