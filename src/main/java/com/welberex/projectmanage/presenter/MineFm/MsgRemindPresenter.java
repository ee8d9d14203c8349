/*
 * Presenter behind the MsgRemindContract view that loads reminder messages and task pages and
 * marks or deletes messages through DataManager. Every method follows one path: it collects
 * parameters, calls a DataManager method, runs the stream through RxTool.rxSchedulerHelper, and
 * subscribes a CommonSubscriber tied to mView via addSubscribe. The two fetches also apply
 * RxTool.handleResult, receive typed beans, and call mView.hidePro in onComplete. The three write
 * calls skip handleResult and compare BaseBean.getStatusCode with 200 themselves, sending success
 * to a result callback and anything else to showErrorMsg.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.MsgRemindContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.RemindMsgBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind.TaskPageBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息提醒Presenter
 */

public class MsgRemindPresenter extends Rxpresenter<MsgRemindContract.msgremind> implements MsgRemindContract.presenter {
    private DataManager dataManager;

    @Inject
    public MsgRemindPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    @Override
    public void getTaskMsg(int comId, int pageNum, int pageSize, int userId) {
        // LinkedHashMap keeps the keys in the order they were put: comId, pageNum, pageSize,
        // userId. pageNum and pageSize are passed on exactly as given, with no range check.
        LinkedHashMap<String, Object> params = new LinkedHashMap();
        params.put("comId", comId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        addSubscribe(dataManager.getTaskMsg(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<RemindMsgBean>(mView) {
                    @Override
                    public void onNext(RemindMsgBean remindMsgBean) {
                        mView.showTaskMsg(remindMsgBean);
                    }

                    // super.onComplete runs first, so CommonSubscriber's own completion handling
                    // happens before hidePro. hidePro is reached only when the stream completes,
                    // never from onNext.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void updateMsgAllRead(int comId, int userId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("comId", comId);
        params.put("userId", userId);
        // Without handleResult the subscriber sees the whole BaseBean, so the status check below
        // decides success. For example, statusCode 200 calls allMsgReadResult, while statusCode
        // 500 shows its statusMsg through showErrorMsg.
        addSubscribe(dataManager.updateMsgAllRead(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        /**将未读状态更新为已读*/
                        if (baseBean.getStatusCode() == 200) {
                            mView.allMsgReadResult();
                        } else {
                            mView.showErrorMsg(baseBean.getStatusMsg());
                        }
                    }
                }));
    }

    @Override
    public void MsgAllDel(int comId, int userId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("comId", comId);
        params.put("userId", userId);
        // This mirrors updateMsgAllRead, except that success goes to allMsgDelResult instead.
        addSubscribe(dataManager.MsgAllDel(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                        if (baseBean.getStatusCode() == 200) {
                            mView.allMsgDelResult();
                        } else {
                            mView.showErrorMsg(baseBean.getStatusMsg());
                        }


                    }
                }));
    }

    @Override
    public void getTaskPage(int comId, int pageNum, int pageSize) {
        // Unlike the other calls, the ids and paging values go to DataManager.getTaskPage as plain
        // arguments rather than as a body built by RequestbodyTool.
        addSubscribe(dataManager.getTaskPage(comId, pageNum, pageSize)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TaskPageBean>(mView) {
                    @Override
                    public void onNext(TaskPageBean taskPageBean) {
                        mView.showTaskPage(taskPageBean);
                    }

                    // As in getTaskMsg, the progress view is hidden only once the stream
                    // completes.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    /**
     * Uses the same status handling as updateMsgAllRead: 200 triggers allMsgReadResult, and
     * anything else shows the server's message.
     */
    @Override
    public void setMsgReadyRead(Boolean all, List<Integer> pushMsgIds, int type, int userId) {
        // The map stores pushMsgIds as the caller's List reference. all is a boxed Boolean, so a
        // null argument is put into the map as null rather than failing here.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("all", all);
        params.put("pushMsgIds", pushMsgIds);
        params.put("type", type);
        params.put("userId", userId);
        addSubscribe(dataManager.SetMsgReadyRead(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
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
