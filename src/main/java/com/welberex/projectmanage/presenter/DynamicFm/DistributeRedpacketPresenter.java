/*
 * Presenter for two network calls made through DataManager: fetching a template and sending a red
 * packet. Each method builds a LinkedHashMap of parameters, turns it into a request body and
 * applies the shared threading and result transformers. It then delivers the unwrapped bean to the
 * view in onNext, and both subscriptions are registered with addSubscribe.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.dynamic.DistributeRedpacketContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.WeChatPayBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.RpTempleteBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class DistributeRedpacketPresenter extends Rxpresenter<DistributeRedpacketContract.distributeredpacketIml>
                            implements DistributeRedpacketContract.presenter{
    private DataManager manager;
    @Inject
    public DistributeRedpacketPresenter(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public void getRpTemplete() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();//存放所有数据，最后自动转换成json格式再整体打包给服务器
        // The map stays empty, so the template request is sent with no parameters.
        addSubscribe(manager.getRpTemplete(RequestbodyTool.getBody(map))
        .compose(RxTool.rxSchedulerHelper())//统一线程处理
        .compose(RxTool.handleResult())//对结果进行判断和装换
        .subscribeWith(new CommonSubscriber<RpTempleteBean>(mView){

            @Override
            public void onNext(RpTempleteBean bean) {
                mView.showRpTemplete(bean);
            }
        })
        );
    }

    /**
     * Every argument is sent unchanged as its own flat map entry; no value is validated or given a
     * default here.
     */
    @Override
    public void sendRp(int comId, int dynamicId, String leaveMsg, int money, int projectId,
                       int receiveUserId, int type, int userId) {
        // LinkedHashMap keeps insertion order, so iterating over it yields comId first and userId
        // last, in the order of the puts below.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();//存放所有数据，最后自动转换成json格式再整体打包给服务器
        map.put("comId", comId);
        map.put("dynamicId", dynamicId);
        map.put("leaveMsg", leaveMsg);
        map.put("money", money);
        map.put("projectId", projectId);
        map.put("receiveUserId", receiveUserId);
        map.put("type", type);
        map.put("userId", userId);
        addSubscribe(manager.sendRp(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())//统一线程处理
                .compose(RxTool.handleResult())//对结果进行判断和装换
                .subscribeWith(new CommonSubscriber<WeChatPayBean>(mView){
                    @Override
                    public void onNext(WeChatPayBean bean) {
                        mView.showBase(bean);
                    }
                })
        );
    }

}
