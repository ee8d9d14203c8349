/*
 * Requests one page of ranking data for a given year and month. The company id and user id of the
 * logged-in user are added from the saved user info. The result goes to one of two view methods,
 * chosen by the ranking type.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.RpContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.RpRankBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class RpPresenter extends Rxpresenter<RpContract.rpIml> implements RpContract.presenter{

    private DataManager dataManager;

    @Inject
    public RpPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     *
     * @param type 排名类型，1：公司内部排序 2：跨公司排序
     */
    @Override
    public void getRpRank(int pageNum,int pageSize,final int type,int year,int month) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("type",type);
        map.put("year",year);
        map.put("month",month);
        // Both ids come from parsing SaveUtils.getuserinfo() through BeanTool, so login info must
        // already be saved before this call. The parse runs separately for each of the two
        // entries.
        map.put("comId", BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo()).getCompanyId());
        map.put("userId", BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo()).getId());
        addSubscribe(dataManager.getRpRank(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<RpRankBean>(mView) {
                    @Override
                    public void onNext(RpRankBean rpRankBean) {
                        // Only type 1 goes to showRpRank; type 2, and any other value such as 0,
                        // goes to showComRpRank. type is declared final so the anonymous
                        // subscriber can capture it.
                        if(type == 1)
                            mView.showRpRank(rpRankBean);
                        else
                            mView.showComRpRank(rpRankBean);
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );

    }
}
