/*
 * Binds a presenter, through BasePresenter, to the view below.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;

public interface RequestDelayContract {
    public interface Presenter extends BasePresenter<RequestDelayViewIml>{
        /**
         * Takes a template id and an entity id, both int; the view callback receives a
         * BaseMissionReportResult.
         */
        void  getBaseInfo(int templeteId,int entityId);}
    public interface RequestDelayViewIml extends BaseView{
        void showDelayReportBaseInfo(BaseMissionReportResult  baseMissionReportResult);
    }

}
