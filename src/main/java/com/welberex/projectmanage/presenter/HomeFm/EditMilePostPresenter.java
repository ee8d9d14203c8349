/*
 * Presenter shell for the milestone-editing view. It holds the injected DataManager and inherits
 * subscription handling from Rxpresenter, and it makes no requests itself.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.EditMilePostContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class EditMilePostPresenter extends Rxpresenter<EditMilePostContract.editmilepostIml> implements EditMilePostContract.presenter {

    private DataManager dataManager;

    @Inject
    public EditMilePostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


}
