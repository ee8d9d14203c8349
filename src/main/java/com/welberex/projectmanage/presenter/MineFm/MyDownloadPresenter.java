/*
 * Presenter for MyDownloadContract views, created through its @Inject constructor, which stores
 * the given DataManager privately; no requests or other methods are declared here.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.MyDownloadContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * 我的下载 presenter
 */

public class MyDownloadPresenter extends Rxpresenter<MyDownloadContract.mydownloadIml> implements MyDownloadContract.presenter {
    private DataManager dataManager;

    @Inject
    public MyDownloadPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


}
