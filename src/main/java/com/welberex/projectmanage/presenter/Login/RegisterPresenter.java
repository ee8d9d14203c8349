/*
 * Presenter for the RegisterContract that so far only holds the DataManager that Dagger injects
 * through its constructor, with no further behaviour.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.login.RegisterContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class RegisterPresenter extends Rxpresenter<RegisterContract.registerIml> implements RegisterContract.presenter {
    private DataManager dataManager;
    @Inject
    public RegisterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
