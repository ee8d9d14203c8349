/*
 * Contract for one delay record. The presenter takes a delay id in getDelayDetail, and the view
 * exposes showDelayDetail, which takes a TDelayBean.
 */
package com.welberex.projectmanage.base.contracts.msg;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.TDelayBean;

//延期审批结果
public interface DelayApprovalResultContract {

    interface delayapprovalresult extends BaseView{

        void showDelayDetail(TDelayBean data);
    }

    interface presenter extends BasePresenter<delayapprovalresult>{

        void getDelayDetail(int delayId);
    }
}
