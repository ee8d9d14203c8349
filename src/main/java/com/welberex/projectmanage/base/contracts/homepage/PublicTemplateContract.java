/*
 * Declares a view that receives a ComTemlateBean or a list of ProTemplateBean, and a presenter
 * bound to it. Its two void request methods take company ids and paging values.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;

import java.util.List;

public interface PublicTemplateContract {
    interface publictemplateIml extends BaseView{

        void showComTemplate(ComTemlateBean info);

        void showTemplates(List<ProTemplateBean> info);

    }

    interface presenter extends BasePresenter<publictemplateIml>{

        void getComTemplate(int companyId,int companyIds,int page,int pageId);

        /**
         * progress is a String, while keyword is an int.
         */
        void getTemplates(int companyId, int page,String progress, int keyword);
    }
}
