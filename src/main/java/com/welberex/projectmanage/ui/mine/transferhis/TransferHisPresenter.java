/*
 * Loads one page of transfer records and hands the result to the attached view.
 */
package com.welberex.projectmanage.ui.mine.transferhis;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class TransferHisPresenter extends Rxpresenter<TransferHisContract.transferhisIml> implements TransferHisContract.presenter {

    private DataManager dataManager;

    @Inject
    public TransferHisPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTransferHis(int companyId, int pageNum, int pageSize) {

        // The map keys are the request parameter names handed to DataManager.getTransferHis.
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The stream goes through RxTool's scheduler and result helpers before it is subscribed,
        // and addSubscribe keeps the subscription with the presenter. Only onNext is overridden;
        // it forwards the bean to mView.showTransferHis. Other callbacks are left to
        // CommonSubscriber, which is given mView.
        addSubscribe(dataManager.getTransferHis(params)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TransferHisBean>(mView) {
                    @Override
                    public void onNext(TransferHisBean t) {
                        mView.showTransferHis(t);
                    }
                }));
    }
}
