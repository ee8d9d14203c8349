/*
 * Binds a presenter, through BasePresenter, to the view below, which receives dynamic lists and
 * per-user info beans.
 */
package com.welberex.projectmanage.base.contracts.dynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

import java.util.HashMap;

public interface LastestDynamicContract {
    public interface presenter extends BasePresenter<lastestdynamicIml> {
        /**
         * Keys and value types in this raw map go unchecked at compile time.
         */
        void getDynamicByCondition(HashMap<String, Object> params);

        /**
         * flag is a boxed Boolean, so null is also a legal argument.
         */
        void getDyMsg(SearchDynamicBean searchDynamicBean,Boolean flag);
    }

    public interface lastestdynamicIml extends BaseView {
        void showDynamic(TyDynamicBean dynamicBean);
        void showDynamicInfo(MyDynamicInfoBean info);
    }
}
