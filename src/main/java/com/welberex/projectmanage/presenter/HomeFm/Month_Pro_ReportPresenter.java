/*
 * Presenter for the monthly project report contract; it stores the DataManager passed to its
 * @Inject constructor and declares no further methods, leaving the rest of its behaviour to
 * Rxpresenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Month_Pro_ReportContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Month_Pro_ReportPresenter extends Rxpresenter<Month_Pro_ReportContract.month_pro_reportIml> implements Month_Pro_ReportContract.presenter {

    private DataManager dataManager;
    @Inject
    public Month_Pro_ReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
