/*
 * Fetches one delay request's detail for an approval-result screen. getDelayDetail sends only the
 * record id through DataManager.getDelayDetail. After the scheduler and handleResult transformers,
 * the unwrapped TDelayBean goes to showDelayDetail. There is no completion override, so progress
 * handling rests with CommonSubscriber.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.DelayApprovalResultContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.TDelayBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class DelayApprovaPresenter extends Rxpresenter<DelayApprovalResultContract.delayapprovalresult>
        implements DelayApprovalResultContract.presenter {
    /**
     * Injected by the constructor and used only by getDelayDetail.
     */
    private DataManager dataManager;

    @Inject
    public DelayApprovaPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getDelayDetail(int id) {
        // The body carries one key, so id 42 becomes {id: 42}. An id of 0 is sent as is, since no
        // value is filtered here.
        Map map = new LinkedHashMap();
        map.put("id", id);
        // The subscription is handed to addSubscribe so the base presenter keeps track of it
        // together with any others.
        addSubscribe(dataManager.getDelayDetail(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<TDelayBean>handleResult())
                .subscribeWith(new CommonSubscriber<TDelayBean>(mView){
                    @Override
                    public void onNext(TDelayBean delayBean) {
                        mView.showDelayDetail(delayBean);
                    }
                })
        );
    }
}
