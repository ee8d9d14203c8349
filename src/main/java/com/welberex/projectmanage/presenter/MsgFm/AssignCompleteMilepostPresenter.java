/*
 * Loads the detail of one stage for the milepost-completion screen. The user id is not passed in:
 * getLCDetail reads the stored user info through SaveUtils, parses it with BeanTool, and pairs
 * that user's id with the stage id. The request body goes through DataManager.getLCDetail, then
 * the scheduler and handleResult transformers, and the unwrapped LCDeatailBean is delivered to the
 * view's showLCDetail.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.msg.AssignComplateMilepostContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class AssignCompleteMilepostPresenter extends Rxpresenter<AssignComplateMilepostContract.assigncompletemilepostIml>
        implements AssignComplateMilepostContract.presenter{
     /**
      * Injected through the constructor and used for the single request below.
      */
     private DataManager dataManager;

     @Inject
    public AssignCompleteMilepostPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getLCDetail(int stageId) {
        // Needs a stored login whose parsed bean is non-null. If getLoginSuccessBean returns null,
        // getId throws here, before any map is built or request sent.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        Map map = new LinkedHashMap();
        // The stage id is sent under the plain key "id", followed by "userId". For example,
        // stageId 7 with a logged-in user of id 3 gives the body {id: 7, userId: 3}.
        map.put("id", stageId);
        map.put("userId", loginSuccessBean.getId());
        // No onComplete override here, so unlike the list presenters this request never calls
        // hidePro itself.
        addSubscribe(dataManager.getLCDetail(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<LCDeatailBean>handleResult())
                .subscribeWith(new CommonSubscriber<LCDeatailBean>(mView){
                    @Override
                    public void onNext(LCDeatailBean lcDeatailBean) {
                        mView.showLCDetail(lcDeatailBean);
                    }
                })
        );
    }
}
