/*
 * Pairs a view that receives a LoginSuccessBean or a message String with a presenter, typed on
 * that view through BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.login;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ComRegisterBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;

public interface EnterPriseCreateContract {

    interface enterpriseIml extends BaseView {

        void showCrateInfo(LoginSuccessBean info);

        void showPhoneMsg(String msg);
    }

    interface presenter extends BasePresenter<enterpriseIml> {

        /**
         * Takes the full ComRegisterBean in one call.
         */
        void crateComUser(ComRegisterBean info);

        /**
         * The phone number is a raw String, and this signature enforces no format.
         */
        void getPhoneCode(String phone);


    }
}
