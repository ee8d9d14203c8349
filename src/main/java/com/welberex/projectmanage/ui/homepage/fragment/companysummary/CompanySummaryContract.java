/*
 * Defines the view and presenter pair for the summary screen. The presenter fetches company-wide
 * and per-user figures for a report time, and the view receives each as a CompanySummaryBean.
 */
package com.welberex.projectmanage.ui.homepage.fragment.companysummary;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface CompanySummaryContract {

    interface companysummaryIml extends BaseView {

        void showCompanySummary(CompanySummaryBean bean);

        void showPersonSummary(CompanySummaryBean bean);

    }

    interface presenter extends BasePresenter<companysummaryIml> {

        //获取公司汇总
        void getCompanySummary(int companyId,String addTime);
        //获取个人汇总
        void getPersonSummary(int companyId,int userId,String addTime);
    }

}
