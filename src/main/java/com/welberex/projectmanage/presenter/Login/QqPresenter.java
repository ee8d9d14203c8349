/*
 * Presenter for the QqContract that only stores the DataManager received through constructor
 * injection and adds no methods of its own.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.login.QqContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class QqPresenter extends Rxpresenter<QqContract.qqIml> implements QqContract.presenter {
    private DataManager dataManager;
    @Inject
    public QqPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
