/*
 * Binds an empty view interface to an empty presenter typed on it, so both carry only base
 * members.
 */
package com.welberex.projectmanage.base.contracts.login;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface QqContract {

    interface qqIml extends BaseView {

    }

    interface presenter extends BasePresenter<qqIml> {

    }
}
