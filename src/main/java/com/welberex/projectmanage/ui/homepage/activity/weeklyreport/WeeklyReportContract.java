package com.welberex.projectmanage.ui.homepage.activity.weeklyreport;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

/**
 * The weekly report screen only hosts its pages; each page asks for its own data.
 */
public interface WeeklyReportContract {

    interface presenter extends BasePresenter<weeklyreportIml> {
    }

    interface weeklyreportIml extends BaseView {
    }
}
