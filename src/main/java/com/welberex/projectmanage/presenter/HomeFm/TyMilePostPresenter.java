/*
 * Serves three project requests for the view. It fetches a Pro_TreeBean tree for a project, saves
 * a project under a template name for a user, and fetches a project's plan tree as a Children
 * value. Each method builds an insertion-ordered map, turns it into a request body with
 * RequestbodyTool and calls one DataManager endpoint. The result goes to the view in onNext, and
 * the subscriber is registered through addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.TyMilePostContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class TyMilePostPresenter extends Rxpresenter<TyMilePostContract.tymilepostIml> implements TyMilePostContract.presenter {
    private DataManager dataManager;

    @Inject
    public TyMilePostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTreeBean(int comId, int projectId) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        map.put("projectId", projectId);
        // adminUsername is always sent as the fixed string "admin"; the caller has no way to
        // change it.
        map.put("adminUsername", "admin");
        addSubscribe(dataManager.getPro_TreeBean(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Pro_TreeBean>(mView) {
                    @Override
                    public void onNext(Pro_TreeBean bean) {
                        mView.showTreeBean(bean);
                    }
                })
        );
    }

    @Override
    public void addMyTem(int projectId, String name, int id) {
        // The keys are projectId, templateName and userId; the id parameter fills userId.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("projectId", projectId);
        map.put("templateName", name);
        map.put("userId", id);
        // There is no handleResult step here, so the subscriber is typed on BaseBean and showMyTem
        // receives the response object itself.
        addSubscribe(dataManager.saveMyTem(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.showMyTem(bean);
                    }
                })
        );
    }

    @Override
    public void getProjectTreePlan( int projectId) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("projectId", projectId);
       // Only the project id is sent; the result is typed Children and goes to showProjectTree.
       addSubscribe(dataManager.searchProjectPlanTree(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Children>(mView) {
                    @Override
                    public void onNext(Children children) {
                        mView.showProjectTree(children);
                    }
                })
        );
    }

}
