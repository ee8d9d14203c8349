/*
 * Presenter for the notice list. It pages notices, marks all of them read, and deletes all of them
 * for one user in one company. Each method puts its int arguments into an ordered map and turns
 * the map into a body with RequestbodyTool. It then subscribes through addSubscribe with a
 * CommonSubscriber bound to mView. The list request unwraps its result with handleResult. The two
 * bulk requests receive the raw BaseBean and check for status 200 themselves, showing statusMsg in
 * any other case.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.SystemNoticeContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.RemindMsgBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * 通知公告页面
 */

public class SystemNoticePresenter extends Rxpresenter<SystemNoticeContract.systemnoticeIml> implements SystemNoticeContract.presenter {
    private DataManager dataManager;
    @Inject
    public SystemNoticePresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    /**
     * Body keys follow insertion order: comId, pageNum, pageSize, userId. For example, comId 3,
     * page 1, size 20 and user 7 are sent in that order.
     */
    @Override
    public void getTaskMsg(int comId, int pageNum, int pageSize, int userId) {
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("userId",userId);
        addSubscribe(dataManager.getSysNotice(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<RemindMsgBean>handleResult())
                .subscribeWith(new CommonSubscriber<RemindMsgBean>(mView) {
                    @Override
                    public void onNext(RemindMsgBean msgBean) {
                        mView.showTaskMsg(msgBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }

    /**
     * Only statusCode 200 counts as success and calls allMsgReadResult; any other code shows the
     * server's statusMsg. There is no handleResult step, so onNext receives the whole BaseBean.
     */
    @Override
    public void updateMsgAllRead(int comId, int userId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        map.put("userId", userId);
        addSubscribe(dataManager.updateSysMsgAllRead(RequestbodyTool.getBody(map))
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if(baseBean.getStatusCode()==200){
                            mView.allMsgReadResult();
                        }else {
                            mView.showErrorMsg(baseBean.getStatusMsg());
                        }

                    }
                })
        );

    }

    /**
     * Removes every notice for the user in the given company. It uses the same rule as
     * updateMsgAllRead: 200 calls allMsgDelResult, and anything else shows statusMsg.
     */
    @Override
    public void MsgAllDel(int comId, int userId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        map.put("userId", userId);
        addSubscribe(dataManager.delAllSysMsg(RequestbodyTool.getBody(map))
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if(baseBean.getStatusCode()==200){
                            mView.allMsgDelResult();
                        }else {
                            mView.showErrorMsg(baseBean.getStatusMsg());
                        }
                    }
                })
        );
    }
}
