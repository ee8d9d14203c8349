/*
 * Presenter for the AssignMissionContract that only stores the DataManager received through
 * constructor injection; apart from that constructor it declares no methods.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.AssignMissionContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class AssignMissionPresenter extends Rxpresenter<AssignMissionContract.AssignMissionViewIml> implements AssignMissionContract.Presenter {


    private DataManager dataManager;
    @Inject
    public AssignMissionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



}
