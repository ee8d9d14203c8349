/*
 * Declares a view whose one callback receives a GetBaseInfoBean, and a presenter typed to that
 * view. The presenter's update method takes eleven positional Strings and ints.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;

public interface Perfect_ProInfoContract {
    interface perfect_proinfoIml extends BaseView{
        void getBaseInfo(GetBaseInfoBean bean);
    }
    interface presenter extends BasePresenter<perfect_proinfoIml>{
        void upDateBaseInfo(String cid,int type,String name,String aname,int cid1,String data,String type1,String name1,int aId,int type2,int cid2);
    }
}
