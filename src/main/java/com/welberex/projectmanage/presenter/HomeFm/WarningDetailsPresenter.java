/*
 * Presenter for the WarningDetailsContract view that keeps just the injected DataManager; it
 * declares no requests or callbacks, so its behaviour comes from Rxpresenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.WarningDetailsContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class WarningDetailsPresenter extends Rxpresenter<WarningDetailsContract.WarningDeatilsIml> implements WarningDetailsContract.WarningDetilsPresenterIml {

    private  DataManager dataManager;

    @Inject
    public WarningDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
