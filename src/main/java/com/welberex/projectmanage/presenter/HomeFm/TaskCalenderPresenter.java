/*
 * Loads calendar task data for the view through four DataManager calls, each run through RxTool's
 * scheduler and result transformers and registered with addSubscribe. The calls pass parameters in
 * different ways: getTaskDays wraps a map into a request body, getTaskUser passes its arguments
 * directly, and the two date methods pass a plain parameter map. Only getTaskDays also calls
 * hidePro on completion.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.TaskClenderContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.TaskUserBean;
import com.welberex.projectmanage.twentyversion.model.WorkDayBeans;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class TaskCalenderPresenter extends Rxpresenter<TaskClenderContract.taskcalenderIml> implements TaskClenderContract.presenter{

    private DataManager dataManager;

    @Inject
    public TaskCalenderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTaskDays(int comId, int month, int pageNum, int pageSize, String userName, int year) {
        // Insertion order is kept, so the map lists comId, month, pageNum, pageSize, userName and
        // year in that order. LinkedHashMap accepts null values, so a null userName goes in as
        // given.
        LinkedHashMap map = new LinkedHashMap();
        map.put("comId",comId);
        map.put("month",month);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("userName",userName);
        map.put("year",year);
        addSubscribe(dataManager.getWordDays(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<WorkDayBeans>(mView) {
                    @Override
                    public void onNext(WorkDayBeans workDayBeans) {
                        mView.showTaskDays(workDayBeans);
                    }
                    @Override
                    public void onComplete() {
                        // The base completion handling runs before the view hides its progress.
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );

    }

    @Override
    public void getTaskUser(int pageNum, int pageSize, String userName, int status) {
        // The arguments are forwarded as separate values; no map or request body is built here.
        addSubscribe(dataManager.getTaskUser(pageNum,pageSize,userName,status)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TaskUserBean>(mView) {
                    @Override
                    public void onNext(TaskUserBean taskUserBean) {
                        mView.showTaskUser(taskUserBean);
                    }
                })
        );

    }

    @Override
    public void getProjectDate(int companyId) {
        // A plain HashMap with a single companyId entry goes to DataManager as is, without
        // RequestbodyTool, so key order plays no part.
        HashMap<String,Object> params = new HashMap<>();
        params.put("companyId",companyId);
        addSubscribe(dataManager.getTaskData(params)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<Integer>>(mView) {
                    @Override
                    public void onNext(List<Integer> integers) {
                        // The integer list is handed on unchanged, whether or not it is empty.
                        mView.showProjectData(integers);
                    }
                })
        );
    }

    @Override
    public void getUserTaskDate(int companyId) {
        // Same shape as getProjectDate, but it calls getUserData and delivers the list through
        // showUserData.
        HashMap<String,Object> params = new HashMap<>();
        params.put("companyId",companyId);
        addSubscribe(dataManager.getUserData(params)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<Integer>>(mView) {
                    @Override
                    public void onNext(List<Integer> integers) {
                        mView.showUserData(integers);
                    }
                })
        );
    }
}
