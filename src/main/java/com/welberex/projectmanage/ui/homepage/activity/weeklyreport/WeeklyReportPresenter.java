/*
 * Presenter for the weekly report screen. It adds no calls beyond the Rxpresenter base; its
 * injectable constructor only stores the DataManager it is given.
 */
package com.welberex.projectmanage.ui.homepage.activity.weeklyreport;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * Presenter of WeeklyReportActivity; holds the DataManager its factory hands it.
 */
public class WeeklyReportPresenter extends Rxpresenter<WeeklyReportContract.weeklyreportIml>
        implements WeeklyReportContract.presenter {

    private DataManager dataManager;

    @Inject
    public WeeklyReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
