/*
 * Presenter shell for the milestone-creation view. It stores the injected DataManager and inherits
 * subscription handling from Rxpresenter, and it makes no requests itself.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.CreateMilePostContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class CreatMilePostPresenter extends Rxpresenter<CreateMilePostContract.creatmilepostIml> implements CreateMilePostContract.presenter {

    private DataManager dataManager;

    @Inject
    public CreatMilePostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


}
