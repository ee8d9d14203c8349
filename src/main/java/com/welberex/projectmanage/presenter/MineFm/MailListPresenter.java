/*
 * Presenter that turns MailListContract view requests into DataManager calls and hands the replies
 * back to the view. Each method packs its ids into a request object or an ordered map, converts it
 * with RequestbodyTool.getBody, and pipes the stream through RxTool.rxSchedulerHelper. The two
 * lookups also pass through RxTool.handleResult. A CommonSubscriber bound to mView is then
 * subscribed and registered through addSubscribe. Replies arrive only in onNext, which forwards
 * each one to a single view callback per method.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.MailListContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BaseUserId;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserDetailBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * 通讯录Presenter
 */

public class MailListPresenter extends Rxpresenter<MailListContract.MailListViewIml> implements MailListContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MailListPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    @Override
    public void getUserInfo(int userId) {
        // The single user id goes in a BaseUserId object rather than a map, unlike the other two
        // methods.
        BaseUserId baseUserId = new BaseUserId();
        baseUserId.setUserId(userId);
        addSubscribe(dataManager.getUserInfoByMailAddress(RequestbodyTool.getBody(baseUserId))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<UserDetailBean>(mView) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        mView.showUserInfo(userDetailBean);
                    }
                }));
    }

    @Override
    public void delUser(int comId, int userId) {
        // LinkedHashMap keeps insertion order, so iterating it yields comId before userId.
        LinkedHashMap<String, Object> hashMap = new LinkedHashMap();
        hashMap.put("comId", comId);
        hashMap.put("userId", userId);
        // There is no handleResult step here, so onNext receives the raw BaseBean and showDelInfo
        // gets it whole, status fields included.
        addSubscribe(dataManager.delComMember(RequestbodyTool.getBody(hashMap))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.showDelInfo(baseBean);
                    }
                }));
    }

    @Override
    public void getMyUserInfo(int userId) {
        LinkedHashMap<String, Object> hashMap = new LinkedHashMap();
        hashMap.put("userId", userId);
        // This is the same pipeline as getUserInfo, but the reply after handleResult is a
        // LoginSuccessBean, which goes to showMyUserInfo.
        addSubscribe(dataManager.getMyUserInfo(RequestbodyTool.getBody(hashMap))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<LoginSuccessBean>(mView) {
                    @Override
                    public void onNext(LoginSuccessBean baseBean) {
                        mView.showMyUserInfo(baseBean);
                    }
                }));
    }
}
