/*
 * Presenter bound to the WaittingReportMissionContract view that stores only the DataManager
 * Dagger injects; it defines no requests or view callbacks itself, so its behaviour is what
 * Rxpresenter provides.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.WaittingReportMissionContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class WaittingReportMissionPresenter extends Rxpresenter<WaittingReportMissionContract.WaittingReportMisssionViewIml> implements WaittingReportMissionContract.Presenter{

    private DataManager dataManager;

    @Inject
    public WaittingReportMissionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
