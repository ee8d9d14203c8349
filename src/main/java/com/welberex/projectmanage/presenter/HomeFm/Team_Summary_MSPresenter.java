/*
 * Presenter for the team summary view that only stores the injected DataManager. It declares no
 * request methods of its own, so its behaviour comes from Rxpresenter and the contract.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Team_Summary_MSContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class Team_Summary_MSPresenter extends Rxpresenter<Team_Summary_MSContract.team_summary_msIml> implements Team_Summary_MSContract.presenter {
    private DataManager dataManager;

    @Inject
    public Team_Summary_MSPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
