/*
 * Presenter for the red packet screen. It only stores the injected DataManager and declares no
 * request methods or other state.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.RedPacketContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * 简介  红包
 */
public class RedPacketPresenter extends Rxpresenter<RedPacketContract.red_packetIml> implements RedPacketContract.presenter {

    private DataManager dataManager;

    @Inject
    public RedPacketPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
