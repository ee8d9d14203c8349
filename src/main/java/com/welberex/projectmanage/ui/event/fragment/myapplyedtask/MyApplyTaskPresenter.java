/*
 * Presenter for the applied-task screen: it receives a DataManager through constructor injection
 * and keeps it, and adds no behavior of its own beyond the base presenter.
 */
package com.welberex.projectmanage.ui.event.fragment.myapplyedtask;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MyApplyTaskPresenter extends Rxpresenter<MyApplyedTaskContract.myapplytaskIml>
implements MyApplyedTaskContract.presenter {
    private DataManager dataManager;
    @Inject
    public MyApplyTaskPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
