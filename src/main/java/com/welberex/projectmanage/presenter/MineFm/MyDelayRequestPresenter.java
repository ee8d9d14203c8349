/*
 * Presenter for MyDelayRequestContract views, created through its @Inject constructor, which keeps
 * the supplied DataManager in a private field; the class declares no other methods.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.MyDelayRequestContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * 我的延期申请Presenter
 */

public class MyDelayRequestPresenter extends Rxpresenter<MyDelayRequestContract.MyDelayRequestViewIml> implements MyDelayRequestContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyDelayRequestPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }
}
