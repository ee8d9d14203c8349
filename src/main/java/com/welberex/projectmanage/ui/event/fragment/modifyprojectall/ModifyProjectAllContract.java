/*
 * Declares the exchange between the all-projects type screen and its presenter. The presenter
 * fetches a company's project types, either as a plain list or paged by curpage and sizepage, and
 * delivers each answer to the matching show method.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectall;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;

import java.util.List;

public interface ModifyProjectAllContract {
    interface modifyprojectallIml extends BaseView {
        void showProjectType(List<ProjectTypeBean> list);

        void showProjectTypes(ProjectTypesBean bean);
    }

    interface presenter extends BasePresenter<modifyprojectallIml> {
        void getProjectType(int companyId);

        void getProjectTypes(int companyId, int curpage, int sizepage);
    }
}
