/*
 * Backs the system notification screen with two server calls whose subscriptions go through
 * addSubscribe. getSysMsg passes company and paging straight to DataManager, delivers the
 * SysMsgBean to the view and hides progress on completion. setMsgReadyRead sends its arguments as
 * a request body and checks the returned status code itself.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.systemnotification;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class SystemNotificationPresenter extends Rxpresenter<SystemNotificationContract.systemnotificationIml> implements SystemNotificationContract.presenter {

    private DataManager dataManager;

    @Inject
    public SystemNotificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;

    }

    @Override
    public void getSysMsg(int companyId, int pageNum, int pageSize) {
        // handleResult is applied here but not in setMsgReadyRead, where the subscriber inspects
        // the raw BaseBean.
        addSubscribe(dataManager.getSysMsg(companyId, pageNum, pageSize).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<SysMsgBean>(mView) {
                    @Override
                    public void onNext(SysMsgBean sysMsgBean) {
                        mView.showSysMsg(sysMsgBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void setMsgReadyRead(Boolean all, List<Integer> pushMsgIds, int type, int userId) {
        // Put order fixes key order: marking ids [4, 9] with all false, type 1 and user 7 gives
        // all=false, pushMsgIds=[4, 9], type=1, userId=7.
        LinkedHashMap hashMap=new LinkedHashMap();
        hashMap.put("all",all);
        hashMap.put("pushMsgIds",pushMsgIds);
        hashMap.put("type",type);
        hashMap.put("userId",userId);
        // There is no onComplete override here, so this subscriber adds no hidePro call of its
        // own.
        addSubscribe(dataManager.SetMsgReadyRead(RequestbodyTool.getBody(hashMap)).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            // Status 200 reports the messages read; any other code shows the server's message.
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getStatusCode() == 200) {
                    mView.allMsgReadResult();
                } else {
                    mView.showErrorMsg(baseBean.getStatusMsg());
                }
            }
        }));
    }
}
