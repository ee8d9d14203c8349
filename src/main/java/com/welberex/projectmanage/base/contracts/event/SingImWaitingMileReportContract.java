/*
 * Declares an empty presenter bound to the view type beside it; neither adds methods to its base.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface SingImWaitingMileReportContract {
    public interface presenter extends BasePresenter<singimwaitingmilereportIml>{}
    public interface singimwaitingmilereportIml extends BaseView{}
}
