/*
 * Presenter bound to the milepost report contract. It only keeps the injected DataManager and
 * declares no request methods of its own.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.MilepostReportContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MilepostReportPresenter extends Rxpresenter<MilepostReportContract.milepostreportIml> implements MilepostReportContract.presenter {
    private DataManager dataManager;

    @Inject
    public MilepostReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
