/*
 * Binds a presenter, through BasePresenter, to the view below. There are two requests, a search by
 * bean and a lookup by ids, and two callbacks.
 */
package com.welberex.projectmanage.base.contracts.dynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.twentyversion.model.TyLatestBean;

public interface TyDynamicCOntract {
    interface presenter extends BasePresenter<tydynamicIml> {
        void getDynamic(SearchDynamicBean bean);
        /**
         * userId comes before companyId, and both are int, so a swapped call still compiles.
         */
        void getLastest(int userId,int companyId);
    }

    interface tydynamicIml extends BaseView {
        void showDynamic(TyDynamicBean bean);
        void showLastest(TyLatestBean bean);
    }
}
