/*
 * Loads the base information for a delay report and passes it to the view. getBaseInfo reads the
 * current user id from the DataManager and packs it, with the plan id and the type, into a
 * BaseMissionRequestBean. RequestbodyTool turns that bean into a body, and the body goes to
 * getMissionReportBaseInfo; each result reaches the view through showDelayReportBaseInfo. A
 * request is sent only when the stored user id is positive and the type is 2 or 3.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.RequestDelayContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;
import com.welberex.projectmanage.model.bean.BaseMissionRequestBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class RequestDelayPresenter extends Rxpresenter<RequestDelayContract.RequestDelayViewIml> implements RequestDelayContract.Presenter {
    /**
     * Supplies both the current user id and the report request; it is set once by the injected
     * constructor.
     */
    private DataManager dataManager;

    @Inject
    public RequestDelayPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getBaseInfo(int cellId,int type) {
        int id = dataManager.getUserId();
        // For a user id of zero or less the method returns before building any request, so the
        // view gets no callback at all.
        if (id<=0)return;
        BaseMissionRequestBean br=new BaseMissionRequestBean();
        br.setPlanId(cellId);
        br.setType(type);
        br.setUserId(id);
        // Types 2 and 3 send the same request built from the same bean; any other type matches no
        // case and nothing is subscribed. Example: type 1 with user id 5 fills the bean but never
        // sends it.
        switch (type) {
            case 2:
                // The body is built from br here, so the bean has to be fully set before this
                // line; the result type the chain delivers to onNext is BaseMissionReportResult.
                addSubscribe(dataManager.getMissionReportBaseInfo(RequestbodyTool.getBody(br)).compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<BaseMissionReportResult>(mView) {
                            @Override
                            public void onNext(BaseMissionReportResult missionReportLastReportBean) {
                                mView.showDelayReportBaseInfo(missionReportLastReportBean);

                            }
                        }));
                break;
            // Same request and same view callback as case 2; the only difference is the log line
            // in onNext.
            case 3:
                addSubscribe(dataManager.getMissionReportBaseInfo(RequestbodyTool.getBody(br)).compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<BaseMissionReportResult>(mView) {
                            @Override
                            public void onNext(BaseMissionReportResult missionReportLastReportBean) {
                                // Logs the project name at error level before the view update; it
                                // does not change what the view receives.
                                Logger.e(missionReportLastReportBean.getProjectName()+"33333333333333333");
                                mView.showDelayReportBaseInfo(missionReportLastReportBean);
                            }
                        }));
                break;
        }

    }
}
