/*
 * Declares a view with four callbacks and a presenter typed to that view with four request
 * methods. The callbacks receive a ProBaseInfoBean, a GetBaseInfoBean (twice over) and a BaseBean.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProBaseInfoBean;

import java.util.List;

public interface Pro_BaseInfoContract {
    interface pro_baseinfoIml extends BaseView{
        void showBaseInfo(ProBaseInfoBean baseBean);
        /**
         * Although declared on the view, this takes a bean as input and shares its name with the
         * presenter's getBaseInfo(int).
         */
        void getBaseInfo(GetBaseInfoBean statue);
        void getStatue(GetBaseInfoBean changeSatueBean);
        void showCreateReturnBean(BaseBean createReBean);
    }
    interface presenter extends BasePresenter<pro_baseinfoIml>{
        void getBaseInfo(int id);
        /**
         * Takes eighteen positional arguments, three of them boxed Booleans, with a List of
         * Integer last.
         */
        void createModifyPro(String addRy, int type, String reamk,
                             Boolean isPublic, String order, int type2, String name2,
                             String height, String reamk2, int name3, int cId, int aId,
                             int num, Boolean isPublic2, Boolean isRing, int height2,
                             String boy, List<Integer> integerList);
        /**
         * Has the same eleven-argument signature as the update method in Perfect_ProInfoContract.
         */
        void upDateBaseInfo(String cid,int type,String name,String aname,int cid1,String data,String type1,String name1,int aId,int type2,int cid2);
        void upDateStatue(int id, int size, String reamk, int code);
    }
}
