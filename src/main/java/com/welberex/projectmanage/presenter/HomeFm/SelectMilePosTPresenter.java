/*
 * Loads milestone template trees as Children roots from three DataManager endpoints and hands each
 * tree to the view, using the same scheduler and result transformers as the other presenters. Two
 * paths deliver through showSelectTemTree and one through showTreeBean, so the view must handle a
 * tree arriving on either callback. None of the subscribers override onComplete.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.SelectMilepostContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class SelectMilePosTPresenter extends Rxpresenter<SelectMilepostContract.selectmilepostIml> implements SelectMilepostContract.presenter{

    private DataManager dataManager;

    @Inject
    public SelectMilePosTPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getSelectTemTree(int planTemplateId, int projectId, Boolean publicTemplate) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("planTemplateId",planTemplateId);
        map.put("projectId",projectId);
        // publicTemplate is a boxed Boolean, so a null from the caller goes into the map as is.
        map.put("publicTemplate",publicTemplate);
        addSubscribe(dataManager.getSelectTemplateTree(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Children>(mView) {
                    @Override
                    public void onNext(Children children) {
                        mView.showSelectTemTree(children);
                    }
                })
        );

    }

    @Override
    public void getTreeBean(int comId, int projectId) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("comId",comId);
        map.put("projectId",projectId);
        // adminUsername is fixed at "admin" rather than taken from a parameter or from saved user
        // info.
        map.put("adminUsername","admin");
        addSubscribe(dataManager.getEmptyTree(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Children>(mView) {
                    @Override
                    public void onNext(Children children) {
                        mView.showTreeBean(children);
                    }
                })
        );

    }

    /**
     * This overload takes a String projectId and calls getProTemplateInfo with it directly,
     * without building a map. It delivers the root through showSelectTemTree, not through
     * showTreeBean as the int overload does.
     */
    @Override
    public void getTreeBean(String  projectId) {
        addSubscribe(dataManager.getProTemplateInfo(projectId)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Children>(mView) {
                    @Override
                    public void onNext(Children root) {
                        mView.showSelectTemTree(root);
                    }
                })
        );
    }
}
