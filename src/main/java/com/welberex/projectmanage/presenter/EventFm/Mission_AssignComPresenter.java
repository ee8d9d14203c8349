/*
 * Receives a DataManager through its injected constructor and keeps it in a field; it implements
 * Mission_AssignComContract.presenter but defines no requests.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.Mission_AssignComContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class  Mission_AssignComPresenter extends Rxpresenter<Mission_AssignComContract.mission_assigncomIml> implements Mission_AssignComContract.presenter {
    private  DataManager manager;
    @Inject
    public Mission_AssignComPresenter(DataManager manager) {
        this.manager=manager;
    }
}
