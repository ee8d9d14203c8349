/*
 * Fetches the contact list for a project and passes it to the view. getMailList puts the company
 * id, the project id and the user id held by DataManager into a BaseRequestBean and sends it
 * through DataManager.getMailList. It then applies the scheduler and result transformers and calls
 * showMailList on the attached view with the returned users.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.AddressListContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.ProjectUserBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddressListPresenter extends Rxpresenter<AddressListContract.AddressListImlView> implements AddressListContract.AddressListPresenterIml {
    private DataManager dataManager;

    @Inject
    public AddressListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getMailList(int comId, int projectId) {
        BaseRequestBean bean=new BaseRequestBean();
        bean.setComId(comId);
        bean.setProjectId(projectId);
        // The caller supplies only the company and the project. The user id is read from
        // DataManager each time a request is built.
        bean.setUserId(dataManager.getUserId());
        RequestBody body = RequestbodyTool.getBody(bean);
        // The scheduler transformer is composed before handleResult. onNext still receives the
        // List<ProjectUserBean> that handleResult yields.
        addSubscribe(dataManager.getMailList(body)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<ProjectUserBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<ProjectUserBean>>(mView) {
                    @Override
                    public void onNext(List<ProjectUserBean> projectUserBeen) {
                        // The emptiness check stops get(0) from throwing an
                        // IndexOutOfBoundsException when no users come back. The list, even an
                        // empty one, is passed to the view either way.
                        if (!projectUserBeen.isEmpty()) {
                            Logger.e(projectUserBeen.get(0).getPosition()+"??");
                        }
                        mView.showMailList(projectUserBeen);

                    }
                }));
    }
}
