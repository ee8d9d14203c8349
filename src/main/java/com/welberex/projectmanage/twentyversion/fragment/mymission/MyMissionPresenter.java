/*
 * Stores the injected DataManager and adds nothing to the presenter contract, which declares no
 * methods of its own.
 */
package com.welberex.projectmanage.twentyversion.fragment.mymission;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MyMissionPresenter extends Rxpresenter<MyMIssionContract.mymissionIml>
        implements MyMIssionContract.presenter{
    private DataManager dataManager;

    @Inject
    public MyMissionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
