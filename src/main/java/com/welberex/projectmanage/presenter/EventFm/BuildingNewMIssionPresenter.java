/*
 * Presenter for the new-mission view contract that only stores a DataManager received through
 * Dagger constructor injection and adds no request methods.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.BuildingNewMissionContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class BuildingNewMIssionPresenter extends Rxpresenter<BuildingNewMissionContract.buildingnmIml> implements BuildingNewMissionContract.presenter {
    /**
     * Set once by the injected constructor; no method in this class reads it.
     */
    private DataManager dataManager;

    @Inject
    public BuildingNewMIssionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
