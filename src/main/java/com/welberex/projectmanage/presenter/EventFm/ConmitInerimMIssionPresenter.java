/*
 * Presenter for the interim-mission view contract; it only keeps a DataManager supplied through
 * Dagger constructor injection and declares no request methods.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.ConmitInerimMissionContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class ConmitInerimMIssionPresenter extends Rxpresenter<ConmitInerimMissionContract.ConmitInerimMissionViewIml> implements ConmitInerimMissionContract.Presenter {
    private DataManager dataManager;

    @Inject
    public ConmitInerimMIssionPresenter(DataManager d) {
        dataManager = d;
    }
}
