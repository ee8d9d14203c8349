/*
 * Fetches the latest-dynamic summary for a user from DataManager and hands each result to the
 * view's showMyLatestDynamic. The request passes through the shared scheduler and result-handling
 * transformers. The subscription is registered through addSubscribe so the base presenter can
 * track it.
 */
package com.welberex.projectmanage.ui.event.activity.mywordcircle;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.MyLatestDynamicBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class MyWorkCirclePresenter  extends Rxpresenter<MyWorkCircleContract.mywordcircleIml> implements  MyWorkCircleContract.presenter{

    private DataManager dataManager;

    @Inject
    public MyWorkCirclePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getMyLatestDynamic(int userId) {
        LinkedHashMap<String,Object> finalMap = new LinkedHashMap<String,Object>();
        finalMap.put("userId",userId);
        // The subscriber is built with mView. onNext is the only callback overridden here, so
        // errors and completion are handled by CommonSubscriber.
        addSubscribe(dataManager.getMyLatestDynamic(userId)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<MyLatestDynamicBean>(mView) {
                    @Override
                    public void onNext(MyLatestDynamicBean myLatestDynamicBean) {
                        mView.showMyLatestDynamic(myLatestDynamicBean);
                    }
                })
        );
    }

}
