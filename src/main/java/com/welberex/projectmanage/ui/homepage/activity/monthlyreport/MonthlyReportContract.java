/*
 * Defines the two sides of the monthly report screen: presenter requests keyed by company, user
 * and time, and the view callbacks that receive their results. Each get call on presenter pairs
 * with the show method for the same subject on monthlyreportIml.
 */
package com.welberex.projectmanage.ui.homepage.activity.monthlyreport;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.model.bean.TaskProgressBean;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryBean;

import java.util.List;

public interface MonthlyReportContract {

    interface presenter extends BasePresenter<monthlyreportIml> {
        void getProjectProgress(int companyId, int userId, String addtime);//获取项目进度
        void getCompanySummary(int companyId, String addTime);//获取公司总结
        void getPersonSummary(int companyId, int userId, String addTime);//个人总结
        void getTaskProgress(int companyId, int loginId);//获取任务进度
    }
    /**
     * Both summary callbacks take the same CompanySummaryBean type, so company and personal
     * summaries share one data shape.
     */
    interface monthlyreportIml extends BaseView {
        void showProjectProgress(ProjectProgressBean projectProgressBean);
        void showTaskProgress(List<TaskProgressBean> taskProgressBeanList);
        void showCompanySummary(CompanySummaryBean companySummaryBean);
        void showPersonSummary(CompanySummaryBean companySummaryBean);
    }
}
