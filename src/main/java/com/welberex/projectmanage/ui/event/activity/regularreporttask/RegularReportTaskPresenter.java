/*
 * Presenter that turns the report screen's requests into DataManager calls and hands results to
 * the attached view. Each call builds its request, switches schedulers through RxTool, and
 * registers the subscription via addSubscribe. Both report methods post to the same taskReport
 * endpoint and answer through showTsskResult, while task details answer through showTaskResult.
 * mView comes from Rxpresenter and must be attached before any call.
 */
package com.welberex.projectmanage.ui.event.activity.regularreporttask;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
* 定期汇报
* */
public class RegularReportTaskPresenter extends Rxpresenter<RegularReportTaskContract.regularreporttaskIml> implements RegularReportTaskContract.presenter {

    /**
     * Supplied once through the injected constructor and used by every request.
     */
    private DataManager dataManager;
    @Inject
    public RegularReportTaskPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }


    @Override
    public void taskReport(String content, String delayTime, int reportType, int status, int taskId, int userId) {
        // A LinkedHashMap keeps insertion order, so the body's keys follow the put order.
        LinkedHashMap<String,Object>map=new LinkedHashMap<>();
        map.put("content",content);
        map.put("delayTime",delayTime);
        map.put("reportType",reportType);
        map.put("status",status);
        map.put("taskId",taskId);
        map.put("userId",userId);

        // No handleResult step here, so the raw BaseBean reaches the view, unlike in
        // getTaskDetails.
        addSubscribe(dataManager.taskReport(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.showTsskResult(bean);
                    }
                })
        );
    }

    @Override
    public void getTaskDetails(int taskId, int userId) {
        // Only this call also goes through RxTool.handleResult(), and its subscriber receives a
        // TaskDetailsBean rather than a BaseBean.
        addSubscribe(dataManager.getTaskDetails(taskId,userId)
        .compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<TaskDetailsBean>(mView) {
            @Override
            public void onNext(TaskDetailsBean bean) {
                mView.showTaskResult(bean);
            }
        })
        );
    }

    @Override
    public void setRegularTask(String content, int reportType, Boolean warning, int taskId, int userId) {
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
        map.put("content",content);
        map.put("reportType",reportType);
        map.put("taskId",taskId);
        map.put("userId",userId);
        map.put("warning",warning);
        addSubscribe(dataManager.taskReport(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.showTsskResult(bean);
                    }
                })
        );
    }

}
