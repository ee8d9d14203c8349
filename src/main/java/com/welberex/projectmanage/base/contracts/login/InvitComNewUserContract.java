/*
 * Binds an empty view interface to an empty presenter typed on it, so neither adds anything to
 * BaseView or BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.login;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface InvitComNewUserContract {

    interface invitcomnewuserIml extends BaseView {

    }

    interface presenter extends BasePresenter<invitcomnewuserIml> {

    }
}
