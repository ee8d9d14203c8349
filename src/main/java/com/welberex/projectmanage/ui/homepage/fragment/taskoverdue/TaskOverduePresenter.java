/*
 * Fetches overdue-task rows from DataManager and forwards them to the attached view. The request
 * passes through the shared scheduler transformer and then the result-unwrapping transformer, and
 * addSubscribe registers the resulting subscription with the base presenter.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskoverdue;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.TaskOverdueBean;
import com.welberex.projectmanage.model.http.response.GankHttpResponse;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class TaskOverduePresenter extends Rxpresenter<TaskOverdueContract.taskoverdueIml> implements TaskOverdueContract.presenter{

    private DataManager dataManager;

    @Inject
    public TaskOverduePresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    @Override
    public void getTaskOverdue(int companId, int month, int year) {
        // rxSchedulerHelper acts on the raw GankHttpResponse first. handleResult then reduces that
        // response to the bare list that onNext receives.
        addSubscribe(dataManager.getTaskOverdue(companId,month,year).compose(RxTool.<GankHttpResponse<List<TaskOverdueBean>>>rxSchedulerHelper())
        .compose(RxTool.<List<TaskOverdueBean>>handleResult())
        .subscribeWith(new CommonSubscriber<List<TaskOverdueBean>>(mView){
            @Override
            public void onNext(List<TaskOverdueBean> taskOverdueBean) {
                mView.showTaskOverdue(taskOverdueBean);
            }

            @Override
            public void onComplete() {
                // The base completion handling runs first. hidePro follows, letting the view show
                // its empty state once all data has arrived.
                super.onComplete();
                mView.hidePro();
            }
        }));
    }
}
