/*
 * Pairs the presenter's requests with the view callback: a workBriefing request answers through
 * showWorkBriefingBean, and setMsgReadyRead has no callback of its own.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

import java.util.List;

public interface WorkSimpleReportContact {

    interface  presenter extends BasePresenter<worksimplereportIml>{
        /**
         * Requests one page of briefings for the user, with pages counted from 1 by the activity.
         */
        void workBriefing(int pageNum, int pageSize, int userId);
        /**
         * 设置消息已读
         * @param isAll      是否全部消息已读
         * @param pushMsgIds 消息ID列表
         * @param type       1：设置单条消息已读
         * @param userId     用户ID
         */
        void  setMsgReadyRead(Boolean isAll, List<Integer> pushMsgIds,int type,int userId);
    }
    interface worksimplereportIml extends BaseView {
         void  showWorkBriefingBean(WorkBriefingBean bean);

    }

}
