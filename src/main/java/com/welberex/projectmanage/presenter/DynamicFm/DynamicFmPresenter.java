package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * Presenter of DynamicFragment; holds the DataManager its factory hands it.
 */
public class DynamicFmPresenter extends Rxpresenter<BaseView> {

    private DataManager dataManager;

    @Inject
    public DynamicFmPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
