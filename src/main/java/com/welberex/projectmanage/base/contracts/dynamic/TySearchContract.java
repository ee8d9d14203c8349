/*
 * Declares an empty presenter and view pair; neither adds any method to BasePresenter or BaseView.
 */
package com.welberex.projectmanage.base.contracts.dynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface TySearchContract {
    interface presenter extends BasePresenter<tysearchIml>{}
    interface tysearchIml extends BaseView{}
}
