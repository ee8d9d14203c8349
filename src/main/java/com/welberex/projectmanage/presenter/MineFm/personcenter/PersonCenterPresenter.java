/*
 * Injected presenter that stores the DataManager passed to its constructor and adds no behaviour
 * beyond Rxpresenter.
 */
package com.welberex.projectmanage.presenter.MineFm.personcenter;

import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * Presenter of PersonCenterFragment; holds the DataManager its factory hands it.
 */
public class PersonCenterPresenter extends Rxpresenter<BaseView> {

    /**
     * Set once in the constructor and not reassigned in this class.
     */
    private DataManager dataManager;

    @Inject
    public PersonCenterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
