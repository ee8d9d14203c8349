/*
 * Drives the waiting-task screen by posting requests through DataManager and forwarding each
 * decoded result to a view callback. Each request method packs its arguments into a LinkedHashMap,
 * turns the map into a body with RequestbodyTool and subscribes through addSubscribe so the base
 * Rxpresenter holds the subscription. The list, next-page and immediate-report calls go through
 * RxTool's scheduler and result-handling transformers. setTaskRead uses only the scheduler
 * transformer and tells the view when it finishes. Completion callbacks such as
 * ImmediatelyComplete, requestFinish and readCom let the view end its loading state separately
 * from the data callbacks.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.WaitingConrract;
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
import java.util.Map;

import javax.inject.Inject;

public class WaitingPresenter extends Rxpresenter<WaitingConrract.waitingIml> implements WaitingConrract.prsenter {

    private DataManager dataManager;

    @Inject
    public WaitingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void report_Immediately(final int comId, final int flag, final boolean haveDone, final int userId) {

        // LinkedHashMap keeps insertion order, so the keys reach RequestbodyTool in this order:
        // comId, flag, haveDone, userId.
        Map<String,Object> map = new LinkedHashMap<String,Object>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        map.put("userId",userId);
        addSubscribe(dataManager.getReportImmediately(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<Report_ImmediatelyBean>>(mView) {
                    @Override
                    public void onNext(List<Report_ImmediatelyBean> report_immediatelyBeans) {
                        // An exception thrown by the view while it shows the list is printed here.
                        // It does not reach the subscriber's error handling, so onComplete still
                        // runs.
                        try {
                            mView.showReportImmediately(report_immediatelyBeans);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This completion callback is separate from onNext, so the view learns the
                        // request has ended even when no list was delivered.
                        mView.ImmediatelyComplete();
                    }
                }));
    }


    @Override
    public void getTaskList(int comId, int flag,boolean haveDone,int userid) {


        // This method sends the same four keys as report_Immediately, but it calls getTaskList and
        // expects one MissionTaskListBean rather than a list.
        Map<String,Object> map = new LinkedHashMap<String,Object>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        map.put("userId",userid);
        addSubscribe(dataManager.getTaskList(RequestbodyTool.getBody(map))
        .compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<MissionTaskListBean>(mView) {
            @Override
            public void onNext(MissionTaskListBean missionTaskListBean) {
                mView.showTaskList(missionTaskListBean);
            }




            @Override
            public void onComplete() {
                super.onComplete();
                mView.requestFinish();
            }
        }));
    }

    /**
     * title and groupPositon are never sent to the server. They are captured by the subscriber and
     * handed back with the result, so the view knows which group the page belongs to.
     */
    @Override
    public void getNextTask(int comId, int flag, final boolean haveDone, int pageNum, int type, int userId,final String title,
                            final int groupPositon) {

        Map<String,Object> map = new LinkedHashMap<String,Object>();
        map.put("comId",comId);
        map.put("flag",flag);
        map.put("haveDone",haveDone);
        // pageNum is sent as given. This method does no paging arithmetic of its own.
        map.put("pageNum",pageNum);
        map.put("type",type);
        map.put("userId",userId);
        addSubscribe(dataManager.getNextTaskList(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<NextTaskBean>(mView) {
                    @Override
                    public void onNext(NextTaskBean nextTaskBean) {
                        mView.showNextTask(nextTaskBean,title,groupPositon);
                    }


                    @Override
                    public void onComplete() {
                        // Unlike the other calls, no completion callback reaches the view here.
                        // The view learns of this request only through showNextTask.
                        super.onComplete();

                    }
                }));
    }

    @Override
    public void setTaskRead(int taskId, int taskType,int userId) {
        Map<String,Object> map = new LinkedHashMap<String,Object>();
        map.put("taskId",taskId);
        map.put("taskType",taskType);
        map.put("userId",userId);
        // This call uses no handleResult transformer, and its onNext ignores the BaseBean. The
        // view hears only through readCom once the stream completes.
        addSubscribe(dataManager.readTask(RequestbodyTool.getBody(map))
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {

            }


            @Override
            public void onComplete() {
                super.onComplete();
                mView.readCom();
            }


        }));
    }


}
