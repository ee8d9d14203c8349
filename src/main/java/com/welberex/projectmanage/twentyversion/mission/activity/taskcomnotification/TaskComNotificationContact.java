/*
 * Pairs the screen's view and presenter: the view receives pages through showComMsg, and the
 * presenter fetches pages and marks messages read.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

import java.util.List;

public interface TaskComNotificationContact {
    interface tasknotificationIml extends BaseView {
        void showComMsg(ComMsgBean comMsgBean);
    }
    interface presenter extends BasePresenter<tasknotificationIml> {
        void getComMsg(int pageNum, int pageSize, int userId);
        void setMsgReadyRead(Boolean all, List<Integer>pushMsgIds,int type,int userId);
    }
}
