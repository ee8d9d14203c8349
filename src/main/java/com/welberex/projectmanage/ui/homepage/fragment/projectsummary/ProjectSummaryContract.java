/*
 * Pairs the project summary view, which receives project and task progress, with the presenter
 * that fetches that progress for a company and user.
 */
package com.welberex.projectmanage.ui.homepage.fragment.projectsummary;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.model.bean.TaskProgressBean;

import java.util.List;

public interface ProjectSummaryContract {
    interface projectsummaryIml extends BaseView{
        void showProjectProgress(ProjectProgressBean bean);

        void showTaskProgress(List<TaskProgressBean> beans);

    }
    interface presenter extends BasePresenter<projectsummaryIml> {
        /**
         * addTime may be null or empty, and in that case the presenter leaves it out of the
         * request.
         */
        void getProjectProgress(int companyId,int userId,String addTime);
        void getTaskProgress(int companyId,int userId);

    }
}
