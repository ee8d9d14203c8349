/*
 * Fetches the list of projects flagged as abnormal and passes the result to the view. It builds
 * the request body from the stored user info plus the company, flag and user IDs, using BeanTool
 * and RequestbodyTool. The call passes through RxTool's scheduler and result-handling transformers
 * before reaching a CommonSubscriber. Nothing is sent when no user info is stored.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.AbnormalProjectContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProjectWarningBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class AbnormalProjectPresenter extends Rxpresenter<AbnormalProjectContract.AbnormalProjectViewIml>
                                        implements AbnormalProjectContract.Presenter {

    private DataManager dataManager;


    @Inject
    public AbnormalProjectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getAbnormalProject(int comId, int flag,int userId) {

        // TextUtils.isEmpty treats both null and "" as empty. In either case the method returns
        // silently, no request is made and the view gets no callback.
        if (TextUtils.isEmpty(dataManager.getUserInfo())){
            return;
        }

        // getUserInfo is read a second time here to build the body, so the value checked above and
        // the value sent come from two separate reads.
        addSubscribe(dataManager.getProjectWarningList(
                RequestbodyTool.getBody(BeanTool.getRequestListBean(dataManager.getUserInfo(),comId, flag,userId)))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectWarningBean>(mView) {
                    @Override
                    public void onNext(ProjectWarningBean projectWarningBeans) {
                        // The whole bean is serialized with Gson and logged at error level before
                        // it is shown. Only onNext is overridden, so completion and errors follow
                        // CommonSubscriber's defaults.
                        Logger.e("项目异常:" + new Gson().toJson(projectWarningBeans));
                        mView.showAbnomalProject(projectWarningBeans);
                    }
                }));
    }
}
