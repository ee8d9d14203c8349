/*
 * Presenter for the settings screen. It only keeps the DataManager from its @Inject constructor
 * and defines no request methods or other state.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.SettingContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * 简介  设置界面
 */
public class SettingPresenter extends Rxpresenter<SettingContract.SettingViewIml> implements SettingContract.Presenter{

    private DataManager dataManager;

    @Inject
    public SettingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
