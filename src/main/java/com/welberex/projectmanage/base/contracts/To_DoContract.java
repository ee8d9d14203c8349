/*
 * Pairs an empty view type with a presenter type bound to it, and neither adds methods.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface To_DoContract {

    interface To_DoImlVIew extends BaseView {
    }

    interface To_DoPresneterIml extends BasePresenter<To_DoImlVIew> {
    }
}
