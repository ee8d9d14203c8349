/*
 * Presenter for the warning detail view contract that only holds the DataManager Dagger supplies;
 * it adds no requests or callbacks, so everything it does comes from Rxpresenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.WarningDetailContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class WarningDetailPresenter extends Rxpresenter<WarningDetailContract.WarningDetailIml> implements WarningDetailContract.Presenter {

    private DataManager dataManager;

    @Inject
    public WarningDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
