/*
 * Pairs a view interface with a presenter typed to that view; neither adds methods beyond BaseView
 * and BasePresenter.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface AddMilePostContract {

    interface addmilepostIml extends BaseView {
    }

    interface presenter extends BasePresenter<addmilepostIml> {
    }
}
