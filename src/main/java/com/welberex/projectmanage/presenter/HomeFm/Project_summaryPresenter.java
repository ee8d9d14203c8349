/*
 * Presenter for the project summary screen. It keeps the DataManager from its injected constructor
 * and declares no other methods, so any further behaviour comes from the Rxpresenter base class.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Project_summary_msContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Project_summaryPresenter extends Rxpresenter<Project_summary_msContract.project_summary_msIml> implements Project_summary_msContract.presenter{
    private DataManager dataManager;
    @Inject
    public Project_summaryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
