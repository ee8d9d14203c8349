/*
 * Binds a presenter, through BasePresenter, to the view below, with five requests and five
 * callbacks. Every request takes an int taskId, and remind also takes a userId. The view receives
 * three specific beans plus two plain BaseBean results.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;
import com.welberex.projectmanage.twentyversion.model.TDelayBean;
import com.welberex.projectmanage.twentyversion.model.TemporaryTaskBean;

public interface MissionDetailMpContract {
    interface presenter extends BasePresenter<missiondetailmpIml>{
        void getDelayDetail(int taskId);
        void getLCDetail(int taskId);
        void getTemporaryTask(int taskId);
        void remind(int taskId,int userId);
        /**
         * Takes only the task id, with no user argument, unlike remind.
         */
        void delTask(int taskId);
    }
    interface missiondetailmpIml extends BaseView{
        void showDelayDetail(TDelayBean delayBean);
        void showLCDetail(LCDeatailBean lcdtailBean);
        void showRemind(BaseBean baseBeen);
        void showTemporaryTask(TemporaryTaskBean temporaryTaskBean);
        void showDelTask(BaseBean baseBeen);
    }
}
