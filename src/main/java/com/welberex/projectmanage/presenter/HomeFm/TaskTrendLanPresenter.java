/*
 * Presenter that fetches the task trend list for a single company and passes it to the view's
 * showAllTaskTrendInfo. The company id is the only request field. The call runs through the
 * scheduler and result-handling transformers, and its subscription is registered with
 * addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.TaskTrendLanContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.TaskTrendBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class TaskTrendLanPresenter extends Rxpresenter<TaskTrendLanContract.tasktrendlanIml> implements TaskTrendLanContract.presenter {
    private DataManager dataManager;
    @Inject
    public TaskTrendLanPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    @Override
    public void getTaskTrendInfo(int comId) {
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
        map.put("comId",comId);
        addSubscribe(dataManager.getTaskTrendInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TaskTrendBean>>(mView) {
                    @Override
                    public void onNext(List<TaskTrendBean> taskTrendBeens) {
                        // There is no onComplete override, so this presenter sends the view no
                        // completion or progress-hiding callback; only the list is delivered.
                        mView.showAllTaskTrendInfo(taskTrendBeens);
                    }
                })

        );
    }
}
