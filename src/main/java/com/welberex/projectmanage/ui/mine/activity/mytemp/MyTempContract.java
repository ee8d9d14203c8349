/*
 * Defines the two sides of the template screen: a view that receives a template list and a
 * presenter that fetches one by company, status, keyword and user.
 */
package com.welberex.projectmanage.ui.mine.activity.mytemp;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProTemplateBean;

import java.util.List;

public interface MyTempContract {

    interface mytempIml extends BaseView{

        void showTemplates(List<ProTemplateBean> beans);
    }

    interface presenter extends BasePresenter<mytempIml>{

        void getTemplates(int comId, int status, String kw,int userId);
    }


}
