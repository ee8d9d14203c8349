/*
 * Presenter that only stores the DataManager given to its @Inject constructor. Its body defines no
 * calls on that manager, so everything else it does is inherited from Rxpresenter.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.PublishDynamicContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 *发布动态
 */
public class PublishDynamicPresenter extends Rxpresenter<PublishDynamicContract.publishDynamicView> implements PublishDynamicContract.Presenter {
    private DataManager manager;

    @Inject
    public PublishDynamicPresenter(DataManager manager) {
        this.manager = manager;
    }
}
