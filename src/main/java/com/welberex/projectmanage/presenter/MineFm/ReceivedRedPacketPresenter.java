/*
 * Fetches received red packet records and sends cash requests for the view. Each method packs its
 * arguments into a LinkedHashMap, turns it into a request body with RequestbodyTool, and calls the
 * matching DataManager method. It then moves the stream onto RxTool's schedulers and registers the
 * subscription through addSubscribe. Results reach mView through CommonSubscriber callbacks.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.ReceivedRedPacketContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.RpRecordBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * 简介  收到的红包
 */
public class ReceivedRedPacketPresenter extends Rxpresenter<ReceivedRedPacketContract.receivedredpacketIml> implements ReceivedRedPacketContract.presenter {

    private DataManager dataManager;

    @Inject
    public ReceivedRedPacketPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getRpRecord(int conId, int type, int userId, int year) {
        // LinkedHashMap keeps insertion order, so iterating the map yields conId, type, userId,
        // year in that order.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("conId",conId);
        map.put("type",type);
        map.put("userId",userId);
        map.put("year",year);
        addSubscribe(dataManager.getRpRecord(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<RpRecordBean>(mView) {
                    @Override
                    public void onNext(RpRecordBean data) {
                        mView.showRpRecord(data);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() runs first so CommonSubscriber's own completion
                        // handling is kept; hidePro is called only from this completion path, not
                        // from an error override in this class.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void getCash(int money, int extra, int type, int userId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        // The map carries money, type and userId in that order.
        map.put("money",money);
        map.put("type",type);
        map.put("userId",userId);
        addSubscribe(dataManager.getCash(RequestbodyTool.getBody(map))
            .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean data) {
                        // Without handleResult the full BaseBean, status fields included, is
                        // passed to showCash unchecked.
                        mView.showCash(data);
                    }
                }));
    }
}
