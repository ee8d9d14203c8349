/*
 * Presenter behind the task trend screen that issues six kinds of company requests and routes each
 * result to its own view callback. The two getTaskTrendInfo overloads and getDateTask send an
 * ordered map keyed comId as a request body. getTaskByYear, getTaskByConpany and getProjectDate
 * pass a plain map keyed companyId straight to the DataManager. Every call goes through
 * rxSchedulerHelper and addSubscribe, all but getDateTask also use handleResult, and only the two
 * year-based calls report completion via taskTrendInfoCom.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Task_trendContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseArrStringBean;
import com.welberex.projectmanage.model.bean.TaskTrenInfoBean;
import com.welberex.projectmanage.model.bean.TaskTrendBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class Task_trendPresenter extends Rxpresenter<Task_trendContract.task_trendIml> implements Task_trendContract.presenter {
    private DataManager dataManager;

    @Inject
    public Task_trendPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTaskTrendInfo(int comId, int year) {
        //公司id:comId；year:需要查询的年份
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        map.put("year", year);
        // Both getTaskTrendInfo overloads call the same DataManager method. This one adds year to
        // the body and sends its result to showTaskTrendInfo, while the single-argument overload
        // sends its result to showAllTaskTrendInfo.
        addSubscribe(dataManager.getTaskTrendInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TaskTrendBean>>(mView) {
                    @Override
                    public void onNext(List<TaskTrendBean> taskTrendBeens) {
                        mView.showTaskTrendInfo(taskTrendBeens);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // taskTrendInfoCom fires after the base completion handling, and this
                        // override calls it only on normal completion.
                        mView.taskTrendInfoCom();
                    }
                })
        );
    }

    @Override
    public void getTaskTrendInfo(int comId) {
        //公司id:comId
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        addSubscribe(dataManager.getTaskTrendInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TaskTrendBean>>(mView) {
                    @Override
                    public void onNext(List<TaskTrendBean> taskTrendBeens) {
                        mView.showAllTaskTrendInfo(taskTrendBeens);

                    }

                })
        );
    }

    @Override
    public void getDateTask(int comId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        // This call skips handleResult, so the raw BaseArrStringBean reaches onNext and its status
        // is checked by hand below.
        addSubscribe(dataManager.getDateTask(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseArrStringBean>(mView) {

                    @Override
                    public void onNext(BaseArrStringBean baseArrStringBean) {
                        // Only a status code of exactly 200 counts as success. Any other code,
                        // such as 500, sends the server's statusMsg to showErrorMsg and shows no
                        // data.
                        if(baseArrStringBean.getStatusCode()==200){
                            mView.showDateTask(baseArrStringBean);
                        }else {
                            mView.showErrorMsg(baseArrStringBean.getStatusMsg());
                        }

                    }
                }));
    }

    @Override
    public void getTaskByYear(int companyId, int year) {
        // The map is passed directly instead of being converted by RequestbodyTool, and the key is
        // companyId rather than the comId used by the body-based calls.
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("year", year);
        addSubscribe(dataManager.selectTaskTrend(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TaskTrenInfoBean>>(mView) {
                    @Override
                    public void onNext(List<TaskTrenInfoBean> taskTrenInfoBeen) {
                        mView.showTaskByYear(taskTrenInfoBeen);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.taskTrendInfoCom();
                    }
                }));
    }

    @Override
    public void getTaskByConpany(int companyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        // This uses the same selectTaskTrend call as getTaskByYear, but with no year entry. The
        // result goes to showTaskByCompany, and no completion callback follows.
        addSubscribe(dataManager.selectTaskTrend(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TaskTrenInfoBean>>(mView) {
                    @Override
                    public void onNext(List<TaskTrenInfoBean> taskTrenInfoBeen) {
                        mView.showTaskByCompany(taskTrenInfoBeen);
                    }
                }));
    }

    @Override
    public void getProjectDate(int companyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        // The integer list returned after handleResult is handed unchanged to showProjectData.
        addSubscribe(dataManager.getTaskData(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<Integer>>(mView) {
                    @Override
                    public void onNext(List<Integer> integers) {
                        mView.showProjectData(integers);

                    }
                }));
    }

}
