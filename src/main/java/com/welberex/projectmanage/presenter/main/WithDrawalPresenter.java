/*
 * Fetches a team withdrawal detail for one project, year and user, and hands it to the bound view.
 * getTeamRp builds a request body from the three values. It runs the call through RxTool's
 * scheduler and result-handling transformers, then registers the subscription with addSubscribe
 * from the Rxpresenter base.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.WithDrawalContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class WithDrawalPresenter extends Rxpresenter<WithDrawalContract.withdrawalIml>  implements WithDrawalContract.presenter{
    private DataManager manager;

    @Inject
    public WithDrawalPresenter(DataManager manager) {
        this.manager=manager;
    }

    @Override
    public void getTeamRp(int id, int year, int userid) {
        // A LinkedHashMap iterates in insertion order, so the body is built from projectId, year
        // and userId in that order.
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
        map.put("projectId",id);
        map.put("year",year);
        map.put("userId",userid);
        addSubscribe(manager.getTeamWithDrawals(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TeamRpDetailBean>(mView) {
                    @Override
                    public void onNext(TeamRpDetailBean teamRpDetailBean) {
                        // Only the success value is handled here; onError and onComplete are not
                        // overridden, so other events go to CommonSubscriber, which receives
                        // mView.
                        mView.showTeamRp(teamRpDetailBean);
                    }
                })
        );
    }
}
