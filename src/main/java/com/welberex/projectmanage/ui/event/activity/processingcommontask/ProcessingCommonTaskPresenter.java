/*
 * Presenter for the common-task processing screen, built on the Rx base presenter for the
 * contract's view; it only keeps the DataManager passed to its injectable constructor.
 */
package com.welberex.projectmanage.ui.event.activity.processingcommontask;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class ProcessingCommonTaskPresenter extends Rxpresenter<ProcessingCommonTaskContract.processingcommontaskIml> implements ProcessingCommonTaskContract.presenter {

    private DataManager dataManager;
    @Inject
    public ProcessingCommonTaskPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

}
