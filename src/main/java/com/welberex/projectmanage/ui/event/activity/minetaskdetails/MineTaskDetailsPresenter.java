/*
 * Serves MineTaskDetailsContract's three requests through DataManager. Each method builds an Rx
 * stream, applies RxTool's scheduler transformer, registers the subscription with addSubscribe,
 * and forwards each emitted item to the matching view callback. Details pass through handleResult
 * and arrive as TaskDetailsBean. Delete and push send a JSON body made from a map holding just
 * taskId, and their BaseBean goes to the view without handleResult.
 */
package com.welberex.projectmanage.ui.event.activity.minetaskdetails;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description: 我的任务详情
 */

public class MineTaskDetailsPresenter extends Rxpresenter<MineTaskDetailsContract.minetaskdetailsIml> implements MineTaskDetailsContract.presenter {
    private DataManager dataManager;

    @Inject
    public MineTaskDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTaskDetails(int projectId, int taskId) {
        // handleResult is typed to TaskDetailsBean, so showTaskResult receives the details object
        // itself.
        addSubscribe(dataManager.getTaskDetails(projectId, taskId)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<TaskDetailsBean>handleResult())
                .subscribeWith(new CommonSubscriber<TaskDetailsBean>(mView) {
                    @Override
                    public void onNext(TaskDetailsBean projectsBeen) {
                        mView.showTaskResult(projectsBeen);
                    }
                }));
    }

    @Override
    public void taskDelate(int taskId) {
        // With a single taskId entry, for example taskId 42, the body carries only that key; a
        // LinkedHashMap keeps key order if more are added.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("taskId", taskId);
        // No handleResult step is applied here, so showTaskDelete receives the whole BaseBean and
        // can read its status itself.
        addSubscribe(dataManager.taskDelete(RequestbodyTool.getBody(params))
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean projectsBeen) {
                        mView.showTaskDelete(projectsBeen);
                    }
                }));
    }

    @Override
    public void taskPush(int taskId) {
        // Builds the same single-key body as taskDelate but sends it to taskPush.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("taskId", taskId);
        addSubscribe(dataManager.taskPush(RequestbodyTool.getBody(params))
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean projectsBeen) {
                        mView.showTaskPush(projectsBeen);
                    }
                }));
    }
}
