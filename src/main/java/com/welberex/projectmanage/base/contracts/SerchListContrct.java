/*
 * Pairs a view that shows a list of ProjectTypeBean with a presenter whose getProjectType takes a
 * company id and returns void.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;

import java.util.List;

public interface SerchListContrct {

    interface SerchListViewIml extends BaseView {
        void showProjectType(List<ProjectTypeBean> body);
    }

    interface Presenter extends BasePresenter<SerchListViewIml> {
        void getProjectType(int companyId);
    }
}
