/*
 * Presenter for the AboutMyDynamicContract that stores the injected DataManager in its manager
 * field and currently defines nothing beyond the constructor.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.AboutMyDynamicContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class AboutMyDynamicPresenter extends Rxpresenter<AboutMyDynamicContract.myDynamicIml> implements AboutMyDynamicContract.Presenter {

    private DataManager manager;

    @Inject
    public AboutMyDynamicPresenter(DataManager manager) {
        this.manager = manager;
    }
}
