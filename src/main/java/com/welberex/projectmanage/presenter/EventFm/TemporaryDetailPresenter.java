/*
 * Holds the injected DataManager as manager and fixes the view type for Rxpresenter; it declares
 * no behaviour beyond its constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.TemporaryDetailCOntract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class TemporaryDetailPresenter extends Rxpresenter<TemporaryDetailCOntract.TemporaryDetailIml> implements TemporaryDetailCOntract.Presenter {


    private DataManager manager;

    @Inject
    public TemporaryDetailPresenter(DataManager manager) {
        this.manager = manager;
    }


}
