/*
 * Defines the view and presenter roles for project trend screens, with the presenter bound to its
 * view through BasePresenter's type parameter. Every presenter method returns void, so results can
 * reach callers only through callbacks such as the view's show methods.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseArrStringBean;
import com.welberex.projectmanage.model.bean.ProjectTrendInfoBean;
import com.welberex.projectmanage.model.bean.TrendBean;

import java.util.List;

public interface Pro_TrendContract {

    interface  protrendIml extends BaseView{

        void showAllProjectTrend(List<ProjectTrendInfoBean> info);

        void showDateTask(BaseArrStringBean info);

        void showProjectTrend(List<ProjectTrendInfoBean> info);

        void showTrendInfo(List<TrendBean> info);

        void showProjectData(List<Integer> info);

    }

    interface  presenter extends BasePresenter<protrendIml> {

        /**
         * isLast is a boxed Boolean, so callers may pass null as well as true or false;
         * getProjectAllTrend takes the same kind of flag.
         */
        void getProjectTrend(int userId, int projectid, Boolean isLast);

        void getProjectAllTrend(int companyId, Boolean isLast);

        void getTrendInfo(int id, int type);

        void getDateTask(int projectId);

        void getProjectDate(int projectId);
    }
}
