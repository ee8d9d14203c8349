/*
 * Pairs a view with a single no-argument success callback with a presenter, typed on that view,
 * that takes credential Strings or a phone String.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface ActivationContract {

    interface ActivationViewIml extends BaseView {

        void ActivationSucess();

    }

    interface Presenter extends BasePresenter<ActivationViewIml> {
        /**
         * The order is old password, new password, code, phone, and all four are Strings, so
         * swapped arguments still compile.
         */
        void startActicationUser(String oldPassword, String newPassword, String code, String phone);

        void getPhoneCode(String phone);

    }
}
