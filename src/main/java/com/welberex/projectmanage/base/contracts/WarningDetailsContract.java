/*
 * Pairs an empty view type with a presenter type that BasePresenter's type argument ties to it.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface WarningDetailsContract {

    interface WarningDeatilsIml extends BaseView {
    }

    interface WarningDetilsPresenterIml extends BasePresenter<WarningDeatilsIml> {
    }
}
