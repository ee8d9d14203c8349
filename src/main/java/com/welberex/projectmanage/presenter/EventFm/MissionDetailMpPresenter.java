/*
 * Presenter that loads a temporary task, an LC detail or a delay detail by id, and sends remind
 * and delete requests. Each method builds a LinkedHashMap body through RequestbodyTool and runs
 * the DataManager call through RxTool's scheduler helper. It then registers the subscriber with
 * addSubscribe. The three loads also pass through handleResult and receive typed beans, while
 * remind and delTask receive the BaseBean as returned. No method overrides onComplete, so the view
 * hears only through onNext and CommonSubscriber.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.MissionDetailMpContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;
import com.welberex.projectmanage.twentyversion.model.TDelayBean;
import com.welberex.projectmanage.twentyversion.model.TemporaryTaskBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class MissionDetailMpPresenter extends Rxpresenter<MissionDetailMpContract.missiondetailmpIml> implements MissionDetailMpContract.presenter {
    private DataManager dataManager;

    @Inject
    public MissionDetailMpPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTemporaryTask(int temporyTaskId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("temporyTaskId",temporyTaskId);
        // The key is spelled temporyTaskId, as in the parameter; delTask sends the same key.
        addSubscribe(dataManager.getTemporaryTaskDetails(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<TemporaryTaskBean>(mView) {
            @Override
            public void onNext(TemporaryTaskBean temporaryTaskBean) {
                mView.showTemporaryTask(temporaryTaskBean);
            }
        }));
    }

    @Override
    public void getLCDetail(int id) {
        // This is the only method here that reads stored login data. It parses the saved user info
        // into a LoginSuccessBean on every call and sends its id as userId.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("id",id);
        // The body holds both the requested id and the current user's id, in that order.
        map.put("userId",loginSuccessBean.getId());
        addSubscribe(dataManager.getLCDetail(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<LCDeatailBean>(mView) {
            @Override
            public void onNext(LCDeatailBean lcDeatailBean) {
                mView.showLCDetail(lcDeatailBean);
            }
        }));
    }

    @Override
    public void getDelayDetail(int id) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("id",id);
        // Only the id is sent; the result arrives as a TDelayBean after handleResult.
        addSubscribe(dataManager.getDelayDetail(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult()).subscribeWith(new CommonSubscriber<TDelayBean>(mView) {
            @Override
            public void onNext(TDelayBean tDelayBean) {
                mView.showDelayDetail(tDelayBean);
            }
        }));
    }

    @Override
    public void remind(int id, int type) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("id",id);
        map.put("type",type);
        // Without handleResult, onNext receives the whole BaseBean, and showRemind gets it
        // unchanged.
        addSubscribe(dataManager.sendRemind(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showRemind(baseBean);
            }
        }));
    }

    @Override
    public void delTask(int temporyTaskId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("temporyTaskId",temporyTaskId);
        // Like remind, this passes the raw BaseBean to the view rather than a typed result.
        addSubscribe(dataManager.delTask(RequestbodyTool.getBody(map)).compose(RxTool.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.showDelTask(baseBean);
            }
        }));
    }
}
