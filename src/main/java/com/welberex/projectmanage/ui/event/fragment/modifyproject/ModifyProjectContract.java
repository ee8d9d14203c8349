/*
 * Groups the modify-project presenter and view contracts, and neither adds methods to
 * BasePresenter or BaseView.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyproject;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface ModifyProjectContract {
    interface presenter extends BasePresenter<modifyprojectIml> {
    }

    interface modifyprojectIml  extends BaseView {
    }
}
