package com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

import java.util.List;

/**
 * 我的任务未读提醒
 */
public interface MyTaskRemindContact {
    /**
     * Requests for the reminder list and for marking messages read.
     */
    interface presenter extends BasePresenter<mytaskremindIml>{
        //pageNum  页码
        //pageSize  每页数量
        //userId 用户ID
        void getTaskPage(int pageNum, int pageSize, int userId);
        //设置已读
        // 参数:
        //all 是否全部已读
        //pushMsgIds 已读消息ID列表
        //type 消息类型
        void setMsgReadyRead(Boolean all, List<Integer> pushMsgIds,int type,int userId);
    }
    /**
     * The screen side; showTaskPage receives one page of results.
     */
    interface mytaskremindIml extends BaseView{
        void showTaskPage(TaskPageBean bean);
    }
}
