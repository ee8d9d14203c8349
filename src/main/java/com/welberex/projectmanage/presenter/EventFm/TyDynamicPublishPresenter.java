/*
 * Holds the injected DataManager and binds the view type through Rxpresenter; no methods beyond
 * the constructor are declared, and the DataManager is not read here.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.TyDynamicPublishContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class TyDynamicPublishPresenter extends Rxpresenter<TyDynamicPublishContract.tydynamicpublishIml> implements TyDynamicPublishContract.presenter {

    private DataManager dataManager;

    @Inject
    public TyDynamicPublishPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
