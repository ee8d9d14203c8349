/*
 * Declares a view with four callbacks and a presenter typed to that view with four request
 * methods. The callbacks receive a list of ProTemplateBean, a Pro_TreeBean, a ComTemlateBean and a
 * BaseBean.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

import java.util.List;

public interface CompanyTemplateContract {
    interface companytemplateIml extends BaseView{
        void showTemplates(List<ProTemplateBean> list);
        void showTemplateTree(Pro_TreeBean bean);
        void showComTemplate(ComTemlateBean bean);
        void showAddResult(BaseBean bean);
    }
    interface presenter extends BasePresenter<companytemplateIml>{
        /**
         * The third argument is a String while the other three are ints.
         */
        void getTemplates(int id,int pagintIndex,String pageSize,int id1);
        void getTemplateTree(int id);
        /**
         * Takes fifteen positional arguments mixing Strings, ints and a Pro_TreeBean. Same-typed
         * neighbours can be swapped without a compile error.
         */
        void addTree(String iSdefault,Pro_TreeBean templateId,int status,String id,String startTime,
                     int name,String reamk,int code,int id1,int id2,String cid,int id3,int id4,int id5,
        int id6);
        void getComTemplate(int companyId,int type,int count,int once);
    }
}
