/*
 * Links one presenter request, getBaseInfo with a plan id and a type code, to three view methods
 * that each take a BaseMissionReportResult. The interfaces do not say which show method a given
 * type reaches, and that choice lives in the implementing presenter.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;

public interface MissionReportContract {

    interface MissionReportViewImp extends BaseView {
        void showMissionReportBaseInfo(BaseMissionReportResult result);
        void showWarningReportBaseInfo(BaseMissionReportResult result);
        void showDelayReportBaseInfo(BaseMissionReportResult delayReportResult);
    }

    interface Presenter extends BasePresenter<MissionReportViewImp> {
        void getBaseInfo(int planId, int type);
    }
}
