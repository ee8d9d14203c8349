/*
 * Loads the milestone tree for one project. getTreeBean puts the company id, the project id and a
 * fixed adminUsername literal into an ordered map, posts it through getPro_TreeBean, and forwards
 * the resulting Pro_TreeBean to showTreeBean. The subscription is registered with addSubscribe,
 * and its subscriber is bound to mView.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Pro_MilepostContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * 树形结构-项目里程碑
 */

public class Pro_MilepostPresenter extends Rxpresenter<Pro_MilepostContract.pro_milepostIml>
        implements Pro_MilepostContract.presenter {

    private DataManager dataManager;

    @Inject
    public Pro_MilepostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTreeBean(int id, int projectId) {
        LinkedHashMap map = new LinkedHashMap();
        // The id parameter is sent as comId. The adminUsername value is the literal shown and is
        // not taken from the stored login.
        map.put("comId", id);
        map.put("projectId", projectId);
        map.put("adminUsername", "admin");
        addSubscribe(dataManager.getPro_TreeBean(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Pro_TreeBean>(mView) {
                    @Override
                    public void onNext(Pro_TreeBean pro_treeBean) {
                        mView.showTreeBean(pro_treeBean);
                    }
                }));
    }
}
