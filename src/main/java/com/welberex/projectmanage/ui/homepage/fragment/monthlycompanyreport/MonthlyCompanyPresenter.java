/*
 * Presenter for the monthly report contract that keeps a DataManager supplied by constructor
 * injection. All four request methods have empty bodies, so calling them fetches nothing and never
 * reaches the view. The fragment in this package is typed to MonthlyReportPresenter, not this
 * class.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlycompanyreport;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportContract;

import javax.inject.Inject;

public class MonthlyCompanyPresenter extends Rxpresenter<MonthlyReportContract.monthlyreportIml> implements MonthlyReportContract.presenter {

    private DataManager dataManager;
    @Inject
    public MonthlyCompanyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    @Override
    public void getTaskProgress(int companyId, int userId) {

    }
    @Override
    public void getProjectProgress(int companyId, int userId, String addTime) {

    }
    @Override
    public void getCompanySummary(int companyId, String addTime) {

    }
    @Override
    public void getPersonSummary(int companyId, int userId, String addTime) {

    }
}
