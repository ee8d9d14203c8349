/*
 * Requests the model messages for one user in one company and hands the list to the view.
 * getModelMsg packs the two ids into a map and turns it into a request body with RequestbodyTool.
 * It runs the DataManager call through RxTool.rxSchedulerHelper() and RxTool.handleResult(), and
 * delivers the list to showModelMsg in onNext.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.TyMineHomeContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ModelMsgBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TyHomeMinePresenter extends Rxpresenter<TyMineHomeContract.tyminehomeIml> implements TyMineHomeContract.presenter {
    private DataManager dataManager;

    @Inject
    public TyHomeMinePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getModelMsg(int comId, int userId) {
        // LinkedHashMap keeps insertion order, so the map iterates comId before userId.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("comId", comId);
        map.put("userId", userId);
        addSubscribe(dataManager.getModelMsg(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ModelMsgBean>>(mView) {
                    @Override
                    public void onNext(List<ModelMsgBean> beanList) {
                        // Only onNext is overridden here, so completion and error handling are
                        // whatever CommonSubscriber does.
                        mView.showModelMsg(beanList);
                    }
                }));

    }

}
