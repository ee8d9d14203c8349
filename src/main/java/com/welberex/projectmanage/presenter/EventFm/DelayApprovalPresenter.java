/*
 * Presenter for the delay-approval view contract that only stores the DataManager given by
 * Dagger's constructor injection, with no request methods of its own.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.DelayApprovalContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class DelayApprovalPresenter extends Rxpresenter<DelayApprovalContract.DelayApprovalViewIml> implements DelayApprovalContract.Presenter {
    private DataManager dataManager;
    @Inject
    public DelayApprovalPresenter(DataManager d) {
        dataManager = d;
    }
}
