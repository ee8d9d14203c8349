/*
 * Retrieves the list of message modules for a company and user. getModelMsg sends comId and userId
 * through DataManager.getModelMsg. handleResult is typed on List<ModelMsgBean>, so the view's
 * showModelMsg receives the unwrapped list directly. No completion override exists, so this
 * presenter never calls hidePro.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.ModelMsgContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.ModelMsgBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ModelMsgPresenter extends Rxpresenter<ModelMsgContract.modelmsgIml>
        implements ModelMsgContract.presenter{
     /**
      * Injected through the constructor and used by the single request.
      */
     private DataManager dataManager;

     @Inject
    public ModelMsgPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getModelMsg(int comId, int userId) {
        // The two keys go in the order comId, then userId. For example, comId 5 and userId 9 give
        // {comId: 5, userId: 9}.
        Map map = new LinkedHashMap();
        map.put("comId", comId);
        map.put("userId", userId);
        addSubscribe(dataManager.getModelMsg(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<ModelMsgBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<ModelMsgBean>>(mView){
                    @Override
                    public void onNext(List<ModelMsgBean> modelMsgBeans) {
                        mView.showModelMsg(modelMsgBeans);
                    }
                })
        );
    }
}
