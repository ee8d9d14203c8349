/*
 * Declares a view receiving a Pro_TreeBean and a presenter typed to that view. The presenter's
 * single request method takes two int arguments.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

public interface Pro_MilepostContract {
    interface pro_milepostIml extends BaseView{
        void showTreeBean(Pro_TreeBean bean);
    }
    interface presenter extends BasePresenter<pro_milepostIml>{
        void getTreeBean(int id,int id1);
    }
}
