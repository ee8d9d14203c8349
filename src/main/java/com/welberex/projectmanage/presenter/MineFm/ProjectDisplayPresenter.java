/*
 * Presenter for the project display screen. It only keeps the DataManager handed to its @Inject
 * constructor and adds no request methods or other state of its own.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.ProjectDisplayContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * 简介  展示项目
 */
public class ProjectDisplayPresenter extends Rxpresenter<ProjectDisplayContract.ProjectDisplayViewIml>
        implements ProjectDisplayContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ProjectDisplayPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
