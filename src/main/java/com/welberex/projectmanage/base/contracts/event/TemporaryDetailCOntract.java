/*
 * Declares an empty presenter bound to TemporaryDetailIml; both only inherit from their bases.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface TemporaryDetailCOntract {
    interface Presenter extends BasePresenter<TemporaryDetailIml> {}
    interface  TemporaryDetailIml extends BaseView{}
}
