/*
 * Declares a view that receives one ProjectTypesBean or a list of ProjectTypeBean, and a presenter
 * typed to that view; both presenter methods return void.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;

import java.util.List;

public interface Project_ManContract {

    interface project_manIml extends BaseView{

        void showProjectTypes(ProjectTypesBean info);

        void showProjectType(List<ProjectTypeBean> info);

    }

    interface presenter extends BasePresenter<project_manIml>{

        /**
         * All three arguments are ints, so swapping their order still compiles.
         */
        void getProjectTypes(int page, int userId, int projectId);

        void getProjectType(int projectId);
    }
}
