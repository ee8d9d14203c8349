/*
 * Pairs the task details view with its presenter. The presenter loads a task's details by project
 * and task id, deletes a task, or pushes it forward. The view gets one callback per request:
 * TaskDetailsBean for details and BaseBean for delete and push.
 */
package com.welberex.projectmanage.ui.event.activity.minetaskdetails;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.TaskDetailsBean;

/**
 * Description: 我的任务详情
 */

public interface MineTaskDetailsContract {
    interface minetaskdetailsIml extends BaseView {
        void showTaskResult(TaskDetailsBean bean);

        void showTaskDelete(BaseBean bean);//删除任务

        void showTaskPush(BaseBean bean);//推进工作计划

    }

    interface presenter extends BasePresenter<minetaskdetailsIml> {
        void getTaskDetails(int projectId, int taskId);

        /**
         * Only the task id is needed, and the view hears back through showTaskDelete.
         */
        void taskDelate(int taskId);

        void taskPush(int taskId);

    }
}
