/*
 * Requests report base info for a plan and routes it to one of three view callbacks. getBaseInfo
 * reads the stored user info, builds a request bean from the plan id, the type and the logged-in
 * user's id, and sends it through DataManager. All three branches use the same endpoint and
 * request; they differ only in which view method gets the unwrapped result. Subscriptions are
 * passed to addSubscribe on the base presenter.
 */
package com.welberex.projectmanage.presenter.EventFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.MissionReportContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;
import com.welberex.projectmanage.model.bean.BaseMissionRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class MissionRepotPresenter  extends Rxpresenter<MissionReportContract.MissionReportViewImp> implements MissionReportContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public MissionRepotPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Type picks the callback: 1 goes to showMissionReportBaseInfo, 2 to showDelayReportBaseInfo,
     * 3 to showWarningReportBaseInfo; any other value builds and logs the request but sends
     * nothing.
     */
    @Override
    public void getBaseInfo(int planId,int type) {
        String userinfo = SaveUtils.getuserinfo();
        Logger.e("进入了。。。。。。");
        // With no stored user info there is no user id to send, so the method returns before any
        // request and the view gets no callback.
        if (TextUtils.isEmpty(userinfo))
            return;
        // Converts the stored user info string into the login bean whose id is sent as userId.
        LoginSuccessBean loginBean = BeanTool.getLoginSuccessBean(userinfo);
        //请求bean
        BaseMissionRequestBean requestBean= new BaseMissionRequestBean();
        requestBean.setPlanId(planId);
        requestBean.setType(type);
        requestBean.setUserId(loginBean.getId());
        Logger.e("开始了---"+new Gson().toJson(requestBean));
        // Example: planId 7 with type 2 sends planId 7, type 2 and the user's id, and the result
        // reaches showDelayReportBaseInfo.
        switch (type){
            case 1:
                // RxTool's scheduler helper is applied before handleResult unwraps the response to
                // a BaseMissionReportResult; CommonSubscriber is given mView and only onNext is
                // overridden.
                addSubscribe(mDataManager.getMissionReportBaseInfo(RequestbodyTool.getBody(requestBean))
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<BaseMissionReportResult>(mView) {
                            @Override
                            public void onNext(BaseMissionReportResult baseMissionReportResult) {
                                Logger.e(baseMissionReportResult.getProjectName()+"1111111111111111111");
                                mView.showMissionReportBaseInfo(baseMissionReportResult);
                            }

                        }));
                break;
            case 2:
                addSubscribe(mDataManager.getMissionReportBaseInfo(RequestbodyTool.getBody(requestBean))
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<BaseMissionReportResult>(mView) {
                            @Override
                            public void onNext(BaseMissionReportResult baseMissionReportResult) {
                                mView.showDelayReportBaseInfo(baseMissionReportResult);
                            }

                                       }));
                break;
            case 3:
                addSubscribe(mDataManager.getMissionReportBaseInfo(RequestbodyTool.getBody(requestBean))
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<BaseMissionReportResult>(mView) {
                            @Override
                            public void onNext(BaseMissionReportResult baseMissionReportResult) {
                                Logger.e(baseMissionReportResult.getProjectName()+"33333333333333333");
                                mView.showWarningReportBaseInfo(baseMissionReportResult);
                            }

                        }));

                break;
        }

    }
}
