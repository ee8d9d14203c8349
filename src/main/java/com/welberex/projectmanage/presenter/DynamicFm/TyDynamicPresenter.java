/*
 * Runs two independent requests for its view. getDynamic sends a SearchDynamicBean to
 * DataManager.getDynamic, passes each TyDynamicBean to showDynamic, and calls hidePro on
 * completion. getLastest sends the company and user ids to getTyLatest and passes the TyLatestBean
 * to showLastest. Both go through RxTool's scheduler and result transformers and are handed to
 * addSubscribe, and nothing here orders one before the other.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import android.util.Log;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.dynamic.TyDynamicCOntract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.TyLatestBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 *动态
 */
public class TyDynamicPresenter extends Rxpresenter<TyDynamicCOntract.tydynamicIml> implements TyDynamicCOntract.presenter {
    private DataManager dataManager;

    @Inject
    public TyDynamicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    @Override
    public void getDynamic(SearchDynamicBean bean) {
        // The bean is turned into a request body before the call, and the subscription goes to
        // addSubscribe rather than being kept in a field.
        addSubscribe(dataManager.getDynamic(RequestbodyTool.getBody(bean))
        .compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TyDynamicBean>(mView) {
                    @Override
                    public void onNext(TyDynamicBean bean) {
                        mView.showDynamic(bean);
                    }

                    @Override
                    public void onComplete() {
                        // The base class completion logic runs before hidePro. hidePro is reached
                        // only on completion, since onError is not overridden here.
                        super.onComplete();
                        mView.hidePro();
                        Log.e("动态获取","完成");
                    }
                }));
    }

    @Override
    public void getLastest(int comId, int userId) {
        // LinkedHashMap keeps insertion order, so comId comes before userId when the map is
        // iterated. For example, getLastest(3, 17) stores comId=3 and then userId=17 as Integer
        // values, and RequestbodyTool.getBody receives that map.
        LinkedHashMap<String,Object>  map=new LinkedHashMap();
        map.put("comId",comId);
        map.put("userId",userId);
        addSubscribe(dataManager.getTyLatest(RequestbodyTool.getBody(map))
        .compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<TyLatestBean>(mView) {

            @Override
            public void onNext(TyLatestBean bean) {
                // This subscriber overrides only onNext, so completion and errors are left to
                // CommonSubscriber and hidePro is not called from this path.
                mView.showLastest(bean);
            }
        }));
    }
}
