/*
 * Declares an empty view and a presenter typed to it. Neither adds members beyond BaseView and
 * BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface PhaseReportContentContract {
    interface PhaseReportContentIml extends BaseView {

    }

    interface Presenter extends BasePresenter<PhaseReportContentIml> {

    }
}
