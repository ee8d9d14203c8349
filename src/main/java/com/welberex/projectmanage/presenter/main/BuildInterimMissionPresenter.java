/*
 * Presenter for the interim mission building view. It keeps the DataManager it is constructed
 * with, and all other behavior comes from the Rxpresenter base class.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.BuildInterimMissionContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class BuildInterimMissionPresenter extends Rxpresenter<BuildInterimMissionContract.BuildInterimMissionIml> implements BuildInterimMissionContract.BuildInterimMissionPresenterIml {
    private DataManager dataManager;
    @Inject
    public BuildInterimMissionPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }
}
