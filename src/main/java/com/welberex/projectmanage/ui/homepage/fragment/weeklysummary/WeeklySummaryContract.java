/*
 * Pairs the progress-summary view, which receives one ProjectProgressBean, with a presenter that
 * offers two requests for that view. Both requests take a company id and a time string.
 */
package com.welberex.projectmanage.ui.homepage.fragment.weeklysummary;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;

public interface WeeklySummaryContract {
    interface weeklysummaryIml extends BaseView {
        void showProjectProgress(ProjectProgressBean projectProgressBean);
    }

    interface presenter extends BasePresenter<weeklysummaryIml> {
        void getProjectProgress(int companyId, String addTime);
        void getProjectProgressMonth(int companyId, String addTime);
    }
}
