/*
 * Binds a presenter, through BasePresenter, to the view below. Two queries take a company id and a
 * name, and three add requests take an id and a task id. Four callbacks receive a user list, a
 * StaffBean or a BaseBean.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompanyUserListBean;
import com.welberex.projectmanage.twentyversion.model.StaffBean;

import java.util.List;

public interface SelectTaskUserContract {
    interface presenter extends BasePresenter<selectTaskUserIml> {
        void queryCompanyUserList(int companyId, String name);

        void getTaskUsers(int companyId, String name);

        /**
         * Only this add variant also takes loginUserId.
         */
        void addProUsers(int id, int taskId, int loginUserId);

        void addProjectUsers(int id, int taskId);

        void addProjectSingleUsers(int id, int taskId);
    }

    interface selectTaskUserIml extends BaseView {
        void showCompanyUserList(List<CompanyUserListBean> companyUserListBeen);

        void showTaskUsers(StaffBean mStaffBean);

        void showAddBean(BaseBean baseBean);

        void showAddResultBean(BaseBean baseBean);
    }
}
