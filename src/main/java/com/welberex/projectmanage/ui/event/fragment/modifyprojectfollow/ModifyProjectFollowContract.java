/*
 * Pairs a presenter that asks for one page of a company's project types with a view that receives
 * the resulting ProjectTypesBean to display.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;

public interface ModifyProjectFollowContract {

    interface presenter extends BasePresenter<modifyprojectfollowIml> {
        void getProjectTypes(int companyId, int pageNum, int pageSize);
    }

    interface modifyprojectfollowIml extends BaseView {
        void showProjectTypes(ProjectTypesBean data);
    }

}
