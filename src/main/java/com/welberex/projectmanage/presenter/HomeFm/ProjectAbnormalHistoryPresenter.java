/*
 * Fetches one page of historical project warnings and delivers it to the bound view.
 * getProjectHistoryWarning reads the stored user info from DataManager and turns it, with the
 * company id and paging values, into a request body through BeanTool and RequestbodyTool. It then
 * passes the stream through RxTool's scheduler and result transformers and registers the
 * subscriber with the base presenter through addSubscribe. The view receives the
 * ProjectWarningBean in onNext.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.ProjectHistoryAbnormalContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProjectWarningBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class ProjectAbnormalHistoryPresenter extends Rxpresenter<ProjectHistoryAbnormalContract.ProjectHistoryViewIml> implements ProjectHistoryAbnormalContract.Presenter {
    private DataManager dataManager;
    @Inject
    public ProjectAbnormalHistoryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    @Override
    public void getProjectHistoryWarning(int comId, int pageNum, int pageSize) {
        String userinfo = dataManager.getUserInfo();
        // TextUtils.isEmpty is true for null or zero-length text, so with no stored user info no
        // request is sent and the view gets no callback at all.
        if (TextUtils.isEmpty(userinfo))return;
        // subscribeWith returns the CommonSubscriber it was given, and that subscriber is what
        // addSubscribe keeps.
        addSubscribe(dataManager.getProjectHistoryWarningList(RequestbodyTool.getBody(BeanTool.getRequestListBean(userinfo,comId,pageNum,pageSize)))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<ProjectWarningBean>handleResult())
                .subscribeWith(new CommonSubscriber<ProjectWarningBean>(mView) {
                    @Override
                    public void onNext(ProjectWarningBean projectWarningBean) {
                        mView.showProjectHistoryWarning(projectWarningBean);
                    }
                })
        );
    }
}
