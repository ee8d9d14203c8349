/*
 * Presenter for the home page. It fetches the unread message count and the latest-message data and
 * forwards them to the view. Both requests go through RxTool's scheduler and handleResult
 * transformers, and their subscriptions are registered with addSubscribe. The two requests build
 * their parameters differently: one uses the stored login record, and the other uses an id
 * supplied by the caller.
 */
package com.welberex.projectmanage.presenter.main;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.HomePageContract;
import com.welberex.projectmanage.base.contracts.msg.LatestMsgBean;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MsgHitBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public class HomePagePresenter extends Rxpresenter<HomePageContract.HomeViewImpl> implements HomePageContract.PresenterImpl {
    private DataManager dataManager;

    @Inject
    public HomePagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Same unread-count request as the message screen. comId and userId come from the SaveUtils
     * login record, and the result goes to showMsgHit. The request is skipped when no user is
     * stored.
     */
    @Override
    public void getMsg() {
        String user = SaveUtils.getuserinfo();
        if (!TextUtils.isEmpty(user)) {
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(user);
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("comId", loginSuccessBean.getCompanyId());
            map.put("userId", loginSuccessBean.getId());
            addSubscribe(dataManager.getMsgHit(RequestbodyTool.getBody(map))
                    .compose(RxTool.rxSchedulerHelper())
                    .compose(RxTool.handleResult())
                    .subscribeWith(new CommonSubscriber<MsgHitBean>(mView) {
                        @Override
                        public void onNext(MsgHitBean bean) {
                            mView.showMsgHit(bean);
                        }
                    })
            );
        }
    }

    /**
     * The map goes to getDotNum directly, without RequestbodyTool, unlike the other requests here.
     * A plain HashMap is enough because it holds a single key. The unwrapped LatestMsgBean is
     * passed to showLatestMsgBean.
     */
    @Override
    public void getLatestMsg(int userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        addSubscribe(dataManager.getDotNum(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<LatestMsgBean>(mView) {
                    @Override
                    public void onNext(LatestMsgBean bean) {
                        mView.showLatestMsgBean(bean);
                    }
                })
        );
    }

}
