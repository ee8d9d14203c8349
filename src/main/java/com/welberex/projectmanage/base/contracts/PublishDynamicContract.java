/*
 * Binds an empty view type to a presenter type through BasePresenter's type argument, and neither
 * declares methods.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface PublishDynamicContract {

    interface publishDynamicView extends BaseView {
    }

    interface Presenter extends BasePresenter<publishDynamicView> {
    }
}
