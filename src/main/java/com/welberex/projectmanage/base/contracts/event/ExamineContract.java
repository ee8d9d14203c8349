/*
 * Binds a presenter, through BasePresenter, to the view below, with two requests and two bean
 * callbacks.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.DelayContentBean;

public interface ExamineContract {
    interface presenter extends BasePresenter<examineIml>{
        void getDelayContent(int taskId);
        /**
         * taskId is long here but int in getDelayContent, so an id taken from the latter widens
         * without a cast.
         */
        void appRove(long taskId,int examineType,String remark,int userId);
    }
    interface examineIml extends BaseView{
        void showDelayContent(DelayContentBean delayContentBean);
        void showRelust(BaseBean baseBeen);
    }
}
