/*
 * Sends the notification screen's two requests through DataManager, each subscription registered
 * with addSubscribe. A fetched page goes to the view's showComMsg, and completion calls hidePro to
 * end the loading state. The mark-read request's response is ignored.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class TaskComNotificationPresenter extends Rxpresenter<TaskComNotificationContact.tasknotificationIml> implements TaskComNotificationContact.presenter {
    private DataManager dataManager;

    @Inject
    public TaskComNotificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getComMsg(int pageNum, int pageSize, int userId) {
        // The scheduler and result transforms are applied before subscribing; addSubscribe keeps
        // the subscription for the presenter.
        addSubscribe(dataManager.getComMsg(pageNum, pageSize, userId). compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ComMsgBean>(mView) {
                    @Override
                    public void onNext(ComMsgBean comMsgBean) {
                        mView.showComMsg(comMsgBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // hidePro runs after the base completion handling and lets the activity
                        // stop its refresh and load-more spinners.
                        mView.hidePro();
                    }

                }));
    }

    @Override
    public void setMsgReadyRead(Boolean all, List<Integer> pushMsgIds, int type, int userId) {
        // LinkedHashMap keeps the keys in the order all, pushMsgIds, type, userId in the body that
        // RequestbodyTool builds.
        LinkedHashMap<String,Object>lh = new LinkedHashMap<>();
        lh.put("all",all);
        lh.put("pushMsgIds",pushMsgIds);
        lh.put("type",type);
        lh.put("userId",userId);
        addSubscribe(dataManager.SetMsgReadyRead(RequestbodyTool.getBody(lh))
                .compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                    }
                }));
    }
}
