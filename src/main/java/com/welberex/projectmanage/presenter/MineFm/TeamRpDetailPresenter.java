/*
 * Loads a team's red packet details for one project and year. getTeamRp puts projectId and year
 * into an ordered map and turns it into a request body. It calls DataManager.getTeamRp, moves the
 * stream onto RxTool's schedulers, unwraps the response with handleResult, and passes the
 * TeamRpDetailBean to showTeamRp. The subscription is registered through addSubscribe.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.TeamRpDetailContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * 简介  团队红包详情
 */
public class TeamRpDetailPresenter extends Rxpresenter<TeamRpDetailContract.teamrpdetailIml> implements TeamRpDetailContract.presenter {

    private DataManager dataManager;

    @Inject
    public TeamRpDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTeamRp(int projectId, int year) {
        // Only projectId and year are sent, kept in that insertion order by LinkedHashMap.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("projectId",projectId);
        map.put("year",year);
        addSubscribe(dataManager.getTeamRp(RequestbodyTool.getBody(map))
            .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TeamRpDetailBean>(mView) {
                    @Override
                    public void onNext(TeamRpDetailBean data) {
                        // Unlike the red packet record and file query flows, this subscriber does
                        // not override onComplete, so no hidePro call is made here.
                        mView.showTeamRp(data);
                    }
                }));
    }
}
