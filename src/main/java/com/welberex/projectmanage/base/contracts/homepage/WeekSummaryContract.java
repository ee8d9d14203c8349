/*
 * Declares a view that receives a WeeklyBean and a presenter bound to it with one void request
 * method.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;

public interface WeekSummaryContract {

    interface weeksummartIml extends BaseView{

        void showWeeklInfo(WeeklyBean showWeeklInfo);
    }

    interface presenter extends BasePresenter<weeksummartIml>{

        /**
         * Three int arguments (user, week and year), so the compiler will not catch a wrong order.
         */
        void getWeeklyInfo(int userId, int weekID, int yearId);
    }
}
