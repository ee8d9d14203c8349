/*
 * Pairs a view with one callback taking a LoginSuccessBean with a presenter, typed on that view
 * through BasePresenter, whose four requests each take a phone String.
 */
package com.welberex.projectmanage.base.contracts.login;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;

public interface ForgetPwContract {

    interface ForgetPwIml extends BaseView {
        /*登录成功数据显示*/
        void showResetPw(LoginSuccessBean result);

    }

    interface Presenter extends BasePresenter<ForgetPwIml> {

        /*忘记密码*/
        void forGetPw(String phone, String newPw, String code);

        //获取验证码
        void getMsgCode(String phone);

        /**
         * Takes the old password where forGetPw takes a code, and both take the new password as a
         * plain String.
         */
        void resetPw(String phone, String oldpw, String newpw);

        void getPhoneCode(String phone);
    }
}
