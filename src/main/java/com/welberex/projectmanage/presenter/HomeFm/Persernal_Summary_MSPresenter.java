/*
 * Holds an injected DataManager for the Personal_Summary_MsContract view; the constructor only
 * stores the manager, and the class has no request methods.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Personal_Summary_MsContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Persernal_Summary_MSPresenter extends Rxpresenter<Personal_Summary_MsContract.personal_summary_msIml>implements Personal_Summary_MsContract.presenter{

    private DataManager dataManager;

    @Inject
    public Persernal_Summary_MSPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
