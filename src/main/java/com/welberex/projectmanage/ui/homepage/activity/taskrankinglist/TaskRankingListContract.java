package com.welberex.projectmanage.ui.homepage.activity.taskrankinglist;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.RankingBean;

/**
 * The month's task ranking: who leads in completion, work intensity and overdue tasks.
 */
public interface TaskRankingListContract {

    interface presenter extends BasePresenter<taskrankinglistIml> {
        void getRankingList(int companyId, int month, int year);
    }

    interface taskrankinglistIml extends BaseView {
        void showRankingList(RankingBean rankingBean);
    }
}
