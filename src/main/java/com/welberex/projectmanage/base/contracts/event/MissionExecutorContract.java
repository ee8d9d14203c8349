/*
 * Binds a presenter, through BasePresenter, to the view below. Five requests work from company,
 * project or task ids, and one of them takes a taskId with a userId. Five callbacks receive user
 * lists, a StaffBean or a BaseBean.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompanyUserListBean;
import com.welberex.projectmanage.model.bean.ProUserListBean;
import com.welberex.projectmanage.twentyversion.model.DepUserBean;
import com.welberex.projectmanage.twentyversion.model.StaffBean;

import java.util.List;

public interface MissionExecutorContract {
    interface presenter extends BasePresenter<missionexecutorIml>{
        /**
         * The parameter is spelled campanyId; it is an int, like companyId in
         * queryCompanyUserList.
         */
        void getUserList(int campanyId);
        void queryProUserList(int projectId);
        void queryCompanyUserList(int companyId,String name);
        void getStaffList(int taskId);
        void addProjectUsers( int taskId,int userId);
    }
    interface missionexecutorIml extends BaseView{
        void showUserList(List<DepUserBean> userBeanList);
        void showProUserList(List<ProUserListBean> proUserListBeen);
        void showCompanyUserList(List<CompanyUserListBean> companyUserListBeen);
        void showStaffList(StaffBean staffBean);
        void showAddResultBean(BaseBean resultBeen);
    }
}
