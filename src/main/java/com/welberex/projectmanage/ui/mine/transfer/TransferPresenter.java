/*
 * Presenter for the transfer screen that receives a DataManager through injection and stores it,
 * adding no methods of its own.
 */
package com.welberex.projectmanage.ui.mine.transfer;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class TransferPresenter extends Rxpresenter<TransferContract.transferIml> implements TransferContract.presenter {
    private DataManager dataManager;

    @Inject
    public TransferPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
