/*
 * Declares the view and presenter for task trend screens. The view takes trend lists, per-company
 * and per-year task lists, a date-task bean and integer data. All six presenter methods return
 * void, so results return only through the view's callbacks.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseArrStringBean;
import com.welberex.projectmanage.model.bean.TaskTrenInfoBean;
import com.welberex.projectmanage.model.bean.TaskTrendBean;

import java.util.List;

public interface Task_trendContract {

    interface  task_trendIml extends BaseView{

        void showTaskTrendInfo(List<TaskTrendBean> info);

        void showAllTaskTrendInfo(List<TaskTrendBean> info);

        /**
         * taskTrendInfoCom takes no data, so it can only signal an event to the view.
         */
        void taskTrendInfoCom();

        void showTaskByCompany(List<TaskTrenInfoBean> info);

        void showTaskByYear(List<TaskTrenInfoBean> info);

        void showDateTask(BaseArrStringBean info);

        void showProjectData(List<Integer> info);

    }

    interface  presenter extends BasePresenter<task_trendIml>{

       /**
        * getTaskTrendInfo is overloaded, and the compiler picks the (int, int) or (int) form by
        * the number of arguments.
        */
       void getTaskTrendInfo(int projectId, int year);

        void getTaskTrendInfo(int id);

        void getTaskByConpany(int id);

        void getTaskByYear(int id, int userId);

        void getDateTask(int id);

        void getProjectDate(int id);
    }
}
