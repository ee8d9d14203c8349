/*
 * Binds a view interface that has no methods to a presenter interface through BasePresenter's type
 * argument, and neither adds members to its base.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface EditMilePostContract {

    interface editmilepostIml extends BaseView {
    }

    interface presenter extends BasePresenter<editmilepostIml> {
    }
}
