/*
 * Turns view requests into asynchronous calls on DataManager and relays the results back to the
 * view. Each method builds a parameter map, applies the scheduler and result-handling transformers
 * from RxTool, and subscribes with a CommonSubscriber bound to mView. The returned subscription is
 * handed to addSubscribe.
 */
package com.welberex.projectmanage.ui.homepage.fragment.projectsummary;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.model.bean.TaskProgressBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ProjectSummaryPresenter extends Rxpresenter<ProjectSummaryContract.projectsummaryIml> implements ProjectSummaryContract.presenter {

    /**
     * Supplied once through the injected constructor and used by both fetch methods.
     */
    private DataManager mDataManager;

    //presenter中持有mDataManager
    @Inject
    public ProjectSummaryPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void getProjectProgress(int companyId, int userId,String addTime) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("companyId",companyId);
        params.put("userId",userId);
        // addTime is sent only when it is non-empty; for example, companyId 3, userId 7 and a null
        // addTime produce a map with just those two keys.
        if(!TextUtils.isEmpty(addTime)){
            params.put("addTime",addTime);
        }
        addSubscribe(mDataManager.getProjectProgress(params)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectProgressBean>(mView) {
                    @Override
                    public void onNext(ProjectProgressBean bean) {
                        mView.showProjectProgress(bean);
                    }

                    @Override
                    public void onComplete() {
                        // The superclass completion runs first, then hidePro lets the view show
                        // its empty state if onNext delivered nothing.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void getTaskProgress(int companyId, int userId) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("companyId",companyId);
        params.put("userId",userId);
        addSubscribe(mDataManager.getTaskProgress(params)
        .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TaskProgressBean>>(mView) {
                    @Override
                    public void onNext(List<TaskProgressBean> list) {
                        // Only onNext is overridden here, so completion triggers no hidePro call.
                        mView.showTaskProgress(list);
                    }
                }));
    }


}
