/*
 * Declares the same four requests and five callbacks as AssiginContract, and the presenter is
 * bound to this file's view through BasePresenter. The only difference is showTaskList, which
 * takes ComTaskBeans rather than MissionTaskListBean.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.ComTaskBeans;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;

import java.util.List;

public interface AssignMissionComContract {
    interface presenter extends BasePresenter<assignmissioncomIml> {
        void getTaskList(int projectId, int ver, boolean cache, int waitnu);

        void setTaskRead(int recordId, int userId, int taskId);

        /**
         * taskId comes before projectId here, while getTaskList starts with projectId. Both are
         * int, so a swapped call still compiles.
         */
        void getNextTask(int taskId, int projectId, boolean cache, int userId, int ver, int execuOrAss, String loginName, int doType);

        void report_Immediately(int taskId, int projectId, boolean cache, int userId);

    }

    interface assignmissioncomIml extends BaseView {
        void showTaskList(ComTaskBeans missionTaskListBeans);

        void requestFinish();

        void showNextTask(NextTaskBean nextTaskBean, String usMark, int doType);

        void showReportImmediately(List<Report_ImmediatelyBean> reportImmediatelyBeen);

        void ImmediatelyComplete();

    }


}
