/*
 * Pairs an empty view type with a presenter whose only method, getPhoneCode, takes a phone number
 * string.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface TestContract {

    interface ViewTestIml extends BaseView {
    }

    interface PresenterIml extends BasePresenter<ViewTestIml> {
        void getPhoneCode(String phone);
    }
}
