/*
 * Presenter for the privacy page; it declares no calls of its own and only keeps the DataManager
 * passed in through its @Inject constructor, reading nothing from it.
 */
package com.welberex.projectmanage.ui.mine.activity.privacypage;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * Presenter of PrivacyPageActivity; holds the DataManager its factory hands it.
 */
public class PrivacyPagePresentter extends Rxpresenter<PrivacyPageContract.privacypageIml>
        implements PrivacyPageContract.presenter {

    private DataManager dataManager;

    @Inject
    public PrivacyPagePresentter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
