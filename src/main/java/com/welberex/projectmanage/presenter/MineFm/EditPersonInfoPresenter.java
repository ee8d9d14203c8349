/*
 * Presenter for EditPersonInfoContract views, created through its @Inject constructor, which
 * stores the given DataManager in a private field; the class itself declares no further methods or
 * requests.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.EditPersonInfoContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * 编辑个人信息Presenter
 */

public class EditPersonInfoPresenter extends Rxpresenter<EditPersonInfoContract.EditPersonInfoViewIml> implements EditPersonInfoContract.Presenter {
    private DataManager dataManager;

    @Inject
    public EditPersonInfoPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


}
