/*
 * Declares a view receiving a list of TrendBean or a list of ProjectTrendInfoBean, and a presenter
 * typed to that view with two request methods.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectTrendInfoBean;
import com.welberex.projectmanage.model.bean.TrendBean;

import java.util.List;

public interface OzoOritationContract {
    interface ozoOritaionIml extends BaseView{
          void showTrendInfo(List<TrendBean> beans);
          void showProjectTrend(List<ProjectTrendInfoBean> projectBean);
    }
    interface presenter extends BasePresenter<ozoOritaionIml>{
        void getTrendInfo();
        /**
         * The last argument is a boxed Boolean, so callers may pass null.
         */
        void getProjectTrend(int id,int id1,Boolean isTrend);
    }
}
