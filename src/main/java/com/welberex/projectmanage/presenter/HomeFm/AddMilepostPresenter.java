/*
 * Presenter for the add-milepost view that only keeps the injected DataManager. It defines no
 * requests of its own.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.AddMilePostContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class AddMilepostPresenter extends Rxpresenter<AddMilePostContract.addmilepostIml> implements AddMilePostContract.presenter {

    private DataManager dataManager;

    @Inject
    public AddMilepostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
