/*
 * Binds a presenter, through BasePresenter, to the view below.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.TyDynamicBean;

public interface AllTyContract {
    interface presenter extends BasePresenter<alltyIml>{
        /**
         * Takes one int id, while the view callback takes the nested TyDynamicBean.ListBean rather
         * than the whole bean.
         */
        void getTyById(int taskId);
    }
    interface alltyIml extends BaseView{
        void showTy(TyDynamicBean.ListBean taskBean);
    }
}
