/*
 * Binds a presenter via BasePresenter to the view below. Both requests take projectId, loginUserId
 * and companyId in that order, and the callback takes a boxed Boolean.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface ProDateContract {
    public interface presenter extends BasePresenter<prodateIml> {
        void setAttentiion(int projectId,int loginUserId,int companyId);
        void cancelAttention(int projectId,int loginUserId,int companyId);
    }
    public interface prodateIml extends BaseView{
        void showAttention( Boolean isSuccess);
    }
}
