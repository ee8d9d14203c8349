/*
 * Presenter for the monthly overdue contract; it keeps the constructor-injected DataManager and
 * defines no methods of its own beyond those Rxpresenter supplies.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Month_OverdueContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Month_OverduePresenter extends Rxpresenter<Month_OverdueContract.month_overdueIml> implements Month_OverdueContract.presenter {
    private DataManager dataManager;
    @Inject
    public Month_OverduePresenter(DataManager dataManager){this.dataManager = dataManager;}
}
