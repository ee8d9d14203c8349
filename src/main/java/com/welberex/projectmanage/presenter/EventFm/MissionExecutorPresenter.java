/*
 * Presenter that loads staff, project-user, department-user and company-user lists and adds a user
 * to a project. DataManager is called in three ways: with a JSON body built from a LinkedHashMap
 * (getStaffList, addProjectUsers), with a plain HashMap (getUserList), or with direct arguments
 * (queryProUserList, queryCompanyUserList). Every call runs through RxTool's scheduler helper and
 * is registered with addSubscribe. All but addProjectUsers also pass through handleResult, so
 * their subscribers receive typed results.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.MissionExecutorContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompanyUserListBean;
import com.welberex.projectmanage.model.bean.ProUserListBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.DepUserBean;
import com.welberex.projectmanage.twentyversion.model.StaffBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class MissionExecutorPresenter extends Rxpresenter<MissionExecutorContract.missionexecutorIml> implements MissionExecutorContract.presenter {
    private DataManager dataManager;

    @Inject
    public MissionExecutorPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getStaffList(int comId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("comId",comId);
        // The comId body yields a single StaffBean for the view.
        addSubscribe(dataManager.getStaffList(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<StaffBean>(mView) {
            @Override
            public void onNext(StaffBean staffBean) {
                mView.showStaffList(staffBean);
            }
        }));
    }

    @Override
    public void queryProUserList(int id) {
        // The id goes to DataManager as a plain argument, with no request body built.
        addSubscribe(dataManager.getProUserListBean(id).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<List<ProUserListBean>>(mView) {
            @Override
            public void onNext(List<ProUserListBean> proUserListBeans) {
                mView.showProUserList(proUserListBeans);
            }
        }));
    }

    @Override
    public void addProjectUsers(int projectId, int userId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("projectId",projectId);
        map.put("userId",userId);
        // With no handleResult step, onNext receives the BaseBean as returned, and
        // showAddResultBean gets it unchanged.
        addSubscribe(dataManager.addProjectUser(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean resultBean) {
                mView.showAddResultBean(resultBean);
            }
        }));
    }

    @Override
    public void getUserList(int companyId) {
        // This map is handed to getDepUserList as is, not wrapped by RequestbodyTool. A plain
        // HashMap is enough since it holds one key.
        HashMap<String,Object> map = new HashMap<>();
        map.put("companyId",companyId);
        addSubscribe(dataManager.getDepUserList(map).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<List<DepUserBean>>(mView) {
            @Override
            public void onNext(List<DepUserBean> depUserBeans) {
                mView.showUserList(depUserBeans);
            }
        }));
    }

    @Override
    public void queryCompanyUserList(int companyId, String keyword) {
        // companyId and keyword are passed as given, with no trimming or null check in this
        // method.
        addSubscribe(dataManager.getCompanyUserList(companyId,keyword).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<List<CompanyUserListBean>>(mView) {
            @Override
            public void onNext(List<CompanyUserListBean> companyUserListBeans) {
                mView.showCompanyUserList(companyUserListBeans);
            }
        }));
    }
}
