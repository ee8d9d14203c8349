/*
 * Pairs a login view with a presenter that logs in, or that calls isActive with a phone number.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBoolBean;

public interface LoginContract {

    interface loginViewImpl extends BaseView {
        void jumpToHomePage();
        void isActive(Boolean b);
        void showBaseBoolBean(BaseBoolBean baseBoolBean);
    }

    interface PresenterImpl extends BasePresenter<loginViewImpl> {
        /**
         * All three arguments are Strings, so swapping their order still compiles, and callers
         * must keep the order proCode, password, phone.
         */
        void Login(String proCode, String password, String phone);
        void isActive(String phone);
    }
}
