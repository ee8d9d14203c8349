/*
 * Loads one transfer record's detail. getTransferInfo puts recordId into a request map, asks the
 * DataManager, applies RxTool's scheduler transformer and then its result transformer, and
 * delivers each result to the view's showTransferInfo.
 */
package com.welberex.projectmanage.ui.mine.transferdetail;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class TransferDetailPresenter extends Rxpresenter<TransferDetailContact.transferdetailIml> implements TransferDetailContact.presenter {
    private DataManager dataManager;
    @Inject
    public TransferDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTransferInfo(int recordId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recordId", recordId);
        // subscribeWith returns the subscriber, and addSubscribe keeps it in the base presenter.
        // Only onNext is overridden here; the other callbacks come from CommonSubscriber, which is
        // given mView.
        addSubscribe(dataManager.getTransferDetail(map).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<TransferDetailBean>(mView) {
            @Override
            public void onNext(TransferDetailBean transferDetailBean) {
                mView.showTransferInfo(transferDetailBean);
            }
        }));
    }
}
