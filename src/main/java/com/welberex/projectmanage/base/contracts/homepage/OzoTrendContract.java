/*
 * Declares a view receiving a list of TrendBean and a presenter typed to that view. The
 * presenter's one request method takes no arguments.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.TrendBean;

import java.util.List;

public interface OzoTrendContract {
    interface ozotrendIml extends BaseView {
        void showTrendInfo(List<TrendBean> beans);
    }

    interface presenter extends BasePresenter<ozotrendIml> {
        void getTrendInfo();
    }
}
