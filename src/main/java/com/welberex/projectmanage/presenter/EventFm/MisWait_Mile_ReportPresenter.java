/*
 * Presenter bound to the MisWait_Mile_ReportContract. It stores the injected DataManager and adds
 * no request methods beyond those it inherits.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.MisWait_Mile_ReportContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MisWait_Mile_ReportPresenter extends Rxpresenter<MisWait_Mile_ReportContract.miswait_mile_report> implements MisWait_Mile_ReportContract.presenter {
    private DataManager dataManager;

    @Inject
    public MisWait_Mile_ReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
