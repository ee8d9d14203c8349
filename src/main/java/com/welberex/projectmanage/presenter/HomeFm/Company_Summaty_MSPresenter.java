/*
 * Presenter shell for the company summary view. It holds the DataManager passed in by injection
 * and inherits subscription handling from Rxpresenter, and it makes no requests itself.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Company_Summary_MSContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Company_Summaty_MSPresenter extends Rxpresenter<Company_Summary_MSContract.company_summary_msIml> implements Company_Summary_MSContract.presenter {


    private DataManager dataManager;

    @Inject
    public Company_Summaty_MSPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
