/*
 * Pairs the system notification view with its presenter: the presenter loads a page of system
 * messages and marks messages read, and the view gets either a SysMsgBean or a read-done callback.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.systemnotification;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

import java.util.List;

public interface SystemNotificationContract {
    interface presenter extends BasePresenter<systemnotificationIml>{
        void getSysMsg(int  companyId,int pageNum,int  pageSize);
        void setMsgReadyRead(Boolean all, List<Integer> pushMsgIds,int type,int  userId);
    }
    interface systemnotificationIml extends BaseView{
        void showSysMsg(SysMsgBean sysMsgBean);
        void allMsgReadResult();
    }
}
