/*
 * Loads one detail record by id for the current user. getLCDetail reads the saved user info
 * through SaveUtils and BeanTool, then puts the record id and the user's id into a LinkedHashMap.
 * That map goes as a body to the DataManager's getLCDetail, and the LCDeatailBean it returns is
 * passed to showLCDetail.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.SingleWattingImRepImlContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class SingleWattingImRepPresenter extends Rxpresenter<SingleWattingImRepImlContract.singlewattingimrepIml> implements SingleWattingImRepImlContract.presenter {

    private DataManager dataManager;

    @Inject
    public SingleWattingImRepPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getLCDetail(int id) {
        // User info comes through SaveUtils rather than the DataManager; the request needs a
        // non-null bean here, because getId is called on it directly.
        LoginSuccessBean userinfo = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        LinkedHashMap map = new LinkedHashMap();
        map.put("id",id);
        map.put("userId",userinfo.getId());
        // The body keeps the insertion order of the map, with id first and userId second.
        addSubscribe(dataManager.getLCDetail(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<LCDeatailBean>(mView) {
            @Override
            public void onNext(LCDeatailBean lcDeatailBean) {
                mView.showLCDetail(lcDeatailBean);
            }
        }));

    }
}
