/*
 * Presenter for the warning-report view. It stores the injected DataManager and declares no
 * request methods of its own, so any behaviour comes from Rxpresenter.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.WarningReportContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class WarningReportPresenter extends Rxpresenter<WarningReportContract.WarningReportViewIml>
                                        implements WarningReportContract.Presenter {

    private  DataManager dataManager;

    @Inject
    public WarningReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
