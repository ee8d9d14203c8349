/*
 * Presenter for the completion screen. Dagger builds it through the injected constructor, which
 * keeps the DataManager for later use.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class ProjectComPresenter extends Rxpresenter<ProjectComContract.projectcomIml> implements ProjectComContract.presenter {

    private DataManager dataManager;

    @Inject
    public ProjectComPresenter(DataManager dataManager) {
        // Stored only; no method shown here calls it.
        this.dataManager = dataManager;
    }
}
