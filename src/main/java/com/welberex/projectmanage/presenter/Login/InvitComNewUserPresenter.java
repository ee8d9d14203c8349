/*
 * Presenter for the InvitComNewUserContract that keeps the DataManager Dagger passes to its
 * constructor; beyond that constructor it declares no request or view logic of its own.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.login.InvitComNewUserContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class InvitComNewUserPresenter extends Rxpresenter<InvitComNewUserContract.invitcomnewuserIml> implements InvitComNewUserContract.presenter {
    private DataManager dataManager;
    @Inject
    public InvitComNewUserPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
