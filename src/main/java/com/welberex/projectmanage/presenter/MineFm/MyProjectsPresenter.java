/*
 * Presenter for MyProjectsContract views, created through its @Inject constructor, which keeps the
 * given DataManager in a private field; the class adds no further methods.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.MyProjectsContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * 我的项目Presenter
 */

public class MyProjectsPresenter extends Rxpresenter<MyProjectsContract.MyProjectsViewIml> implements MyProjectsContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyProjectsPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


}
