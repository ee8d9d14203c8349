/*
 * Declares a view receiving a MonthlyBean and a presenter typed to that view. The presenter's
 * single request method takes two int arguments.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MonthlyBean;

public interface Month_Summary_MSContract {
    interface monthsummarymsIml extends BaseView{
        void showMonthlyInfo(MonthlyBean monthlyBean);
    }
    interface presenter extends BasePresenter<monthsummarymsIml>{
        void getMonthlyInfo(int id, int id1);
    }
}
