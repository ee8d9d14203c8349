/*
 * Holds an injected DataManager for the BF screen but issues no requests. Apart from the
 * constructor, it relies entirely on what Rxpresenter supplies.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.BFContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class BFPresenter extends Rxpresenter<BFContract.bfIml>
        implements BFContract.presenter {
    private DataManager dataManager;

    @Inject
    public BFPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
