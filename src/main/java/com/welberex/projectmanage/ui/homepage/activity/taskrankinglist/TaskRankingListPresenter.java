/*
 * Fetches the ranking for a company, month and year from DataManager and hands the result to the
 * view. getRankingList builds the request and runs it through RxTool's scheduler and result
 * transformers. It then subscribes and registers the subscription through addSubscribe from the
 * Rxpresenter base.
 */
package com.welberex.projectmanage.ui.homepage.activity.taskrankinglist;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.RankingBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Asks the server for one month's ranking (task/task/count/taskAll).
 */
public class TaskRankingListPresenter extends Rxpresenter<TaskRankingListContract.taskrankinglistIml>
        implements TaskRankingListContract.presenter {

    private DataManager dataManager;

    @Inject
    public TaskRankingListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getRankingList(int companyId, int month, int year) {
        addSubscribe(dataManager.getRankingList(companyId, month, year)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<RankingBean>(mView) {
                    // Only the success value is handled here. The other callbacks stay as
                    // CommonSubscriber, built with mView, defines them.
                    @Override
                    public void onNext(RankingBean bean) {
                        mView.showRankingList(bean);
                    }
                })
        );
    }
}
