/*
 * Declares an empty presenter bound to the view type beside it; neither adds methods to its base.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MisWait_Mile_ReportContract {
    public interface presenter extends BasePresenter<miswait_mile_report>{}
    public interface miswait_mile_report extends BaseView{}
}
