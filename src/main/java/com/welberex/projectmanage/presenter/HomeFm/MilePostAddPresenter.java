/*
 * Presenter shell for the milestone-adding view. It stores the injected DataManager and inherits
 * subscription handling from Rxpresenter, and it makes no requests itself.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.MilePostAddContact;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MilePostAddPresenter extends Rxpresenter<MilePostAddContact.milepostaddIml> implements MilePostAddContact.presemter {


    private DataManager dataManager;

    @Inject
    public MilePostAddPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



}
