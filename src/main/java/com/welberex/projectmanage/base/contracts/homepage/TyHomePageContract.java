/*
 * Declares the view and presenter for a home page. The view has nine callbacks, taking a
 * WeKanBean, trend lists, task beans, ranking, task-time and count data. The presenter's nine
 * request methods all return void and take ids, years and user ids, so each result must come back
 * through a view callback.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.HomeTaskBean;
import com.welberex.projectmanage.model.bean.HomeTaskTrendBean;
import com.welberex.projectmanage.model.bean.ProjectTrendBean;
import com.welberex.projectmanage.model.bean.UserTaskTimeBean;
import com.welberex.projectmanage.twentyversion.model.CountDateBean;
import com.welberex.projectmanage.twentyversion.model.RankingBean;
import com.welberex.projectmanage.twentyversion.model.WeKanBean;

import java.util.List;

public interface TyHomePageContract {

    interface tyhomepageIml extends BaseView {

        void showHomePageInfo(WeKanBean info);

        void showProjectTrend(List<ProjectTrendBean> info);

        void showErerydaySummary(BaseBean info);



        /**
         * showCompanyTask and showPersonTask take the same HomeTaskBean type, so which method is
         * called is the only thing that separates company results from personal ones.
         */
        void showCompanyTask(HomeTaskBean info);

        void showPersonTask(HomeTaskBean info);

        void showTaskTrend(List<HomeTaskTrendBean> info);

        void showRankingList(RankingBean info);

        void showUserTaskTime(UserTaskTimeBean info);

        void showCountDate(CountDateBean info);
    }

    interface presenter extends BasePresenter<tyhomepageIml> {
        void getHomePageInfo(int keyID, int userId);

        void getProjectTrend(int id, int year, int keyID);

        void getErerydaySummary(int id);

        void getTaskTrend(int id, int year, int userId);

        void getRankingData(int id, int year, int userId);

        void getCompanyTask(int id);

        void getPersonalTask(int id);

        /**
         * year is a String here, while getProjectTrend, getTaskTrend and getRankingData take year
         * as an int.
         */
        void getUserTaskTime(int id , int userId, String year, int keyID);

        void getCountDate(int id);
    }
}
