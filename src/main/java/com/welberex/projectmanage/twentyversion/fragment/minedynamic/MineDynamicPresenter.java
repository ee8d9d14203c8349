/*
 * Presenter that loads dynamic info from DataManager and passes each result to the attached view.
 * The request runs through RxTool's scheduler and result helpers. The resulting subscriber is
 * handed to addSubscribe, and the view is told to hide progress once the stream completes.
 */
package com.welberex.projectmanage.twentyversion.fragment.minedynamic;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class MineDynamicPresenter extends Rxpresenter<MineDynamicContract.minedynamicIml> implements MineDynamicContract.presenter {
    private DataManager dataManager;

    @Inject
    public MineDynamicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * 获取我的全部动态
     */
    @Override
    public void getAllDynamicInfo(int type, int projectId, int projectTaskId, int current, int size) {
        // The arguments go to DataManager unchanged. Each emitted value reaches showDynamicInfo,
        // and hidePro runs only when the stream completes.
        addSubscribe(dataManager.getMineDynamicInfo(type,projectId,projectTaskId,current,size)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView) {
                    @Override
                    public void onNext(MyDynamicInfoBean value) {
                        mView.showDynamicInfo(value);

                    }

                    @Override
                    public void onComplete() {
                        // The base completion handling runs first, then the view's progress is
                        // hidden.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }


}
