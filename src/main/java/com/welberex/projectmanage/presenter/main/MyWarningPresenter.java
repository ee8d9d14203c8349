/*
 * Presenter for MyWarningContract that keeps the injected DataManager and declares nothing else;
 * everything it does comes from Rxpresenter.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.MyWarningContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MyWarningPresenter extends Rxpresenter<MyWarningContract.MyWarningViewIml> implements MyWarningContract.Presenter {
    private DataManager manager;
    @Inject
    public MyWarningPresenter(DataManager manager) {
        this.manager = manager;
    }
}
