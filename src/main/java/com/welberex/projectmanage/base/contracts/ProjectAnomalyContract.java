/*
 * Pairs an empty BaseView subtype with a presenter type that BasePresenter's type argument ties to
 * it.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface ProjectAnomalyContract {

    interface projectAnomalyImpView extends BaseView {
    }

    interface projectAnomalyPresenterImp extends BasePresenter<projectAnomalyImpView> {
    }
}
