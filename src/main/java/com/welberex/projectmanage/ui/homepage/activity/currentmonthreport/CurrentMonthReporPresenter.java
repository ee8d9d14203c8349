/*
 * Loads one month's report for a user. getMonthReport packs the arguments into a map and asks
 * DataManager for the report. RxTool applies scheduling and result unwrapping before the bean
 * reaches the attached view. The subscription is handed to addSubscribe from the base presenter.
 * On completion the view's progress indicator is hidden.
 */
package com.welberex.projectmanage.ui.homepage.activity.currentmonthreport;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class CurrentMonthReporPresenter extends Rxpresenter<CurrentMonthReportContract.currentmonthreportIml> implements
        CurrentMonthReportContract.presenter {

    private DataManager dataManager;
    @Inject
    public CurrentMonthReporPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getMonthReport(int month, int userId, int year, String addTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("month",month);
        map.put("userId",userId);
        map.put("year",year);
        // addTime is sent only when it is non-null and non-empty; otherwise the map carries just
        // month, userId and year.
        if (!TextUtils.isEmpty(addTime))
            map.put("addTime",addTime);
        addSubscribe(dataManager.getMonthReport(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<MonthReportBean>(mView){
                    @Override
                    public void onNext(MonthReportBean monthReportBean) {
                        // Each emitted bean goes straight to the view for display.
                        mView.showMonthReport(monthReportBean);
                    }

                    @Override
                    public void onComplete() {
                        // The base subscriber's completion runs first, then the progress indicator
                        // is hidden.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
