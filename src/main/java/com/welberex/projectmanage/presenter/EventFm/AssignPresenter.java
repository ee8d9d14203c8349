/*
 * Presenter for the assign view that sends task requests through the DataManager and reports
 * results to mView. Each method builds an ordered parameter map, turns it into a body with
 * RequestbodyTool, calls a DataManager endpoint, applies RxTool transformers and registers the
 * subscriber via addSubscribe. The request shapes match those of the company-task presenter, but
 * the task list here comes from getTaskList as a MissionTaskListBean and ends with requestFinish.
 * The injected DataManager is the only state.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.AssiginContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MissionTaskListBean;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class AssignPresenter extends Rxpresenter<AssiginContract.assignIml> implements AssiginContract.presenter {
    private DataManager dataManager;

    @Inject
    public AssignPresenter(DataManager d) {
        dataManager = d;
    }

    @Override
    public void report_Immediately(int comId, int flag, boolean haveDone, int userId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        map.put("flag", flag);
        map.put("haveDone", haveDone);
        map.put("userId", userId);
        addSubscribe(dataManager.getReportImmediately(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<List<Report_ImmediatelyBean>>(mView) {
                    @Override
                    public void onNext(List<Report_ImmediatelyBean> report_immediatelyBeans) {
                            // The view is called directly here with no try/catch, so an exception
                            // from showReportImmediately is not caught in this method.
                            mView.showReportImmediately(report_immediatelyBeans);

                    }
                    @Override
                    public void onComplete() {
                        // Base completion handling runs before ImmediatelyComplete is signalled to
                        // the view.
                        super.onComplete();
                        mView.ImmediatelyComplete();
                    }
                }));
    }
    @Override
    public void getTaskList(int comId,int flag,boolean haveDone,int userId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        map.put("flag", flag);
        map.put("haveDone", haveDone);
        map.put("userId", userId);
        // Same four parameters as report_Immediately, but sent to getTaskList, so the two calls
        // differ only in endpoint and result type.
        addSubscribe(dataManager.getTaskList(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<MissionTaskListBean>(mView) {
                    @Override
                    public void onNext(MissionTaskListBean missionTaskListBean) {
                        mView.showTaskList(missionTaskListBean);
                    }

                    @Override
                    public void onComplete() {
                        // requestFinish is reached only through onComplete; a failed request goes
                        // to CommonSubscriber's onError instead.
                        super.onComplete();
                        mView.requestFinish();
                    }
                }));

    }

    @Override
    public void getNextTask(int comId,int flag,boolean haveDone,int pageNum,int type,int userId,String title,int groupPosition) {
        LinkedHashMap<String,Object> map =new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        map.put("pageNum",pageNum);
        map.put("type",type);
        map.put("userId",userId);
        addSubscribe(dataManager.getNextTaskList(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<NextTaskBean>(mView) {
                    @Override
                    public void onNext(NextTaskBean nextTaskBean) {
                        mView.showNextTask(nextTaskBean, title,groupPosition);
                    }
                }));
    }

    @Override
    public void setTaskRead(int taskId,int taskType,int userId) {
        LinkedHashMap<String,Object> map =new LinkedHashMap<>();
        map.put("taskId",taskId);
        map.put("taskType",taskType);
        map.put("userId",userId);
        // This stream has no RxTool.handleResult step, and its empty onNext discards the BaseBean,
        // so the view gets no success callback.
        addSubscribe(dataManager.readTask(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                    }
                }));
    }
}
