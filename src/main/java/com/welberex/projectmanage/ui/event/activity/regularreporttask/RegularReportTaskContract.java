/*
 * Declares the view and presenter pair for the regular-report screen: the presenter sends report
 * or detail requests, and results come back through the view's two show methods.
 */
package com.welberex.projectmanage.ui.event.activity.regularreporttask;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;

/**
* 定期汇报的interface
* */
public interface RegularReportTaskContract {

    interface regularreporttaskIml extends BaseView{

        void showTsskResult(BaseBean taskDetailsBean);

        void showTaskResult(TaskDetailsBean taskDetailsBean);
    }

    interface presenter extends BasePresenter<regularreporttaskIml>{

        /**
         * The presenter implementation sends these, in order, as content, delayTime, reportType,
         * status, taskId and userId.
         */
        void taskReport(String s, String s1, int i, int i1, int i2, int i3);

        void getTaskDetails(int i, int i1);

        /**
         * The implementation reads these as content, reportType, warning, taskId and userId.
         */
        void setRegularTask(String s, int i, Boolean aBoolean, int i1, int i2);
    }
}
