/*
 * Connects the reminder screen to DataManager with two RxJava requests, each registered through
 * addSubscribe. getTaskPage applies the scheduler helper, lets handleResult unwrap the response
 * into a TaskPageBean, passes that to showTaskPage, and then calls hidePro when the stream
 * completes. setMsgReadyRead sends the read marker and ignores the reply.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.http.response.GankHttpResponse;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyTaskRemindPresenter extends Rxpresenter<MyTaskRemindContact.mytaskremindIml> implements MyTaskRemindContact.presenter{
    private DataManager dataManager;

    @Inject
    public MyTaskRemindPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTaskPage(int pageNum, int pageSize, int userId) {
        // rxSchedulerHelper is applied to the wrapped GankHttpResponse before handleResult narrows
        // the stream to TaskPageBean, which is why the two type arguments differ.
        addSubscribe(dataManager.getTaskPage(pageNum,pageSize,userId)
                .compose(RxTool.<GankHttpResponse<TaskPageBean>>rxSchedulerHelper())
                .compose(RxTool.<TaskPageBean>handleResult())
                .subscribeWith(new CommonSubscriber<TaskPageBean>(mView) {
                    @Override
                    public void onNext(TaskPageBean taskPageBean) {
                        mView.showTaskPage(taskPageBean);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view learns that a load finished only here, so finishAll runs once
                        // the page has been shown.
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void setMsgReadyRead(Boolean all, List<Integer> pushMsgIds, int type, int userId) {
        // A LinkedHashMap keeps the keys in the order all, pushMsgIds, type, userId when
        // RequestbodyTool builds the request body.
        Map<String,Object> stringObjectMap = new LinkedHashMap<>();
        stringObjectMap.put("all",all);
        stringObjectMap.put("pushMsgIds",pushMsgIds);
        stringObjectMap.put("type",type);
        stringObjectMap.put("userId",userId);
        addSubscribe(dataManager.SetMsgReadyRead(RequestbodyTool.getBody(stringObjectMap))
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                    }
                }));
    }
}
