package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.SeniorUserContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

/**
 * Keeps the injected DataManager for the senior user contract; the class declares no methods, so
 * the Rxpresenter base supplies everything else.
 */
public class SeniorUserPresenter extends Rxpresenter<SeniorUserContract.SeniorUserContractIml> implements SeniorUserContract.Presenter{

    private DataManager manager;

    @Inject
    public SeniorUserPresenter(DataManager manager) {
        this.manager = manager;
    }
}
