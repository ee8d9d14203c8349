/*
 * Declares a view whose two callbacks both take a Children tree, and a presenter bound to it with
 * three void request methods.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.Children;

public interface SelectMilepostContract {

    interface selectmilepostIml extends BaseView{

        void showTreeBean(Children treeBean);

        void showSelectTemTree(Children info);
    }

    interface presenter extends BasePresenter<selectmilepostIml>{

        /**
         * getTreeBean is overloaded: a String argument selects this version, and two ints select
         * the other, chosen at compile time.
         */
        void getTreeBean(String code);

        void getTreeBean(int projectId,int type);

        void getSelectTemTree(int id,int type,Boolean isLast);
    }
}
