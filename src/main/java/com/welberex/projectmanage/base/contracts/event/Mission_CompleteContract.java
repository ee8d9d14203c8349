/*
 * Binds a presenter, through BasePresenter, to the view below. It carries three of
 * AssiginContract's four requests, leaving out setTaskRead. It also carries four of its five
 * callbacks, leaving out requestFinish, and here showTaskList takes ComTaskBeans.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.ComTaskBeans;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;

import java.util.List;

public interface Mission_CompleteContract {
    public interface presenter extends BasePresenter<mission_comIml>{
        void getTaskList(int projectId, int ver, boolean cache, int waitnu);
        /**
         * Has the same parameter list as in AssiginContract and AssignMissionComContract, so one
         * call shape fits all three.
         */
        void getNextTask(int taskId, int projectId, boolean cache, int userId, int ver, int execuOrAss, String loginName, int doType);
        void report_Immediately(int taskId, int projectId, boolean cache, int userId);
    }
    public interface mission_comIml extends BaseView{
        void showTaskList(ComTaskBeans missionTaskListBeans);
        void showNextTask(NextTaskBean nextTaskBean, String usMark, int doType);
        void showReportImmediately(List<Report_ImmediatelyBean> reportImmediatelyBeen);
        void ImmediatelyComplete();


    }
}
