/*
 * Fetches two kinds of plan trees and passes them to the view. Each method wraps one id in a map,
 * turns it into a request body, sends it through DataManager on RxTool's schedulers, unwraps the
 * response with handleResult, and calls the matching view method in onNext.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.PlanDetailContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class PlanDetailPresenter extends Rxpresenter<PlanDetailContract.planIml>
        implements PlanDetailContract.Presenter {
    private DataManager dataManager;
    @Inject
    public PlanDetailPresenter(DataManager dataManager) {
        this.dataManager =dataManager;
    }
    @Override
    public void getProjectTreePlan(int projectid) {
        // Key is projectId for this call; getTemplateTree sends planTemplateId instead, so the two
        // bodies are not interchangeable.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("projectId",projectid);
        // addSubscribe hands the subscription to the base presenter; CommonSubscriber receives
        // mView and only onNext is overridden here, so the view gets showProjectTree on success.
        addSubscribe(dataManager.searchProjectPlanTree(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Children>(mView) {
                    @Override
                    public void onNext(Children children) {
                        mView.showProjectTree(children);
                    }
                }));
    }

    @Override
    public void getTemplateTree(int templateId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("planTemplateId",templateId);
        addSubscribe(dataManager.getTemplateTree(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<Pro_TreeBean>handleResult())
                .subscribeWith(new CommonSubscriber<Pro_TreeBean>(mView) {
                    @Override
                    public void onNext(Pro_TreeBean treeBean) {
                        mView.showTemplateTree(treeBean);
                    }
                }));
    }
}
