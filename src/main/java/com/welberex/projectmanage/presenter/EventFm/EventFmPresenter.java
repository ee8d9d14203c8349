/*
 * Presenter for the event fragment contract: getMsg passes a fixed string from getsMsg to the
 * view, and the constructor keeps the injected Activity.
 */
package com.welberex.projectmanage.presenter.EventFm;

import android.app.Activity;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.EventFmContract;

import javax.inject.Inject;

public class EventFmPresenter extends Rxpresenter<EventFmContract.View>implements EventFmContract.Presenter {
    private Activity mActivity;
    @Override
    public void getMsg() {
        mView.showMsg(getsMsg());
    }
    @Inject
    public EventFmPresenter(Activity activity){
        mActivity=activity;
    }


    /**
     * Returns the same literal on every call; nothing is fetched or computed.
     */
    private String getsMsg() {

        return "这是第二个页面";
    }
}
