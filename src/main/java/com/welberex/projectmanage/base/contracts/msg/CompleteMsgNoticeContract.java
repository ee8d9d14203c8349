/*
 * Contract where the presenter takes page, page size, user id and a result int, in that order,
 * unlike BriefingContract. The view receives a MsgComNoticeBean in showMsgComNotice.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.MsgComNoticeBean;

public interface CompleteMsgNoticeContract {

    interface completenoticeIml extends BaseView{

        void showMsgComNotice(MsgComNoticeBean bean);
    }

    interface presenter extends BasePresenter<completenoticeIml>{

        void getMsgComNotice(int page, int pageSize, int userId, int result);
    }
}
