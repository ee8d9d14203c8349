/*
 * Sends the fragment's task-list query to the DataManager through an Rx chain and forwards each
 * result to the view's showTaskResult, then calls hidePro on completion so the fragment stops its
 * animations.
 */
package com.welberex.projectmanage.twentyversion.fragment.myarrangement;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class ArrangementMissionPresenter extends Rxpresenter<ArrangementMissionContract.arrangementmissionIml> implements ArrangementMissionContract.presenter {

    private DataManager dataManager;

    @Inject
    public ArrangementMissionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void searchModifyTaskList(HashMap<String, Object> map) {
        // The query map is passed through unchanged. The stream is composed with RxTool's
        // scheduler and result helpers, and the subscription is registered with addSubscribe.
        addSubscribe(dataManager.searchTaskList(map).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ModifyTaskListBean>(mView) {
                    @Override
                    public void onNext(ModifyTaskListBean result) {
                        mView.showTaskResult(result);
                    }

                    @Override
                    public void onComplete() {
                        // The base completion handling runs before hidePro ends the fragment's
                        // refresh or load-more animation.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void taskDelate(int taskId) {

    }
}
