/*
 * Loads one page of a source user's project list and passes it to the attached view. Parameters go
 * under the keys pageNum, pageSize and sourceUserId. The call is put through RxTool's scheduler
 * and result helpers, subscribed with a CommonSubscriber tied to mView, and registered through
 * addSubscribe. onNext, the only callback overridden here, hands the bean to showTransferProList.
 */
package com.welberex.projectmanage.ui.mine.transferpro;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.ui.mine.transfer.TransferListBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class TransferProPresenter extends Rxpresenter<TransferProContract.transferproIml> implements TransferProContract.presenter {

    private DataManager dataManager;

    @Inject
    public TransferProPresenter(DataManager dataManager) {

        this.dataManager = dataManager;
    }

    @Override
    public void getTransferProList(int pageNum, int pageSize, int sourceUserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("sourceUserId", sourceUserId);
        addSubscribe(dataManager.getTransferProList(params)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TransferListBean>(mView) {
                    @Override
                    public void onNext(TransferListBean t) {
                        mView.showTransferProList(t);
                    }
                }));
    }
}
