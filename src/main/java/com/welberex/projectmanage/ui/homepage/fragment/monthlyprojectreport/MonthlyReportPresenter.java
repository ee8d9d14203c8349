/*
 * Fetches monthly progress data through DataManager and delivers it to the attached view.
 * getProjectProgress builds a query map from company id, user id and an optional addTime, applies
 * RxTool's scheduler and result transformers, then calls showProjectProgress for each emitted bean
 * and hidePro once the stream completes. getTaskProgress does the same with only the two ids and
 * showTaskProgress; the company and personal summary methods have empty bodies.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProjectProgressBean;
import com.welberex.projectmanage.model.bean.TaskProgressBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.ui.homepage.activity.monthlyreport.MonthlyReportContract;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MonthlyReportPresenter extends Rxpresenter<MonthlyReportContract.monthlyreportIml> implements MonthlyReportContract.presenter {

    private DataManager dataManager;

    @Inject
    public MonthlyReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



    @Override
    //获取公司月报数据
    public void getCompanySummary(int companyId, String time) {

    }

    //获取个人月报数据
    @Override
    public void getPersonSummary(int companyId, int userId, String time) {

    }

    //获取项目进展
    @Override
    public void getProjectProgress(int companyId, int userId,String addTime) {
        // Map keys are the request parameter names; values keep their int or String types.
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("userId", userId);
        // TextUtils.isEmpty is true for both null and "", so either leaves addTime out of the
        // request entirely.
        if(!TextUtils.isEmpty(addTime)){
            map.put("addTime",addTime);
        }

        // addSubscribe hands the resulting subscription to the Rxpresenter base class.
        addSubscribe(dataManager.getProjectMonthlyProgress(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectProgressBean>(mView) {
                    @Override
                    public void onNext(ProjectProgressBean bean) {
                        mView.showProjectProgress(bean);
                    }

                    @Override
                    public void onComplete() {
                        // The base completion handling runs first, then hidePro lets the view show
                        // its placeholder if nothing arrived; an error ends the stream without
                        // onComplete, so hidePro is skipped.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    //获取任务进展
    @Override
    public void getTaskProgress(int companyId, int userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("userId", userId);

        addSubscribe(dataManager.getTaskMonthlyProgress(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TaskProgressBean>>(mView) {
                    @Override
                    public void onNext(List<TaskProgressBean> list) {
                        mView.showTaskProgress(list);
                    }
                }));
    }
}
