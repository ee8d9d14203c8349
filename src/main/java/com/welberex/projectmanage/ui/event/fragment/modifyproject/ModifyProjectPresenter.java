/*
 * Presenter for the modify-project view: it only receives a DataManager by constructor injection
 * and keeps it, and every other behavior comes from Rxpresenter.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyproject;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class ModifyProjectPresenter extends Rxpresenter<ModifyProjectContract.modifyprojectIml> implements ModifyProjectContract.presenter {
    private DataManager dataManager;

    @Inject
    public ModifyProjectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
