/*
 * Pairs a BaseView subtype that declares no methods with a presenter type that BasePresenter's
 * type argument binds to that view alone.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface BuildInterimMissionContract {

    interface BuildInterimMissionIml extends BaseView {
    }

    interface BuildInterimMissionPresenterIml extends BasePresenter<BuildInterimMissionIml> {
    }
}
