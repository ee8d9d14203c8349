/*
 * Keeps the DataManager given to its injected constructor and implements
 * MyCompleteMissionContract.Presenter, adding no methods of its own.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.MyCompleteMissionContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MyCpltMsionPresenter extends Rxpresenter<MyCompleteMissionContract.MyCpltMsionViewIml> implements MyCompleteMissionContract.Presenter {
    private DataManager dataManager;
    @Inject
    public MyCpltMsionPresenter(DataManager dataManager) {
        this.dataManager =dataManager;
    }
}
