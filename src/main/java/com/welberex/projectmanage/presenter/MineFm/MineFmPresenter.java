/*
 * Presenter for MineFgContract views whose getMsg pushes a fixed string, built by the private
 * getsMsg, straight to mView.showMsg without any request; the injected DataManager is only stored.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.MineFgContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MineFmPresenter extends Rxpresenter<MineFgContract.View> implements MineFgContract.Presenter {

    private DataManager dataManager;

    @Override
    public void getMsg() {
        mView.showMsg(getsMsg());
    }

    @Inject
    public MineFmPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    private String getsMsg() {
        return "这是第四个页面";
    }
}
