/*
 * Declares a presenter bound to this view type; both interfaces add nothing to BasePresenter and
 * BaseView.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface All_MissionContract {

    interface Presenter extends BasePresenter<all_MissionViewIml> {}
    interface all_MissionViewIml extends BaseView{}

}
