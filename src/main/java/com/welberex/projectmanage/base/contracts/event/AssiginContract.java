/*
 * Binds a presenter, through BasePresenter, to the view below. It covers a task list, a read
 * marker, a next-task query and an immediate report. The view has callbacks taking these beans,
 * plus two no-argument signals, requestFinish and ImmediatelyComplete.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MissionTaskListBean;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;

import java.util.List;

public interface AssiginContract {
    interface presenter extends BasePresenter<assignIml> {
        void getTaskList(int projectId, int ver, boolean cache, int waitnu);

        void setTaskRead(int recordId, int userId, int taskId);

        /**
         * Takes eight parameters, six of them int. doType also appears in the signature of
         * showNextTask.
         */
        void getNextTask(int taskId, int projectId, boolean cache, int userId, int ver, int execuOrAss, String loginName, int doType);

        void report_Immediately(int taskId, int projectId, boolean cache, int userId);
    }

    interface assignIml extends BaseView {
        void showTaskList(MissionTaskListBean missionTaskListBeans);

        void requestFinish();

        void showNextTask(NextTaskBean nextTaskBean, String usMark, int doType);

        void showReportImmediately(List<Report_ImmediatelyBean> reportImmediatelyBeen);

        void ImmediatelyComplete();
    }
}
