/*
 * Asks DataManager for one page of a company's project types and hands the result to the attached
 * view. The request runs on the schedulers set by RxTool.rxSchedulerHelper, goes through
 * RxTool.handleResult and is passed to addSubscribe from Rxpresenter.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class ModifyProjectFollowPresenter extends Rxpresenter<ModifyProjectFollowContract.modifyprojectfollowIml> implements ModifyProjectFollowContract.presenter {
    private DataManager dataManager;

    @Inject
    public ModifyProjectFollowPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectTypes(int companyId, int pageNum, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("companyId", companyId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The subscription from subscribeWith is handed to addSubscribe rather than dropped.
        addSubscribe(
                dataManager.getProTypes(companyId,pageNum,pageSize)
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<ProjectTypesBean>(mView) {
                            @Override
                            public void onNext(ProjectTypesBean projectTypesBean) {
                                // Each bean is forwarded unchanged; the fragment then skips it if
                                // its types match those already shown.
                                mView.showProjectTypes(projectTypesBean);
                            }
                        })
        );
    }
}
