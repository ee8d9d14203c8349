/*
 * Holds the DataManager passed to its injected constructor and implements the mission presenter
 * contract without issuing any requests of its own.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.MissionContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MissionPresenter extends Rxpresenter<MissionContract.missionIml> implements MissionContract.prsenter {
    private DataManager dataManager;
    @Inject
    public MissionPresenter(DataManager dataManager) {
        this.dataManager =dataManager;
    }
}
