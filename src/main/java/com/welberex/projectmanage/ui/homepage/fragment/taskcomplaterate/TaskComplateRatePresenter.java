/*
 * Fetches the ranking for a company, month and year through DataManager and hands it to the view.
 * RxTool's transformers schedule the request and unwrap the result. addSubscribe registers the
 * subscription, and onNext passes the list to showTaskComplateRate before onComplete calls
 * hidePro.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.TaskComplateRateBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class TaskComplateRatePresenter extends Rxpresenter<TaskComplateRateContract.taskcomplateIml> implements TaskComplateRateContract.presenter{

    private DataManager dataManager;
    @Inject
    public TaskComplateRatePresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }
    @Override
    public void getTaskComplateRate(int userId ,int currentMonth ,int currentYear) {
        addSubscribe(
        dataManager.getTaskComplateRate(userId,currentMonth,currentYear).compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<List<TaskComplateRateBean>>(mView) {
            @Override
            public void onNext(List<TaskComplateRateBean> rateList) {
                mView.showTaskComplateRate(rateList);
            }

            @Override
            public void onComplete() {
                // CommonSubscriber's own completion handling runs first, then hidePro checks
                // whether any entry was shown.
                super.onComplete();
                mView.hidePro();
            }
        }));
    }
}
