/*
 * Declares an empty presenter and view pair, inheriting everything from BasePresenter and
 * BaseView.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface Mission_AssignComContract {
    public interface presenter extends BasePresenter<mission_assigncomIml>{}
    public interface mission_assigncomIml extends BaseView{}

}
