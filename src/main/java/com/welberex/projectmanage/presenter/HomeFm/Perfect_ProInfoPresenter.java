/*
 * Sends a project's edited base information to the server and returns the server's GetBaseInfoBean
 * to the view through getBaseInfo. upDateBaseInfo copies its arguments into an ordered map, adds
 * two optional ids, wraps the map with RequestbodyTool, and registers the request with
 * addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Perfect_ProInfoContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class Perfect_ProInfoPresenter extends Rxpresenter<Perfect_ProInfoContract.perfect_proinfoIml> implements Perfect_ProInfoContract.presenter {

    private DataManager dataManager;

    @Inject
    public Perfect_ProInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void upDateBaseInfo(String shortName, int typeId, String startDate, String endDate, int managerId, String name, String address, String itemintro, int companyId,int visibility,int projectId) {
        // Several keys differ from the parameter names: startDate is sent as startTime, endDate as
        // endTime, itemintro as content, and projectId as id.
        LinkedHashMap params = new LinkedHashMap();
        params.put("shortName", shortName);
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("companyId", companyId);
        params.put("name", name);
        params.put("address", address);
        params.put("content", itemintro);
        params.put("visibility",visibility);
        params.put("id",projectId);

        // typeId and managerId are sent only when greater than zero. For example, a typeId of 0
        // leaves projectTypeId out of the body, while a typeId of 3 sends projectTypeId=3.
        if(typeId>0){
            params.put("projectTypeId", typeId);
        }
        if(managerId>0){
            params.put("managerId", managerId);
        }
        addSubscribe(dataManager.geProUpdateInfo(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<GetBaseInfoBean>(mView) {
                    @Override
                    public void onNext(GetBaseInfoBean getBaseInfoBean) {
                        mView.getBaseInfo(getBaseInfoBean);
                    }
                })
        );
    }
}
