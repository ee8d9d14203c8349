/*
 * Declares a view that receives a ProjectMembersBean or a list of ProUserListBean, and a presenter
 * bound to it whose methods return void.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProUserListBean;
import com.welberex.projectmanage.twentyversion.model.ProjectMembersBean;

import java.util.List;

public interface Project_MembersContract {

    interface project_membersIml extends BaseView{

        void showProjectMembers(ProjectMembersBean infoBean);

        void showProUserList(List<ProUserListBean> info);

    }

    interface presenter extends BasePresenter<project_membersIml>{

        /**
         * The four int arguments share one type, so the compiler will not catch a wrong order.
         */
        void getProjectMembers(int projectId,int page , int key,int type);

        void queryProUserList(int projectId);

    }
}
