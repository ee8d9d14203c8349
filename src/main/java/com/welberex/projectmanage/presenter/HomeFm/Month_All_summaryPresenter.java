/*
 * Presenter for the month-wide summary contract; it only stores the DataManager passed to its
 * @Inject constructor and adds no request methods of its own.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Month_All_SummaryContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Month_All_summaryPresenter extends Rxpresenter<Month_All_SummaryContract.monthallsummaryIml> implements Month_All_SummaryContract.presenter {

    private DataManager dataManager;
    @Inject
    public Month_All_summaryPresenter(DataManager dataManager){this.dataManager =dataManager;}
}
