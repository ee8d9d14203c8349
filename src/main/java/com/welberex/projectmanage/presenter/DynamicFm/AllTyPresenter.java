/*
 * Presenter that asks the DataManager for one item by id and hands the result to the attached
 * view. The id goes into a map that is turned into a request body, and the call runs through the
 * shared scheduler and result-unwrapping transformers. The resulting subscription is registered
 * through addSubscribe.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.AllTyContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class AllTyPresenter extends Rxpresenter<AllTyContract.alltyIml> implements AllTyContract.presenter {
    private DataManager dataManager;
    @Inject
    public AllTyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTyById(int id) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();//存放所有数据，最后自动转换成json格式再整体打包给服务器
        map.put("id", id);
        addSubscribe(dataManager.getTyById(RequestbodyTool.getBody(map))
            .compose(RxTool.rxSchedulerHelper())//统一线程处理
            .compose(RxTool.handleResult())//对结果进行判断和装换
            .subscribeWith(new CommonSubscriber<TyDynamicBean.ListBean>(mView){
                // Only onNext is overridden here, so completion and errors follow the default
                // behavior of CommonSubscriber.
                @Override
                public void onNext(TyDynamicBean.ListBean listBean) {
                    mView.showTy(listBean);
                }
            })
        );
    }
}
