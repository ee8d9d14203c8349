/*
 * Fetches project-progress data for the weekly summary screen and hands it to the attached view.
 * Each public method builds a parameter map from the company id and an optional start time, then
 * asks DataManager for an observable. It passes that through two RxTool transformers, then
 * subscribes with a CommonSubscriber bound to mView. The subscription is registered through
 * addSubscribe from the Rxpresenter base. The weekly and monthly requests differ only in the
 * DataManager method they call. Both deliver results to the same showProjectProgress view method,
 * and both call hidePro on completion.
 */
package com.welberex.projectmanage.ui.homepage.fragment.weeklysummary;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class WeeklySummaryPresenter
        extends Rxpresenter<WeeklySummaryContract.weeklysummaryIml>
        implements WeeklySummaryContract.presenter {

    /**
     * Supplied once through the injected constructor and used for every request this presenter
     * makes.
     */
    private DataManager dataManager;

    @Inject
    public WeeklySummaryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectProgress(int companyId, String beginTime) {
        // The map is the request body. Keys are "companyId" and, optionally, "addTime".
        HashMap<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so in either case the "addTime" key is
        // left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(beginTime)) {
            map.put("addTime", beginTime);
        }
        map.put("companyId", companyId);

        // The disposable returned by subscribeWith is handed to the base presenter's addSubscribe.
        // The two RxTool transformers run in the order written before the subscriber is attached.
        addSubscribe(
                dataManager.getProjectProgress(map)
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<ProjectProgressBean>(mView) {
                            @Override
                            public void onNext(ProjectProgressBean list) {
                                mView.showProjectProgress(list);
                            }

                            @Override
                            public void onComplete() {
                                // The base completion handling runs first, and only then is the
                                // view's progress indicator hidden.
                                super.onComplete();
                                mView.hidePro();
                            }
                        })
        );
    }

    @Override
    public void getProjectProgressMonth(int companyId, String beginTime) {
        // Same request shape as getProjectProgress. Insertion order does not matter in a HashMap,
        // so the key order here is immaterial.
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        if (!TextUtils.isEmpty(beginTime)) {
            map.put("addTime", beginTime);
        }

        addSubscribe(
                dataManager.getProjectProgressMonth(map)
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<ProjectProgressBean>(mView) {
                            @Override
                            public void onNext(ProjectProgressBean list) {
                                // The monthly result is shown through the same view method as the
                                // weekly one.
                                mView.showProjectProgress(list);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                mView.hidePro();
                            }
                        })
        );
    }
}
