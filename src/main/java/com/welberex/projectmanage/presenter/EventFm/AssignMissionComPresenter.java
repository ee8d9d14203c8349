/*
 * Turns view requests about company tasks into network calls. Each method packs its arguments into
 * an ordered map, converts it with RequestbodyTool, calls one DataManager endpoint, passes the
 * stream through RxTool transformers and registers the subscriber with addSubscribe. Results go to
 * the view held in mView through CommonSubscriber overrides, and two of the calls also tell the
 * view when their stream completes. The DataManager comes from the injected constructor and is
 * shared by all four calls.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.AssignMissionComContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ComTaskBeans;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class AssignMissionComPresenter extends Rxpresenter<AssignMissionComContract.assignmissioncomIml> implements AssignMissionComContract.presenter {
    private DataManager dataManager;

    @Inject
    public AssignMissionComPresenter(DataManager d) {
        dataManager = d;
    }

    @Override
    public void report_Immediately(int comId,int flag,boolean haveDone,int userId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        map.put("userId",userId);
        addSubscribe(dataManager.getReportImmediately(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<List<Report_ImmediatelyBean>>(mView) {
                    @Override
                    public void onNext(List<Report_ImmediatelyBean> report_immediatelyBeen) {
                        // An exception thrown while the view shows the list is printed and
                        // swallowed here, so it does not leave onNext.
                        try {
                            mView.showReportImmediately(report_immediatelyBeen);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // The base completion handling runs first, then the view is told that the
                        // immediate-report request has finished.
                        super.onComplete();
                        mView.ImmediatelyComplete();
                    }
                }));
    }

    @Override
    public void getTaskList(int comId,int flag,boolean haveDone,int userId) {
        LinkedHashMap<String,Object> map =new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        map.put("userId",userId);
        // The result arrives as one ComTaskBeans object from getWaitingComInfo, not as a list.
        addSubscribe(dataManager.getWaitingComInfo(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<ComTaskBeans>(mView) {
            @Override
            public void onNext(ComTaskBeans comTaskBeans) {
                mView.showTaskList(comTaskBeans);
            }
            @Override
            public void onComplete() {
                // hidePro runs only from onComplete; on error, CommonSubscriber's own onError is
                // what applies, since it is not overridden here.
                super.onComplete();
                mView.hidePro();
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
                        mView.showNextTask(nextTaskBean,title,groupPosition);
                    }
                }));
    }

    @Override
    public void setTaskRead(int taskId,int taskType,int userId) {
        LinkedHashMap<String,Object> map =new LinkedHashMap<>();
        map.put("taskId",taskId);
        map.put("taskType",taskType);
        map.put("userId",userId);
        // Unlike the other calls, this stream skips RxTool.handleResult, and the empty onNext
        // ignores the returned BaseBean, so nothing reaches the view on success.
        addSubscribe(dataManager.readTask(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                    }
                }));
    }
}
