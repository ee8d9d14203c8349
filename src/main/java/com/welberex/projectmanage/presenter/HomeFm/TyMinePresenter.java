/*
 * Presenter that keeps the injected DataManager but declares no requests of its own; any further
 * behaviour comes from Rxpresenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.TyMienContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class TyMinePresenter extends Rxpresenter<TyMienContract.tymineIml> implements TyMienContract.presenter {

    /**
     * Set once by the constructor; no method in this class reads it.
     */
    private DataManager dataManager;
    @Inject
    public TyMinePresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }
}
