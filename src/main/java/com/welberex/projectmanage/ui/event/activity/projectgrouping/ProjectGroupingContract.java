/*
 * Defines the two sides of the project-type screen. The view receives a page of types and the
 * results of add, delete and rename, and the presenter issues the matching requests. Listing takes
 * a company id and paging values, add takes only a name, delete takes an id, and rename takes a
 * company id, an id and a name.
 */
package com.welberex.projectmanage.ui.event.activity.projectgrouping;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.AddTypeBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;

public interface ProjectGroupingContract {
    interface projectgroupingIml extends BaseView {
        void showProjectTypes(ProjectTypesBean bean);

        void showAddResult(AddTypeBean bean);

        void showDekResult(BaseBean bean);

        void showEditResult(BaseBean bean);
    }

    interface presenter extends BasePresenter<projectgroupingIml> {
        void getProjectTypes(int companId, int pageNum, int pageSize);

        void addProjectTypes(String name);

        void delProjectTypes(int id);

        void updateProjectTypes(int companiId, int id,String name);
    }
}
