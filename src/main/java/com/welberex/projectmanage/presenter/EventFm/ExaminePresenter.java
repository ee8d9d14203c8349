/*
 * Presenter that loads the content of a delay request and submits an approval decision for it,
 * both through the shared DataManager. Each method packs its arguments into a request body with
 * RequestbodyTool and moves the call through RxTool's scheduler helper. It then registers the
 * resulting subscriber with addSubscribe from Rxpresenter. Results go back to the attached
 * examineIml view, followed by hidePro once a request completes.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.ExamineContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.DelayContentBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class ExaminePresenter extends Rxpresenter<ExamineContract.examineIml> implements ExamineContract.presenter {
    private DataManager dataManager;

    @Inject
    public ExaminePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getDelayContent(int id) {
        JsonObject object = new JsonObject();
        object.addProperty("id",id);
        // The handleResult step is what lets onNext receive a DelayContentBean here. appRove skips
        // that step and gets the BaseBean as returned.
        addSubscribe(dataManager.getDelayContent(RequestbodyTool.getBody(object)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<DelayContentBean>(mView) {
            @Override
            public void onNext(DelayContentBean delayContentBean) {
                mView.showDelayContent(delayContentBean);
            }

            @Override
            public void onComplete() {
                // super.onComplete() runs first so CommonSubscriber's own completion handling is
                // kept. Errors are left to CommonSubscriber, so hidePro is not called on this
                // path.
                super.onComplete();
                mView.hidePro();
            }
        }));
    }

    @Override
    public void appRove(long delayLimitTimeStamp, int id, String remark, int status) {
        // LinkedHashMap keeps insertion order, so the entries are handed to RequestbodyTool as
        // delayLimitTimeStamp, id, remark, status.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("delayLimitTimeStamp",delayLimitTimeStamp);
        map.put("id",id);
        map.put("remark",remark);
        map.put("status",status);
        addSubscribe(dataManager.sendDelaySubmit(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showRelust(baseBean);
            }
            @Override
            public void onComplete() {
                // The progress indicator is hidden only after the submit stream completes.
                super.onComplete();
                mView.hidePro();
            }
        }));
    }
}
