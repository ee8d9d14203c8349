/*
 * Holds a DataManager passed to its injectable constructor. Apart from what it inherits from
 * Rxpresenter, it adds no behaviour of its own.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.To_DoContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class To_DoPresenter extends Rxpresenter<To_DoContract.To_DoImlVIew> implements To_DoContract.To_DoPresneterIml {
    private DataManager dataManager;
    @Inject
    public To_DoPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }
}
