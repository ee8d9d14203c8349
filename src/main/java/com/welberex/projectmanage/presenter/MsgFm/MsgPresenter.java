/*
 * Presenter for the message screen. It builds requests from the stored login record and passes
 * results to the bound view. Each method reads the saved user JSON and returns without a request
 * when that string is empty. Otherwise it sends the company id, plus the user id for the unread
 * count, through DataManager. Responses pass through RxTool's scheduler and handleResult
 * transformers, and each subscription is handed to addSubscribe from the Rxpresenter base, which
 * also supplies mView.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.MsgFgContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MsgBean;
import com.welberex.projectmanage.model.bean.MsgHitBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class MsgPresenter extends Rxpresenter<MsgFgContract.MsgViewIml> implements MsgFgContract.PresenterIml {

    private DataManager manager;
    @Inject
    public MsgPresenter(DataManager manager) {
        this.manager=manager;

    }

    /**
     * Takes the user info from DataManager rather than SaveUtils and parses it with a new Gson
     * into LoginSuccessBean. Only the company id goes into the BaseRequestBean body.
     * TextUtils.isEmpty treats null and "" alike, so both end the call before parsing.
     */
    @Override
    public void getMsg() {
        String user_info = manager.getUserInfo();
        if (TextUtils.isEmpty(user_info))return;
        Gson gson = new Gson();
        LoginSuccessBean loginSuccessBean = gson.fromJson(user_info, LoginSuccessBean.class);
        BaseRequestBean bean = new BaseRequestBean();
        bean.setComId(loginSuccessBean.getCompanyId());

        addSubscribe(manager.getMsg(RequestbodyTool.getBody(bean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<MsgBean>handleResult())
                .subscribeWith(new CommonSubscriber<MsgBean>(mView) {
                    @Override
                    public void onNext(MsgBean msgBean) {
                    }
                })
        );
    }

    /**
     * Sends comId first and userId second in a LinkedHashMap, so the body keeps that key order.
     * The unwrapped MsgHitBean goes to mView.showNoReadingMsg. Nothing is sent when SaveUtils has
     * no stored user.
     */
    @Override
    public void getNoReadingMsg() {
        String user =SaveUtils.getuserinfo();
        if(!TextUtils.isEmpty(user)){
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(user);
            LinkedHashMap<String,Object> map=new LinkedHashMap<>();
            map.put("comId",loginSuccessBean.getCompanyId());
            map.put("userId",loginSuccessBean.getId());
        addSubscribe(manager.getMsgHit(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<MsgHitBean>handleResult())
                .subscribeWith(new CommonSubscriber<MsgHitBean>(mView) {
                    @Override
                    public void onNext(MsgHitBean bean) {
                        mView.showNoReadingMsg(bean);
                    }
                })
        );
        }
    }

}
