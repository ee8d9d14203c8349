/*
 * Fetches a red-packet record and shows it in the attached view. getRpRecord packs its four ids
 * into a map, converts that map to a RequestBody, sends it through the DataManager with the RxTool
 * scheduler and result transformers applied, and registers the subscription through addSubscribe.
 * The record is delivered to mView in onNext, and the view's progress display is hidden once the
 * stream completes.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.DisTributeRedPacketContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.RpRecordBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class DistributeRedPacketPresenter extends Rxpresenter<DisTributeRedPacketContract.distribute_redpacketIml>
                                          implements DisTributeRedPacketContract.presenter {
    private DataManager dataManager;
    @Inject
    public DistributeRedPacketPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getRpRecord(int conId, int type, int userId, int year) {
        // A LinkedHashMap keeps its keys in insertion order when iterated, here conId, type,
        // userId, year.
        LinkedHashMap<String ,Object> linkedHashMap=new LinkedHashMap<>();
        linkedHashMap.put("conId",conId);
        linkedHashMap.put("type",type);
        linkedHashMap.put("userId",userId);
        linkedHashMap.put("year",year);
        RequestBody body= RequestbodyTool.getBody(linkedHashMap);
        addSubscribe(dataManager.getRpRecord(body).compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<RpRecordBean>(mView) {
            @Override
            public void onNext(RpRecordBean rpRecordBean) {
                mView.showRpRecord(rpRecordBean);
            }

            // Under the Rx contract onComplete and onError are mutually exclusive, so hidePro runs
            // only after a normal completion; an error ends the stream through onError, which this
            // subscriber does not override.
            @Override
            public void onComplete() {
                // The base CommonSubscriber completion handling runs before the progress display
                // is hidden.
                super.onComplete();
                mView.hidePro();
            }
        }));


    }
}
