/*
 * Declares empty view and presenter interfaces, with the presenter typed to the view.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface TyMienContract {

    interface tymineIml extends BaseView{}
    interface presenter extends BasePresenter<tymineIml>{}
}
