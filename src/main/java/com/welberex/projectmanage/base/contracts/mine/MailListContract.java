/*
 * Pairs a view with three callbacks, each taking a different bean type, with a presenter, typed on
 * that view, whose three requests take int ids.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserDetailBean;

public interface MailListContract {


    interface MailListViewIml extends BaseView {

        void showMyUserInfo(LoginSuccessBean result);

        void showDelInfo(BaseBean result);

        //其他人员信息展示
        void showUserInfo(UserDetailBean result);
    }


    interface Presenter extends BasePresenter<MailListViewIml> {
        /**
         * getUserInfo and getMyUserInfo share the same int signature, and on the view side their
         * results differ by type: UserDetailBean versus LoginSuccessBean.
         */
        void getUserInfo(int userId);

        void getMyUserInfo(int userId);

        /**
         * Takes a user id and then a company id, both int.
         */
        void delUser(int userId, int comanyId);
    }
}
