/*
 * Presenter that requests task data for a given comId, flag, haveDone and userId: an immediate
 * report list, a task list, and further pages of one task group. Each method copies its arguments
 * into a LinkedHashMap and turns it into a body with RequestbodyTool. The call is then run through
 * RxTool's scheduler and result helpers, and its subscriber is registered with addSubscribe. Each
 * response goes to a different method on the mission_comIml view.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.Mission_CompleteContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ComTaskBeans;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class MissionComPresenter extends Rxpresenter<Mission_CompleteContract.mission_comIml> implements Mission_CompleteContract.presenter {
    private DataManager dataManager;

    @Inject
    public MissionComPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void report_Immediately(int comId, int flag, boolean haveDone, int userId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        map.put("userId",userId);
        // Because of handleResult, onNext receives the list of Report_ImmediatelyBean directly.
        addSubscribe(dataManager.getReportImmediately(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<List<Report_ImmediatelyBean>>(mView) {
            @Override
            public void onNext(List<Report_ImmediatelyBean> report_immediatelyBeans) {
                // An exception thrown while the view shows the list is caught and printed here, so
                // it does not leave onNext.
                try{
                    mView.showReportImmediately(report_immediatelyBeans);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This request ends with ImmediatelyComplete, while getTaskList ends with hidePro.
                mView.ImmediatelyComplete();
            }
        }));
    }

    @Override
    public void getTaskList(int comId, int flag, boolean haveDone, int userId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        map.put("userId",userId);
        // This builds the same four keys as report_Immediately but sends them to getWaitingComInfo
        // and expects a ComTaskBeans.
        addSubscribe(dataManager.getWaitingComInfo(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<ComTaskBeans>(mView) {
            @Override
            public void onNext(ComTaskBeans comTaskBeans) {
                mView.showTaskList(comTaskBeans);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mView.hidePro();
            }
        }));
    }

    /**
     * title and groupPosition are never sent. They are final so the anonymous subscriber can
     * capture them and pass them back to showNextTask with the response. userId is sent but not
     * captured, so it needs no final.
     */
    @Override
    public void getNextTask(final int comId, final int flag, final boolean haveDone, final int pageNum, final int type, int userId, final String title, final int groupPosition) {
        // pageNum and type are added after the four keys the other methods send.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        map.put("pageNum",pageNum);
        map.put("type",type);
        map.put("userId",userId);
        // No onComplete override, so this request never calls hidePro or ImmediatelyComplete.
        addSubscribe(dataManager.getNextTaskList(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<NextTaskBean>(mView) {
            @Override
            public void onNext(NextTaskBean nextTaskBean) {
                mView.showNextTask(nextTaskBean,title,groupPosition);
            }
        }));
    }
}
