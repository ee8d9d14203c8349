/*
 * Contract for a reminder screen. Most presenter calls take paging values, a user id and a result
 * int, and one read-flag call accepts a List of ids plus a separate int. The view receives a
 * RemindMsgBean or a TaskPageBean, and it has two argument-free callbacks for the all-read and
 * all-delete outcomes.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.RemindMsgBean;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.TaskPageBean;

import java.util.List;

//me 任务提醒
public interface MsgRemindContract {

    interface msgremind extends BaseView {

        void showTaskMsg(RemindMsgBean msg);

        void allMsgReadResult();

        void allMsgDelResult();

        void showTaskPage(TaskPageBean page);
    }

    interface presenter extends BasePresenter<msgremind> {

        void getTaskMsg(int page, int pageSize, int userId, int result);

        void setMsgReadyRead(Boolean isReady, List<Integer> iDs, int IDs, int operateType);

        void updateMsgAllRead(int userId, int result);

        void MsgAllDel(int userId, int result);

        void getTaskPage(int page, int pageSize, int userId);
    }
}
