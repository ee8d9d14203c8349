/*
 * Loads the home-page data for a user and company and forwards each result to a matching view
 * method. Every method follows the same path: it builds the request arguments and calls one
 * DataManager endpoint. It composes RxTool.rxSchedulerHelper() and, in all but one method,
 * RxTool.handleResult(), then registers through addSubscribe a CommonSubscriber whose onNext
 * passes the value to mView. No method reads another's result, and they share no state besides
 * dataManager and the view, so they can be called in any order.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.TyHomePageContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.HomeTaskBean;
import com.welberex.projectmanage.model.bean.HomeTaskTrendBean;
import com.welberex.projectmanage.model.bean.ProjectTrendBean;
import com.welberex.projectmanage.model.bean.UserTaskTimeBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.CountDateBean;
import com.welberex.projectmanage.twentyversion.model.RankingBean;
import com.welberex.projectmanage.twentyversion.model.WeKanBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TyHomepagePresenter extends Rxpresenter<TyHomePageContract.tyhomepageIml> implements TyHomePageContract.presenter {
    private DataManager dataManager;

    @Inject
    public TyHomepagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getHomePageInfo(int userId, int comId) {

        // userId and comId go into an insertion-ordered map, which RequestbodyTool turns into the
        // request body.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userId", userId);
        map.put("comId", comId);
        addSubscribe(dataManager.getWKHomeInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<WeKanBean>(mView) {
                    @Override
                    public void onNext(WeKanBean bean) {
                        mView.showHomePageInfo(bean);
                    }

                    // In this file, only this request hides the progress indicator, and only on
                    // completion, after CommonSubscriber's own completion handling. onError is not
                    // overridden here, so what happens on a failed request is CommonSubscriber's
                    // behaviour alone.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }


    @Override
    public void getPersonalTask(int id) {
        // The id goes straight to the DataManager call as an argument; no request body is built.
        addSubscribe(dataManager.getPersonalTask(id)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<HomeTaskBean>(mView) {
                    @Override
                    public void onNext(HomeTaskBean bean) {
                        mView.showPersonTask(bean);
                    }
                })
        );

    }

    @Override
    public void getCompanyTask(int id) {
        // Same shape as getPersonalTask, but against the company endpoint, with the result sent to
        // showCompanyTask.
        addSubscribe(dataManager.getCompanyTask(id)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<HomeTaskBean>(mView) {
                    @Override
                    public void onNext(HomeTaskBean bean) {
                        mView.showCompanyTask(bean);
                    }
                })
        );
    }

    @Override
    public void getTaskTrend(int userId, int comId, int time) {
        // userId, comId and time are passed as separate arguments rather than packed into a
        // request body.
        addSubscribe(dataManager.getTaskTrend(userId, comId, time)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<HomeTaskTrendBean>>(mView) {
                    @Override
                    public void onNext(List<HomeTaskTrendBean> bean) {
                        mView.showTaskTrend(bean);
                    }
                })
        );
    }

    @Override
    public void getUserTaskTime(int userId, int comId, String time, int comTime) {
        // time is a String while comTime is an int; both are passed on unchanged together with the
        // two ids.
        addSubscribe(dataManager.getUserTaskTime(userId, comId, time, comTime)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<UserTaskTimeBean>(mView) {
                    @Override
                    public void onNext(UserTaskTimeBean bean) {
                        mView.showUserTaskTime(bean);
                    }
                })
        );
    }

    @Override
    public void getErerydaySummary(int userId) {
        // There is no handleResult step here, so the subscriber is typed on BaseBean directly and
        // showErerydaySummary receives that response object itself.
        addSubscribe(dataManager.getErerydaySummary(userId)
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.showErerydaySummary(bean);
                    }
                })
        );

    }

    @Override
    public void getProjectTrend(int userId, int comId, int time) {
        // Same argument shape as getTaskTrend, but the list goes to showProjectTrend.
        addSubscribe(dataManager.getProjectTrend(userId, comId, time)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProjectTrendBean>>(mView) {
                    @Override
                    public void onNext(List<ProjectTrendBean> bean) {
                        mView.showProjectTrend(bean);
                    }
                })
        );
    }

    @Override
    public void getRankingData(int userId, int comId, int year) {
        // year is forwarded exactly as given; nothing here checks its range.
        addSubscribe(dataManager.getRankingList(userId, comId, year)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<RankingBean>(mView) {
                    @Override
                    public void onNext(RankingBean bean) {
                        mView.showRankingList(bean);
                    }
                })
        );

    }

    @Override
    public void getCountDate(int comId) {
        // This request uses a plain HashMap passed to DataManager directly, not through
        // RequestbodyTool. It keys the company id as companyId rather than comId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", comId);
        addSubscribe(dataManager.getCountDate(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<CountDateBean>(mView) {
                    @Override
                    public void onNext(CountDateBean bean) {
                        mView.showCountDate(bean);
                    }
                })
        );

    }
}
