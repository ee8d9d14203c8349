/*
 * Presenter for the milepost view contract that keeps only the DataManager Dagger hands to its
 * constructor; it declares no requests or callbacks of its own, so all behaviour comes from
 * Rxpresenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.VisitMilepostContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class VisitMilepostPresenter extends Rxpresenter<VisitMilepostContract.visitmilepostIml> implements VisitMilepostContract.presenter {
    private DataManager dataManager;

    @Inject
    public VisitMilepostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
