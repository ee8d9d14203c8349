/*
 * Declares the view and presenter for a tree screen. The view receives a Children tree, a
 * Pro_TreeBean and a BaseBean. The three presenter methods return void.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

public interface TyMilePostContract {

    interface tymilepostIml extends BaseView {

        void showProjectTree(Children info);

        void showMyTem(BaseBean bean);

        /**
         * This callback takes a Pro_TreeBean, while showProjectTree takes a Children.
         */
        void showTreeBean(Pro_TreeBean info);
    }

    interface presenter extends BasePresenter<tymilepostIml> {

        void getTreeBean(int userId, int key);

        void getProjectTreePlan(int userId);

        /**
         * Has the same signature as addMyTem in Ty_ProDetailsContract, and both views accept the
         * result through showMyTem(BaseBean).
         */
        void addMyTem(int key, String name, int templateType);
    }

}
