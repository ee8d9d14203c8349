/*
 * Declares a view with three callbacks, one receiving a CreateModifyProBean and two receiving a
 * Cre_Pro_ReturnBean. It also declares a presenter typed to that view with three long-parameter
 * request methods.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.CreateModifyProBean;
import com.welberex.projectmanage.twentyversion.model.Cre_Pro_ReturnBean;

import java.util.List;

public interface BuildNewProContract {
    interface buildnewproIml extends BaseView{
        void showCreateReturnBean(CreateModifyProBean creReBean);
        void showSaveReturnBean(Cre_Pro_ReturnBean leavebean);
        void showCreReturnBean(Cre_Pro_ReturnBean creERBean);
    }
    interface presenter extends BasePresenter<buildnewproIml>{
        /**
         * Takes fourteen positional arguments, including one boxed Boolean and a List of Integer.
         * Many arguments share a type, so swapped arguments still compile.
         */
        void createModifyPro(String addRy, int type, String reamk,
                             Boolean isPublic, String order, int type2, String name2,
                             String manager, String name, int id, int backColor, int isPublic2,
                             List<Integer> isPublic3, int id2);
        /**
         * Takes twelve positional Strings and ints. The compiler cannot catch swaps among
         * same-typed arguments, so callers must keep the declared order.
         */
        void savePro(String addRy, int s, String order,String name, int manager, int name1,
                     int height, int reamk, String id,String boy,String id2,String num);
        void cretePro(String name, int id, String manager, String order, int height, int name1,
                      int height1, int reamk, String id1);
    }
}
