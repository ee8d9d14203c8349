/*
 * Loads a project's base info and its modification info for the view. Each method places its ids
 * in an ordered map, sends it as a request body through DataManager on RxTool's schedulers,
 * unwraps the response with handleResult and hands the bean to the view in onNext.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.Pro_BaseInfoContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ProBaseInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class Pro_BaseInfoPresenter extends Rxpresenter<Pro_BaseInfoContract.pro_baseinfoIml> implements Pro_BaseInfoContract.presenter {
    private DataManager dataManager;
    @Inject
    public Pro_BaseInfoPresenter(DataManager dataManager) {
        this.dataManager =dataManager;
    }
    @Override
    public void getBaseInfo(int projectId) {
        // Only projectId is sent; the view gets showBaseInfo and, unlike getModifyProInfo, this
        // subscriber does not call hidePro on completion.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("projectId",projectId);
        addSubscribe(dataManager.getProBaseInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProBaseInfoBean>(mView) {
                    @Override
                    public void onNext(ProBaseInfoBean proBaseInfoBean) {
                        mView.showBaseInfo(proBaseInfoBean);
                    }
                }));
    }



    @Override
    public void getModifyProInfo(int projectId,int userId) {
        // Insertion order puts projectId before userId in the body; for example projectId 12 and
        // userId 3 give keys in that order.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("projectId",projectId);
        map.put("userId",userId);
        addSubscribe(dataManager.getProModifyProInfo(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProsModifyInfoBean>(mView) {
                    @Override
                    public void onNext(ProsModifyInfoBean proBaseInfoBean) {
                        mView.showModifyProInfo(proBaseInfoBean);
                    }

                    // Calls super first, then hides progress; on error onComplete is not reached,
                    // so this line does not run then.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
