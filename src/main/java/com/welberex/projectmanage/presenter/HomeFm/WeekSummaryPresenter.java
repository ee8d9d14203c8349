/*
 * Presenter that asks the data layer for the weekly summary of one user in one company and hands
 * the result to the view. getWeeklyInfo builds an ordered parameter map and turns it into a
 * request body with RequestbodyTool. It runs the call through the shared scheduler and result
 * transformers and registers the subscription with addSubscribe from Rxpresenter. When the stream
 * completes, the view's progress indicator is hidden.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.WeekSummaryContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.WeeklyBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class WeekSummaryPresenter extends Rxpresenter<WeekSummaryContract.weeksummartIml> implements WeekSummaryContract.presenter{

    private DataManager dataManager;
    @Inject
    public WeekSummaryPresenter(DataManager dataManager) {this.dataManager=dataManager;}


    @Override
    public void getWeeklyInfo(int comId, int userId, int jianbao) {
        // LinkedHashMap keeps the keys in insertion order (comId, userId, then jianBaoId) when the
        // map is passed to RequestbodyTool.getBody.
        LinkedHashMap<String, Object> objectLinkedHashMap = new LinkedHashMap<>();
        objectLinkedHashMap.put("comId", comId);
        objectLinkedHashMap.put("userId", userId);
        // jianBaoId is sent only when jianbao is positive. With jianbao=0 or a negative value the
        // key is left out, so the body carries only comId and userId.
        if (jianbao>0){
            objectLinkedHashMap.put("jianBaoId", jianbao);
        }

        addSubscribe(dataManager.getWeeklyInfo(RequestbodyTool.getBody(objectLinkedHashMap))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<WeeklyBean>(mView){
                    @Override
                    public void onNext(WeeklyBean weeklyBean) {
                        mView.showWeeklInfo(weeklyBean);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete runs first so the base subscriber's completion handling
                        // is kept before hidePro.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
