/*
 * Presenter for the system message view. It stores only the DataManager passed to its constructor,
 * and everything else comes from the Rxpresenter base.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.SystemMsgContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class SystemMsgPresenter extends Rxpresenter<SystemMsgContract.SystemMsgViewIml> implements SystemMsgContract.Presenter {

    private DataManager dataManager;
    @Inject
    public SystemMsgPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

}
