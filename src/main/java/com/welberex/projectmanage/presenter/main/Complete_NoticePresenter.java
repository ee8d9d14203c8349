/*
 * Presenter for the completion notice view. It stores the DataManager from its constructor, and
 * all other behavior comes from the Rxpresenter base class.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.CompleteNoticeContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Complete_NoticePresenter extends Rxpresenter<CompleteNoticeContract.CompleteNoticeIml> implements CompleteNoticeContract.Presenter {
    private DataManager dataManager;
    @Inject
    public Complete_NoticePresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }
}
