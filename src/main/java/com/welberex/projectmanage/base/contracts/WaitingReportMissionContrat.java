/*
 * Pairs a view that shows a list of WaitingBean with a presenter whose getWaitingReport takes one
 * int id and returns void.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.WaitingBean;

import java.util.List;

public interface WaitingReportMissionContrat {

    interface WaitingMissionIml extends BaseView {
        void showWaitingMission(List<WaitingBean> waitingBeans);
    }

    interface WaitingMissionPresenterImp extends BasePresenter<WaitingMissionIml> {
        void getWaitingReport(int id);
    }
}
