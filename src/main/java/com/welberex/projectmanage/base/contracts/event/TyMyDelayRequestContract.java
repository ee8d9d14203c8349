/*
 * Pairs a view interface that receives a TyMyDelayRequestBean with a presenter bound to that view
 * type through BasePresenter's type parameter.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.TyMyDelayRequestBean;

import okhttp3.RequestBody;

public interface TyMyDelayRequestContract {
    interface mydelayrequestIml extends BaseView {
        void showUserDelay(TyMyDelayRequestBean result);
    }

    interface presenter extends BasePresenter<mydelayrequestIml> {
        void getUserDelay(int status, int statuCode, int userId, int pageSize);
        /**
         * Overload that takes a ready-built okhttp3 RequestBody instead of the four separate int
         * arguments.
         */
        void getUserDelay(RequestBody requestBody);
    }
}
