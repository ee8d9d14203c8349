/*
 * Presenter for trend data. It loads trend info for a company and year, a date-task list, project
 * activity for one year or for all years, and a list of integers from getProjectData. Each request
 * goes through DataManager and addSubscribe with a CommonSubscriber tied to mView. Most streams
 * pass through handleResult and forward their payload directly, but getDateTask leaves that step
 * out and checks the status code itself. getProjectTrend and getProjectAllTrend use the same
 * getProjectTrendInfo call and differ only in whether year is sent and which view callback
 * receives the list.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Pro_TrendContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseArrStringBean;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.ProjectTrendInfoBean;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class Pro_TrendPresenter extends Rxpresenter<Pro_TrendContract.protrendIml> implements Pro_TrendContract.presenter {

    /**
     * Set once by the injected constructor and used by every request method here.
     */
    private DataManager dataManager;

    @Inject
    public Pro_TrendPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTrendInfo(int id,int year) {
        // The CompanyBean carries both comId and year and is serialized into the request body.
        CompanyBean companyBean = new CompanyBean();
        companyBean.setComId(id);
        companyBean.setYear(year);
        addSubscribe(dataManager.getTrendInfoList(RequestbodyTool.getBody(companyBean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TrendBean>>(mView) {
                    @Override
                    public void onNext(List<TrendBean> trendBeans) {
                        //展示
                        mView.showTrendInfo(trendBeans);
                    }
                }));
    }

    @Override
    public void getDateTask(int id) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("comId",id);
        // No handleResult step is applied, so the BaseArrStringBean arrives with its status fields
        // and is checked in onNext.
        addSubscribe(dataManager.getDateTask(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseArrStringBean>(mView) {
                    @Override
                    public void onNext(BaseArrStringBean baseArrStringBean) {
                        // Only status code 200 counts as success. Any other code, for example 500,
                        // sends getStatusMsg to showErrorMsg instead of showing the data.
                        if (baseArrStringBean.getStatusCode() == 200){
                            //获取成功
                            mView.showDateTask(baseArrStringBean);
                        }else {
                            mView.showErrorMsg(baseArrStringBean.getStatusMsg());
                        }
                    }
                }));
    }

    @Override
    public void getProjectTrend(int id, int year,Boolean flag) {
        //获得项目动态
        HashMap<String, Object> map = new HashMap<>();
        // This plain HashMap is passed directly to getProjectTrendInfo instead of going through
        // RequestbodyTool, and a HashMap does not keep key order.
        map.put("companyId",id);
        map.put("year",year);
        addSubscribe(dataManager.getProjectTrendInfo(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProjectTrendInfoBean>>(mView) {
                    @Override
                    public void onNext(List<ProjectTrendInfoBean> projectTrendInfoBean) {
                        mView.showProjectTrend(projectTrendInfoBean);
                    }
                }));
    }

    @Override
    public void getProjectAllTrend(int id,Boolean flag) {
        //获得项目动态
        HashMap<String, Object> map = new HashMap<>();
        // Only companyId is sent, with no year key, and the result goes to showAllProjectTrend
        // instead of showProjectTrend.
        map.put("companyId",id);
        addSubscribe(dataManager.getProjectTrendInfo(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProjectTrendInfoBean>>(mView) {
                    @Override
                    public void onNext(List<ProjectTrendInfoBean> projectTrendInfoBean) {
                        mView.showAllProjectTrend(projectTrendInfoBean);
                    }
                }));

    }

    @Override
    public void getProjectDate(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // Only companyId is sent, and the List<Integer> result reaches showProjectData unchanged.
        map.put("companyId",id);
        addSubscribe(dataManager.getProjectData(map)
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
