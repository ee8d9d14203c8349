/*
 * Presenter bound to the all-mission view contract; Dagger supplies the DataManager through the
 * injected constructor, and the class declares no request methods of its own.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.All_MissionContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class AllMissionPresenter  extends Rxpresenter<All_MissionContract.all_MissionViewIml> implements All_MissionContract.Presenter {
    private  DataManager manager;
    @Inject
    public AllMissionPresenter(DataManager m) {
        manager=m;
    }
}
