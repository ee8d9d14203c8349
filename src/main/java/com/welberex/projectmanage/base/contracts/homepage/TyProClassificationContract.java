/*
 * Declares a view that receives a HomeInfoBean and a presenter bound to it with one void request
 * method.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.HomeInfoBean;

public interface TyProClassificationContract {

    interface typroclassificationIml extends BaseView {

        void showHomeInfo(HomeInfoBean info);
    }

    interface presenter extends BasePresenter<typroclassificationIml> {

        /**
         * The single int argument cannot be null.
         */
        void getHomeInfo(int id);
    }
}
