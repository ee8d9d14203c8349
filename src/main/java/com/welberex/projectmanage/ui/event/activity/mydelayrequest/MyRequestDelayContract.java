/*
 * Pairs an empty view interface with a presenter interface bound to that view. This wires the
 * delay-request activity and its presenter through the shared base types, with no screen-specific
 * calls yet.
 */
package com.welberex.projectmanage.ui.event.activity.mydelayrequest;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MyRequestDelayContract {

    interface mydelayrequestIml extends BaseView{

    }

    interface presenter extends BasePresenter<mydelayrequestIml>{

    }
}
