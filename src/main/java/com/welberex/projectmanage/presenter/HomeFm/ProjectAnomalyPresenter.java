/*
 * Presenter for the project anomaly screen. It stores the DataManager given to its injected
 * constructor and declares no methods beyond that constructor, so any other behaviour comes from
 * Rxpresenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.ProjectAnomalyContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class ProjectAnomalyPresenter extends Rxpresenter<ProjectAnomalyContract.projectAnomalyImpView> implements
        ProjectAnomalyContract.projectAnomalyPresenterImp {
    private DataManager dataManager;
    @Inject
    public ProjectAnomalyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
