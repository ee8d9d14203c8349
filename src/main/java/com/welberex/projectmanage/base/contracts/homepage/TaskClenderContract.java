/*
 * Declares a view for task days, task users and two integer lists, and a presenter bound to it.
 * Every request method returns void, so data comes back only through callbacks.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.TaskUserBean;
import com.welberex.projectmanage.twentyversion.model.WorkDayBeans;

import java.util.List;

public interface TaskClenderContract {

    interface taskcalenderIml extends BaseView{

        void showTaskDays(WorkDayBeans info);

        void showTaskUser(TaskUserBean info);


        /**
         * showProjectData and showUserData both take List<Integer>, so the two kinds of result are
         * told apart by the method that is called.
         */
        void showProjectData(List<Integer> info);

        void showUserData(List<Integer> info);

    }

    interface presenter extends BasePresenter<taskcalenderIml>{

        /**
         * isLast is a String here, so callers pass text rather than a Boolean.
         */
        void getTaskDays(int id, int page, int key, int projectId,String isLast, int type);

        void getTaskUser(int id,int page, String isLast,int key);

        void getProjectDate(int id);

        void getUserTaskDate(int id);

    }
}
