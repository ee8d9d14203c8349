/*
 * Follows the shape of MsgRemindContract without the selective read call or the task page. The
 * presenter takes page, page size, user id and result, or only user id and result for the bulk
 * calls. The view gets a RemindMsgBean and two argument-free callbacks.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.RemindMsgBean;

public interface SystemNoticeContract {

    interface systemnoticeIml extends BaseView{

        void showTaskMsg(RemindMsgBean msg);


        void allMsgReadResult();

        void allMsgDelResult();
    }

    interface presenter extends BasePresenter<systemnoticeIml>{
        void getTaskMsg(int page, int pageSize, int userId, int result);

        void updateMsgAllRead(int userId, int result);

        void MsgAllDel(int userId, int result);
    }
}
