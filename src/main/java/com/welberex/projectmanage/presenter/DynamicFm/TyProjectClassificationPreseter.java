/*
 * Requests the dynamics for a project classification and shows them in the view. getDynamic turns
 * the SearchDynamicBean into a request body and calls DataManager.getTyClassification rather than
 * getDynamic, while keeping the same TyDynamicBean result type and view callbacks. The stream
 * passes through RxTool's scheduler and result transformers, and the subscription is handed to
 * addSubscribe.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import android.util.Log;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.dynamic.TyProjectClassificationContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 *项目分类动态
 */
public class TyProjectClassificationPreseter extends Rxpresenter<TyProjectClassificationContract.typrojectclassificationIml> implements TyProjectClassificationContract.presenter {

    private DataManager dataManager;

    @Inject
    public TyProjectClassificationPreseter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getDynamic(SearchDynamicBean bean) {
        // The endpoint is getTyClassification, yet the reply is still read as a TyDynamicBean and
        // shown with showDynamic, the same as the general dynamics presenter.
        addSubscribe(dataManager.getTyClassification(RequestbodyTool.getBody(bean))
        .compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TyDynamicBean>(mView) {

                    @Override
                    public void onNext(TyDynamicBean bean) {
                        mView.showDynamic(bean);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() runs before hidePro, and only completion hides it
                        // here. An error relies on CommonSubscriber's onError.
                        super.onComplete();
                        mView.hidePro();
                        Log.e("动态获取","完成");
                    }
                }));
    }
}
