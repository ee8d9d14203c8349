/*
 * Binds an empty view interface to an empty presenter typed on it, adding nothing to BaseView or
 * BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface ProjectDisplayContract {
    interface ProjectDisplayViewIml extends BaseView {

    }


    interface Presenter extends BasePresenter<ProjectDisplayViewIml> {

    }
}
