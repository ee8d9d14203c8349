/*
 * Loads one WonderHisBean by id from DataManager and hands it to the attached view. The request
 * passes through RxTool.rxSchedulerHelper and RxTool.handleResult. A CommonSubscriber bound to
 * mView delivers the bean to showWonderHis in onNext, and the Disposable is handed to addSubscribe
 * in the Rxpresenter base.
 */
package com.welberex.projectmanage.ui.event.activity.projectcourse;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.WonderHisBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ProjectCoursePresenter extends Rxpresenter<ProjectCourseContract.projectcourseIml> implements ProjectCourseContract.presenter {
    private DataManager dataManager;

    @Inject
    public ProjectCoursePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getWonderHis(int id) {
        // onError is not overridden here, so failures are left to CommonSubscriber; only a
        // delivered bean reaches showWonderHis.
        Disposable disposable = dataManager.getWonderHisInfo(id)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<WonderHisBean>(mView) {
                    @Override
                    public void onNext(WonderHisBean wonderHisBean) {
                        mView.showWonderHis(wonderHisBean);

                    }
                });
        addSubscribe(disposable);
    }
}
