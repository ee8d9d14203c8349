/*
 * Pairs the month-report presenter, which takes month, userId, year and an optional addTime, with
 * the view that receives the resulting MonthReportBean.
 */
package com.welberex.projectmanage.ui.homepage.activity.currentmonthreport;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface CurrentMonthReportContract {
    interface presenter extends BasePresenter<currentmonthreportIml>{
        /**
         * A null or empty addTime is allowed; the presenter then leaves it out of the request.
         */
        void getMonthReport(int month,int userId,int year,String addTime);
    }

    interface currentmonthreportIml extends BaseView {
        void showMonthReport(MonthReportBean monthReportBean);
    }
}
