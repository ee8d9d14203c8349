/*
 * Binds an empty view interface to an empty presenter typed on it, so both carry only base
 * members.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MyDownloadContract {
    interface mydownloadIml extends BaseView {

    }

    interface presenter extends BasePresenter<mydownloadIml> {

    }
}
