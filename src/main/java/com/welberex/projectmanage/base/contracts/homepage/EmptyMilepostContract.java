/*
 * Declares a view that receives a Children bean through two callbacks and a presenter typed to
 * that view. The presenter's two request methods take one and two int arguments.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.Children;

public interface EmptyMilepostContract {
    interface emptymilepostIml extends BaseView{
        void showProjectTree(Children bean);
        void showTreeBean(Children bean);
    }
    interface presenter extends BasePresenter<emptymilepostIml>{
        void getProjectTreePlan(int id);
        void getTreeBean(int id,int id1);
    }
}
