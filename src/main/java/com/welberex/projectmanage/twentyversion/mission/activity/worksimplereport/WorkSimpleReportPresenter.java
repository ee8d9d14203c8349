/*
 * Turns the view's requests into DataManager calls and registers each resulting subscription
 * through addSubscribe. workBriefing applies the scheduler helper and handleResult, then hands the
 * bean to the view. setMsgReadyRead packs its arguments into a keyed request body, and a
 * successful reply needs no further handling.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class WorkSimpleReportPresenter extends Rxpresenter<WorkSimpleReportContact.worksimplereportIml> implements WorkSimpleReportContact.presenter {
    private DataManager dataManager;
    @Inject
    public WorkSimpleReportPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void workBriefing(int pageNum, int pageSize, int userId) {
        // handleResult is applied only here; the mark-read call below skips it and receives the
        // raw BaseBean.
        addSubscribe(dataManager.getWorkBriefing(pageNum, pageSize, userId).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<WorkBriefingBean>(mView) {
                    @Override
                    public void onNext(WorkBriefingBean bean) {
                        mView.showWorkBriefingBean(bean);
                    }
                }));

    }

    @Override
    public void setMsgReadyRead(Boolean isAll, List<Integer> pushMsgIds, int type, int userId) {
        // A LinkedHashMap keeps the keys in insertion order when iterated: all, pushMsgIds, type,
        // userId.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("all",  isAll);
        map.put("pushMsgIds", pushMsgIds);
        map.put("type",  type);
        map.put("userId",userId);
        addSubscribe(dataManager.SetMsgReadyRead(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {

                    }
                }));
    }
}
