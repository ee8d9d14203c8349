/*
 * Presenter for ModifyPasswordContract that only stores the injected DataManager and declares no
 * methods of its own, so all of its behaviour comes from Rxpresenter.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.ModifyPasswordContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class ModifyPasswordPresenter extends Rxpresenter<ModifyPasswordContract.ModifyPasswordViewIml>implements ModifyPasswordContract.Presenter {
    private DataManager manager;
    @Inject
    public ModifyPasswordPresenter(DataManager manager) {
        this.manager = manager;
    }
}
