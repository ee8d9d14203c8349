/*
 * Mirrors TrendContract member for member, yet its nested types are separate, so a view written
 * for one contract is not a subtype of the other's view type.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.TrendBean;

import java.util.List;

public interface TrendFragmentContract {

    interface TrendContractViewIml extends BaseView {
        void showTrendInfo(List<TrendBean> mBean);
    }

    interface Presenter extends BasePresenter<TrendContractViewIml> {
        void getTrendInfo();
    }
}
