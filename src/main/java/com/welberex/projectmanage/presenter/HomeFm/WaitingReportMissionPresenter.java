/*
 * Loads the pending report missions for one project. getWaitingReport reads the saved login record
 * from DataManager, parses it with Gson to get the user and company ids, adds the given project
 * id, and posts the three as a request body. The list delivered after RxTool.handleResult is
 * logged briefly and then handed to the view.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.WaitingReportMissionContrat;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.WaitingBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class WaitingReportMissionPresenter extends Rxpresenter<WaitingReportMissionContrat.WaitingMissionIml> implements WaitingReportMissionContrat.WaitingMissionPresenterImp{

    private DataManager dataManager;

    @Inject
    public WaitingReportMissionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getWaitingReport(int id) {
        String userinfo = dataManager.getUserInfo();
        Gson gson = new Gson();
        // This relies on a saved login record, since the parsed LoginSuccessBean supplies both ids
        // without a null check.
        LoginSuccessBean loginSuccessBean = gson.fromJson(userinfo, LoginSuccessBean.class);
        BaseRequestBean bean = new BaseRequestBean();
        bean.setUserId(loginSuccessBean.getId());
        bean.setComId(loginSuccessBean.getCompanyId());
        bean.setProjectId(id);
        RequestBody requestBody = RequestbodyTool.getBody(bean);
        addSubscribe(dataManager.getWaitingMission(requestBody).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<List<WaitingBean>>(mView) {
            @Override
            public void onNext(List<WaitingBean> waitingBeen) {
                // The guard keeps get(0) from indexing an empty list; the empty list still reaches
                // showWaitingMission below.
                if (!waitingBeen.isEmpty()) {
                    Logger.e(waitingBeen.get(0).getName()+"???");
                }

                mView.showWaitingMission(waitingBeen);
            }
        }));

    }
}
