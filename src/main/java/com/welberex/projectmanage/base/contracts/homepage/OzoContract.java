/*
 * Declares a view with three callbacks, receiving a list of TrendBean, nothing, or a list of
 * CompleteInfoBean. Its presenter, typed to that view, has one request method that takes no
 * arguments.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.CompleteInfoBean;
import com.welberex.projectmanage.model.bean.TrendBean;

import java.util.List;

public interface OzoContract {
    interface ozoIml extends BaseView{
        void showTrendInfo(List<TrendBean> list);
        void showNullInfo();
        void showCompleteInfo(List<CompleteInfoBean> list);
    }
    interface presenter extends BasePresenter<ozoIml>{
        void getTrendInfo();
    }
}
