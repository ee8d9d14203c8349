/*
 * Stores the DataManager from its injected constructor and implements
 * RegularReportContact.presenter; it declares no methods beyond the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.RegularReportContact;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class RegularReportPresenter extends Rxpresenter<RegularReportContact.regulareportIml> implements RegularReportContact.presenter {
    private DataManager dataManager;
    @Inject
    public RegularReportPresenter(DataManager dataManager) {
        this.dataManager =dataManager;
    }
}
