/*
 * Binds a presenter, through BasePresenter, to the view below. The presenter takes one search
 * bean, and the view's single callback receives a TyDynamicBean.
 */
package com.welberex.projectmanage.base.contracts.dynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;

public interface RelatedToMeContract {

    interface presenter extends BasePresenter<relatedtomeIml> {
        void getDynamic(SearchDynamicBean bean);
    }

    interface relatedtomeIml extends BaseView{
        void showDynamic(TyDynamicBean bean);
    }


}
