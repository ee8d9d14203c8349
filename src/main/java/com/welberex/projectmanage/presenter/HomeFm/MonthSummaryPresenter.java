/*
 * Requests the monthly summary for a company and staff member and hands it to the view.
 * getMonthlyInfo builds a request body and runs the DataManager call through the shared scheduler
 * and result-handling transformers. A CommonSubscriber then shows the result and hides the
 * progress indicator on completion, and the subscription is passed to addSubscribe of the base
 * presenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Month_Summary_MSContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class MonthSummaryPresenter extends Rxpresenter<Month_Summary_MSContract.monthsummarymsIml> implements Month_Summary_MSContract.presenter{
    private DataManager dataManager;
    @Inject
    public MonthSummaryPresenter(DataManager dataManager){this.dataManager = dataManager;}

    @Override
    public void getMonthlyInfo(int comId, int staffId) {
        // LinkedHashMap keeps the keys in insertion order, comId then userId; staffId is sent
        // under the key userId.
        LinkedHashMap params = new LinkedHashMap();
        params.put("comId", comId);
        params.put("userId", staffId);
        addSubscribe(
                dataManager.getMonthlyInfo(RequestbodyTool.getBody(params))
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<MonthlyBean>(mView) {
                            @Override
                            public void onNext(MonthlyBean monthlyBean) {
                                mView.showMonthlyInfo(monthlyBean);
                            }

                            @Override
                            public void onComplete() {
                                // The parent's completion handling runs before the progress
                                // indicator is hidden; hidePro is reached only through completion,
                                // not from onNext.
                                super.onComplete();
                                mView.hidePro();
                            }
                        })
        );
    }
}
