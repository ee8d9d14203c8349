/*
 * Binds an empty view interface to an empty presenter typed on it, so neither adds anything beyond
 * its base.
 */
package com.welberex.projectmanage.base.contracts.login;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface RegisterContract {

    interface registerIml extends BaseView {

    }

    interface presenter extends BasePresenter<registerIml> {

    }
}
