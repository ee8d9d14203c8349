/*
 * Declares a view interface with six callbacks and a presenter typed to that view with four
 * request methods. Three callbacks carry results (a MissionTaskListBean, a list of
 * Report_ImmediatelyBean and a NextTaskBean), and three take no arguments.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MissionTaskListBean;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;

import java.util.List;

public interface WaitingConrract {
    interface waitingIml extends BaseView {
        void showTaskList(MissionTaskListBean result);
        void showReportImmediately(List<Report_ImmediatelyBean> result);
        /**
         * Along with the NextTaskBean, the caller passes a String key and an int.
         */
        void showNextTask(NextTaskBean result,String key,int s);
        void requestFinish();
        void ImmediatelyComplete();
        void readCom();
    }

    interface prsenter extends BasePresenter<waitingIml> {
        void getTaskList(int size, int statuCode, boolean b, int userId);
        /**
         * Takes eight positional arguments, six of them ints, so two same-typed arguments can be
         * swapped without a compile error.
         */
        void getNextTask(int type, int pageSize, boolean nextPage, int statuCode, int size, int position, String type2, int taskId);
        void report_Immediately(int nextPage, int ma, boolean size, int taskId);
        void setTaskRead(int taskId, int size, int status);
    }
}
