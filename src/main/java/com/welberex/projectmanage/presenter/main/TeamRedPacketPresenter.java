/*
 * Fetches a paged team list and submits cash requests. Each method packs its arguments into a
 * LinkedHashMap, turns the map into a body through RequestbodyTool and sends it through
 * DataManager, passing the result straight to the view. The list request is unwrapped by
 * handleResult, while getCash passes the raw BaseBean, status included, to showCash.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.TeamRedPacketContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.TeanmRedPacketListBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class TeamRedPacketPresenter extends Rxpresenter<TeamRedPacketContract.teamredpacketIml> implements TeamRedPacketContract.presenter {
    private DataManager dataManager;
    @Inject
    public TeamRedPacketPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    @Override
    public void getTeamRp(int comId, int pageNum, int pageSize, int userId, int year) {

        // LinkedHashMap keeps insertion order, so the keys are walked as comId, pageNum, pageSize,
        // userId, year.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("userId",userId);
        map.put("year",year);
        addSubscribe(dataManager.getTeamRpList(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TeanmRedPacketListBean>(mView){
                    @Override
                    public void onNext(TeanmRedPacketListBean teanmRedPacketListBean) {
                        mView.showTeamRp(teanmRedPacketListBean);
                    }
                    // Hides progress after CommonSubscriber's completion handling; getTeamRp does
                    // not call showPro itself.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }


                }));
    }

    @Override
    public void getCash(int money, int projectId, int type, int userId) {
        // No handleResult is applied here, so showCash receives the bean whatever its status code.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("money",money);
        map.put("projectId",projectId);
        map.put("type",type);
        map.put("userId",userId);
        addSubscribe(dataManager.getCash(RequestbodyTool.getBody(map))
        .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.showCash(baseBean);
                    }
                }));
    }
}
