/*
 * Presenter for the personal monthly summary contract; it holds only the DataManager received
 * through its @Inject constructor and adds no request methods, inheriting everything else from
 * Rxpresenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Month_personal_SMContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Month_Personal_SMPresenter extends Rxpresenter<Month_personal_SMContract.month_personalIml> implements Month_personal_SMContract.presenter {
    private DataManager dataManager;
    @Inject
    public Month_Personal_SMPresenter(DataManager dataManager){this.dataManager = dataManager;}
}
