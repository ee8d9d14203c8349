/*
 * Presenter for the AboutUsContract that only keeps the DataManager passed in by Dagger and adds
 * no behaviour beyond the constructor.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.AboutUsContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class AboutUsPresenter extends Rxpresenter<AboutUsContract.aboutusIml> implements AboutUsContract.presenter {

    private DataManager dataManager;
    @Inject
    public AboutUsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
