/*
 * Declares an empty presenter and view pair, inheriting everything from BasePresenter and
 * BaseView.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface RegularReportContact  {
    public interface presenter extends BasePresenter<regulareportIml>{}
    public interface  regulareportIml extends BaseView{}
}
