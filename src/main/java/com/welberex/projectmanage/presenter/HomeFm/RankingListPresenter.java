/*
 * Stores the injected DataManager for the ranking list contract; the class declares no methods of
 * its own, so any further behaviour comes from the Rxpresenter base.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.RankingListContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class RankingListPresenter extends Rxpresenter<RankingListContract.rankIml> implements RankingListContract.presenter{

    private DataManager dataManager;

    @Inject
    public RankingListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
