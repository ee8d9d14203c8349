/*
 * Loads one project's details and sets or cancels attention on it for the current user. Each of
 * the three methods builds a BaseRequestBean from the two ids plus the user id read from
 * DataManager, posts it through DataManager and registers the subscription with addSubscribe. Only
 * getProjectDetail passes through handleResult. The two attention calls read the raw status code
 * and update the view only on 200.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.ProjectDetailContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.ProjectDetailBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class ProjectDetailPresenter extends Rxpresenter<ProjectDetailContract.ProjectDetailViewIml> implements ProjectDetailContract.Presenter {
    private DataManager dataManager;

    @Inject
    public ProjectDetailPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }


    @Override
    public void getProjectDetail(int proId,int projectId) {
        BaseRequestBean requestBean = new BaseRequestBean();
        // proId is sent as comId. userId is not a parameter; it is read from DataManager on every
        // call.
        requestBean.setComId(proId);
        requestBean.setProjectId(projectId);
        requestBean.setUserId(dataManager.getUserId());
        addSubscribe(dataManager.getProjectDetail(RequestbodyTool.getBody(requestBean))
        .compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<ProjectDetailBean>(mView){
            @Override
            public void onNext(ProjectDetailBean projectDetailBean) {
                mView.showProjectDetail(projectDetailBean);
                mView.showLast(projectDetailBean);
            }
        }));
    }

    @Override
    public void getattention(int proId,int projectId) {
        BaseRequestBean request = new BaseRequestBean();
        request.setComId(proId);
        request.setProjectId(projectId);
        request.setUserId(dataManager.getUserId());
        addSubscribe(dataManager.setAttention(RequestbodyTool.getBody(request))
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseBean>(mView){
            @Override
            public void onNext(BaseBean baseBean) {
                // Only status 200 reaches the view, with true; any other code leaves the view
                // unchanged, and failures go to CommonSubscriber.onError.
                if (baseBean.getStatusCode()==200){
                    mView.showSetAttention(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    @Override
    public void cancleattention(int proId ,int projectId) {
        BaseRequestBean request = new BaseRequestBean();
        request.setComId(proId);
        request.setProjectId(projectId);
        request.setUserId(dataManager.getUserId());
        addSubscribe(dataManager.cancleAttention(RequestbodyTool.getBody(request))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On 200 the view gets false, the opposite of the value getattention
                        // sends.
                        if (baseBean.getStatusCode()==200){
                            mView.showCanclSetAttention(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }
}
