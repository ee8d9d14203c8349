/*
 * Runs the task-list search for a mission view. The query map goes to the data manager, passes
 * through the shared scheduler and result-handling transforms, and each parsed page is handed to
 * the view's showTaskResult. The subscription is registered through addSubscribe. On completion
 * the view is told to hide progress, which in the fragment below stops the refresh and load-more
 * spinners.
 */
package com.welberex.projectmanage.twentyversion.fragment.minemission;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ModifyTaskListBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class MineMissionPresenter extends  Rxpresenter<MineMissionContract.minemissionIml>
        implements MineMissionContract.presenter {
    private DataManager dataManager;
    @Inject
    public MineMissionPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    @Override
    public void searchModifyTaskList(HashMap<String, Object> params) {
                // params is forwarded unchanged, so the caller chooses the page number and the
                // filter keys.
                addSubscribe(dataManager.searchTaskList(params)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ModifyTaskListBean>(mView) {
                    @Override
                    public void onNext(ModifyTaskListBean loginSuccessBean) {
                        mView.showTaskResult(loginSuccessBean);
                    }

                    @Override
                    public void onComplete() {
                        // The base subscriber's own completion handling runs before the view hides
                        // its progress.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
