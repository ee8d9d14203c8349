/*
 * Loads one page of completed-item notices for a company and user. getMsgComNotice builds an
 * ordered body of comId, pageNum, pageSize and userId and sends it through
 * DataManager.getMsgComNotice. The response runs through the scheduler and handleResult
 * transformers, and the unwrapped MsgComNoticeBean goes to showMsgComNotice. On completion the
 * view's progress indicator is hidden.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.CompleteMsgNoticeContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.MsgComNoticeBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompleteNoticePresenter extends Rxpresenter<CompleteMsgNoticeContract.completenoticeIml>
        implements CompleteMsgNoticeContract.presenter {
    /**
     * Injected once and used by the single request.
     */
    private DataManager dataManager;

    @Inject
    public CompleteNoticePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getMsgComNotice(int comId, int pageNum, int pageSize, int userId) {
        // Paging arguments are passed through unchecked, so a zero or negative pageNum or pageSize
        // is sent as given. For example, pageNum 1 and pageSize 10 request the first ten entries
        // as the server counts them.
        Map map = new LinkedHashMap();
        map.put("comId", comId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("userId", userId);
        addSubscribe(dataManager.getMsgComNotice(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<MsgComNoticeBean>handleResult())
                .subscribeWith(new CommonSubscriber<MsgComNoticeBean>(mView){
                    @Override
                    public void onNext(MsgComNoticeBean msgComNoticeBean) {
                        mView.showMsgComNotice(msgComNoticeBean);
                    }

                    @Override
                    public void onComplete() {
                        // The base completion runs before hidePro. An error ends the stream
                        // without reaching this override.
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }
}
