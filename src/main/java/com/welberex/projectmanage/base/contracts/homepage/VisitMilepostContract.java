/*
 * Declares empty view and presenter interfaces, joined only through BasePresenter's type
 * parameter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface VisitMilepostContract {

    interface visitmilepostIml extends BaseView{}
    interface presenter extends BasePresenter<visitmilepostIml>{}
}
