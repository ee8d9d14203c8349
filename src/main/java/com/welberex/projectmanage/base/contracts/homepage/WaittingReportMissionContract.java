/*
 * Declares a view and a presenter that add no methods beyond BaseView and BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface WaittingReportMissionContract {
    interface WaittingReportMisssionViewIml extends BaseView{}

    interface Presenter extends BasePresenter<WaittingReportMisssionViewIml>{}

}
