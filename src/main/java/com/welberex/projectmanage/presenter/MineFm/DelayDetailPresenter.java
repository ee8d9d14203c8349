/*
 * Presenter for the MyDelayDetailContract that keeps the DataManager Dagger supplies to its
 * constructor and defines nothing else.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.MyDelayDetailContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class DelayDetailPresenter extends Rxpresenter<MyDelayDetailContract.DelayDetailIml> implements MyDelayDetailContract.Presenter {
    private DataManager dataManager;
    @Inject
    public DelayDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
