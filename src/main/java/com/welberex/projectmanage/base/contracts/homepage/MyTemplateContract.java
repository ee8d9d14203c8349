/*
 * Declares a view receiving a list of ProTemplateBean or a ComTemlateBean, and a presenter typed
 * to that view with two request methods.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;

import java.util.List;

public interface MyTemplateContract {
    interface mytemplateIml extends BaseView{
        void showTemplates(List<ProTemplateBean> beans);
        void showComTemplate(ComTemlateBean beans);
    }
    interface presenter extends BasePresenter<mytemplateIml>{
        /**
         * The third argument is a String while the other three are ints.
         */
        void getTemplates(int id,int size, String s, int number);
        void getComTemplate(int id,int type,int size,int statuCode);
    }
}
