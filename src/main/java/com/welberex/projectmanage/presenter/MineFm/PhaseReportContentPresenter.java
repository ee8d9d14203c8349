/*
 * Presenter for PhaseReportContentContract views, created through its @Inject constructor, which
 * keeps the supplied DataManager in a private field; the class declares no further methods.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.PhaseReportContentContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * 阶段报告内容Presenter
 */

public class PhaseReportContentPresenter extends Rxpresenter<PhaseReportContentContract.PhaseReportContentIml> implements PhaseReportContentContract.Presenter {
    private DataManager dataManager;

    @Inject
    public PhaseReportContentPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


}
