/*
 * Fetches company and personal monthly summaries through DataManager and hands each result to the
 * view. Each request builds a parameter map, runs the call through RxTool's scheduler and
 * result-handling transformers, and registers the subscription with addSubscribe.
 */
package com.welberex.projectmanage.ui.homepage.activity.monthlyreport;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.ui.homepage.fragment.companysummary.CompanySummaryBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class MonthlyReportPresenter extends Rxpresenter<MonthlyReportContract.monthlyreportIml>
        implements MonthlyReportContract.presenter{
    private DataManager dataManager;

    @Inject
    public MonthlyReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectProgress(int companyId, int userId, String addtime) {

    }

    @Override
    public void getTaskProgress(int companyId, int loginId) {

    }

    @Override
    public void getCompanySummary(int companyId, String addTime) {
        // Keys in this map are the request parameter names; companyId is always sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // When addTime is null or empty it is left out entirely rather than sent blank, so the
        // request then carries only companyId.
        if (!TextUtils.isEmpty(addTime)) {
            params.put("addTime", addTime);
        }
        addSubscribe(dataManager
                .getCompanyMonthlySummary(params)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<CompanySummaryBean>(mView) {
                    @Override
                    public void onNext(CompanySummaryBean companySummaryBean) {
                        mView.showCompanySummary(companySummaryBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }

    @Override
    public void getPersonSummary(int companyId, int userId, String addTime) {
        // Adds userId to the same parameters the company request uses, with the same optional
        // addTime rule.
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("userId", userId);
        if (!TextUtils.isEmpty(addTime)) {
            params.put("addTime", addTime);
        }
        addSubscribe(dataManager
                .getPersonMonthlySummary(params)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<CompanySummaryBean>(mView) {
                    @Override
                    public void onNext(CompanySummaryBean companySummaryBean) {
                        // The result goes to showPersonSummary, not showCompanySummary, although
                        // both carry a CompanySummaryBean.
                        mView.showPersonSummary(companySummaryBean);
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
