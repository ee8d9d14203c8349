/*
 * Binds a presenter, through BasePresenter, to the view below. It has the same one-request,
 * one-callback shape as RelatedToMeContract, taking SearchDynamicBean and showing TyDynamicBean.
 */
package com.welberex.projectmanage.base.contracts.dynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;

public interface TyProjectClassificationContract {
    interface presenter extends BasePresenter<typrojectclassificationIml> {
        void getDynamic(SearchDynamicBean bean);

    }

    interface typrojectclassificationIml extends BaseView {
        void showDynamic(TyDynamicBean bean);
    }
}
