/*
 * Contract for a paged briefing screen. The presenter takes a user id, page number, page size and
 * a result int, and can set a read flag for a message. The view receives a BriefingBean.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BriefingBean;

public interface BriefingContract {

    interface briefingIml extends BaseView{
        void showBriefing(BriefingBean msg);
    }

    interface presenter extends BasePresenter<briefingIml>{
        void getBriefing(int userId, int page, int pageSize, int result);

        void setRead(Boolean isRead, int messageId, int resultId, int operateType);
    }
}
