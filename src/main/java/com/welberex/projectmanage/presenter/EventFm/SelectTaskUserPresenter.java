/*
 * Drives a user-selection screen: it searches users by company with an optional name, and it adds
 * a user to a project. Most methods put their arguments into a LinkedHashMap, turn it into a body
 * with RequestbodyTool, subscribe to the matching DataManager call and hand the result to a view
 * callback. queryCompanyUserList is the exception: it passes plain arguments to the DataManager.
 * The calls are independent of each other and share only the injected DataManager and the view.
 */
package com.welberex.projectmanage.presenter.EventFm;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.SelectTaskUserContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompanyUserListBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.StaffBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class SelectTaskUserPresenter extends Rxpresenter<SelectTaskUserContract.selectTaskUserIml> implements SelectTaskUserContract.presenter {

    private DataManager dataManager;

    @Inject
    public SelectTaskUserPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTaskUsers(int comid,String username) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("comId",comid);
        // userName is added only when it is non-empty, so for null or an empty name the body holds
        // comId alone.
        if (!TextUtils.isEmpty(username)) {
            map.put("userName", username);
        }
        addSubscribe(dataManager.getTaskUsers(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<StaffBean>(mView) {
                    @Override
                    public void onNext(StaffBean staffBeen) {
                       mView.showTaskUsers(staffBeen);
                    }
                }));

    }

    @Override
    public void addProUsers(int companyId, int projectid, int userId) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("companyId",companyId);
        map.put("projectId",projectid);
        map.put("userId",userId);
        // enableChangeProjectMsg is always sent as true; callers of this method cannot turn it
        // off.
        map.put("enableChangeProjectMsg",true);
        // Unlike the query methods, this chain has no RxTool.handleResult step, so the BaseBean
        // from addProUsers goes to showAddBean without it.
        addSubscribe(dataManager.addProUsers(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showAddBean(baseBean);
            }
        }));
    }

    @Override
    public void queryCompanyUserList(int companyId, String userName) {
        // The company id and the user name go straight to getCompanyUserList rather than into a
        // request body; userName is passed exactly as given.
        addSubscribe(dataManager.getCompanyUserList(companyId, userName).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<CompanyUserListBean>>(mView) {
                    @Override
                    public void onNext(List<CompanyUserListBean> companyUserListBean) {
                        mView.showCompanyUserList(companyUserListBean);
                    }
                }));
    }


    /**
     * Posts the same projectId and userId body to addProjectUser as addProjectSingleUsers; the two
     * methods differ only in what happens on success.
     */
    @Override
    public void addProjectUsers(int projectId, int userId) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("projectId",projectId);
        map.put("userId",userId);
        addSubscribe(dataManager.addProjectUser(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
            @Override
            public void onNext(BaseBean baseBean) {
                  mView.showAddResultBean(baseBean);
            }
        }));
    }

    @Override
    public void addProjectSingleUsers(int projectId, int userId) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("projectId",projectId);
        map.put("userId",userId);
        addSubscribe(dataManager.addProjectUser(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    // The success result is ignored on this path, so the view gets no
                    // showAddResultBean call.
                    @Override
                    public void onNext(BaseBean baseBean) {

                    }
                }));

    }
}
