/*
 * Declares a view with two callbacks that both take an RpRankBean, and a presenter bound to it
 * with a single request method.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.RpRankBean;

public interface RpContract {

    interface rpIml extends BaseView{

        /**
         * showRpRank and showComRpRank take the same bean type, so the implementation can tell the
         * results apart only by which method is called.
         */
        void showRpRank(RpRankBean info);

        void showComRpRank(RpRankBean info);

    }


    interface presenter extends BasePresenter<rpIml>{

        void getRpRank(int year, int userId, int month, int keyword,int page);
    }
}
