/*
 * Declares an empty view interface and an empty presenter typed to it, so implementers get only
 * what BaseView and BasePresenter define.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface WarningReportContract {
    interface WarningReportViewIml extends BaseView {

    }

    interface Presenter extends BasePresenter<WarningReportViewIml> {

    }
}
