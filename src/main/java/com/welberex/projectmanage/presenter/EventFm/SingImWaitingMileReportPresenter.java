/*
 * Stores the injected DataManager and binds the view type through Rxpresenter, but declares
 * nothing beyond its constructor. The DataManager is never read in this class itself.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.SingImWaitingMileReportContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class SingImWaitingMileReportPresenter extends Rxpresenter<SingImWaitingMileReportContract.singimwaitingmilereportIml> implements SingImWaitingMileReportContract.presenter {

    private DataManager dataManager;

    @Inject
    public SingImWaitingMileReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
