/*
 * Fetches the company and personal summaries through DataManager and passes each result to the
 * attached view. Each method builds a parameter map, runs the call through RxTool's scheduler and
 * result transformers, and registers the subscription with addSubscribe. onNext passes the bean to
 * the matching show method, and onComplete calls hidePro so the view can restore empty states.
 */
package com.welberex.projectmanage.ui.homepage.fragment.companysummary;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class CompanySummaryPresenter extends Rxpresenter<CompanySummaryContract.companysummaryIml> implements CompanySummaryContract.presenter{

    /**
     * Supplied by the injecting constructor; both requests go through it.
     */
    private DataManager dataManager;

    @Inject
    public CompanySummaryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getCompanySummary(int companyId, String addTime) {

        // companyId is always sent; addTime is added only when non-empty, so null or an empty
        // string leaves the key out entirely.
        HashMap<String,Object> map = new HashMap<>();

        map.put("companyId",companyId);
        if (!TextUtils.isEmpty(addTime))
            map.put("addTime",addTime);

        addSubscribe(dataManager.getCompanySummary(map).compose(RxTool.rxSchedulerHelper()).
                compose(RxTool.handleResult()).subscribeWith(new
                CommonSubscriber<CompanySummaryBean>(mView) {
                    @Override
                    public void onNext(CompanySummaryBean companySummaryBean) {
                        mView.showCompanySummary(companySummaryBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // hidePro runs once per completed request, so a view that asked for both
                        // summaries receives it once for each.
                        mView.hidePro();
                    }
                }));

    }

    @Override
    public void getPersonSummary(int companyId, int userId, String addTime) {
        // Same map as getCompanySummary, plus the userId key.
        HashMap<String,Object> map = new HashMap<>();

        map.put("companyId",companyId);
        map.put("userId",userId);
        if (!TextUtils.isEmpty(addTime))
            map.put("addTime",addTime);

        addSubscribe(dataManager.getPersonSummary(map).compose(RxTool.rxSchedulerHelper()).
                compose(RxTool.handleResult()).subscribeWith(new
                CommonSubscriber<CompanySummaryBean>(mView) {
                    @Override
                    public void onNext(CompanySummaryBean companySummaryBean) {
                        mView.showPersonSummary(companySummaryBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
