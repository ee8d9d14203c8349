package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * Presenter of ProbationActivity; holds the DataManager its factory hands it.
 */
public class ProbationPresenter extends Rxpresenter<BaseView> {

    private DataManager dataManager;

    @Inject
    public ProbationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
