/*
 * Presenter for the delay-request screen. It receives a DataManager through constructor injection
 * and keeps it, and adds no calls beyond those Rxpresenter supplies.
 */
package com.welberex.projectmanage.ui.event.activity.mydelayrequest;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MyRequestDelayPresenter extends Rxpresenter<MyRequestDelayContract.mydelayrequestIml> implements MyRequestDelayContract.presenter {
    private DataManager dataManager;

    @Inject
    public MyRequestDelayPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
