/*
 * Loads two node trees for the milestone screen: getTreeBean fetches the company's empty tree for
 * a project, and getProjectTreePlan fetches that project's plan tree. Both build an ordered map,
 * turn it into a body with RequestbodyTool, and pass the stream through RxTool's scheduler helper
 * and handleResult. The resulting Children value then goes to showTreeBean or showProjectTree
 * respectively.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.EmptyMilepostContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class EmptyMilepostPresenter extends Rxpresenter<EmptyMilepostContract.emptymilepostIml> implements EmptyMilepostContract.presenter {


    private DataManager dataManager;

    @Inject
    public EmptyMilepostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取公司下的（空）节点树
     */
    @Override
    public void getTreeBean(int comid, int projectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comid);
        map.put("projectId", projectId);
        // A fixed adminUsername entry is added on every call, and callers cannot change it.
        map.put("adminUsername", "admin");
        // The result goes to showTreeBean; the plan tree below goes to showProjectTree, so the
        // view can tell the two trees apart.
        addSubscribe(dataManager.getEmptyTree(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<Children>handleResult())
                .subscribeWith(new CommonSubscriber<Children>(mView) {
                    @Override
                    public void onNext(Children childrenData) {
                        mView.showTreeBean(childrenData);
                    }
                }));
    }

    @Override
    public void getProjectTreePlan(int projectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("projectId", projectId);
        // Only projectId is sent here, whereas getTreeBean also sends comId and the admin name.
        addSubscribe(dataManager.searchProjectPlanTree(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<Children>handleResult())
                .subscribeWith(new CommonSubscriber<Children>(mView) {
                    @Override
                    public void onNext(Children childrenData) {
                        mView.showProjectTree(childrenData);
                    }
                }));
    }
}
