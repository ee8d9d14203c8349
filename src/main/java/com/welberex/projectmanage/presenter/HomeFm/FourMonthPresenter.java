/*
 * Presenter shell for the four-month view. It keeps the injected DataManager and inherits
 * subscription handling from Rxpresenter, and it makes no requests itself.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.FourMonthContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class FourMonthPresenter extends Rxpresenter<FourMonthContract.FourMonthViewIml> implements FourMonthContract.Presenter {

    private DataManager dataManager;

    @Inject
    public FourMonthPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


}
