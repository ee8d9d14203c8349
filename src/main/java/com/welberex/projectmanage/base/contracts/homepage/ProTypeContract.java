/*
 * Declares a view with four callbacks and a presenter typed to that view with four request
 * methods. The callbacks receive a list of ProjectTypeBean, an AddTypeBean, a ProjectTypesBean and
 * a ProjectMembersBean.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.AddTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.twentyversion.model.ProjectMembersBean;

import java.util.List;

public interface ProTypeContract {
    interface protypeIml extends BaseView{
        void showProjectType(List<ProjectTypeBean> beans);
        void showAddResult(AddTypeBean bean);
        void showProjectTypes(ProjectTypesBean bean);
        void showProjectMembers(ProjectMembersBean bean);
    }
    interface presenter extends BasePresenter<protypeIml>{
        void getProjectType(int size);
        /**
         * The only request method here that takes a String rather than ints.
         */
        void addProjectTypes(String name);
        void getProjectTypes(int id,int pagintIndex,int size);
        void getProjectMembers(int id,int type,int num,int code);
    }
}
