/*
 * Builds each request from its arguments, calls DataManager, applies RxTool's scheduler
 * transformer and forwards the result to the view. Every subscription is handed to addSubscribe,
 * and mView receives the results in onNext of a CommonSubscriber built with that view.
 */
package com.welberex.projectmanage.ui.mine.transfertask;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class TransferTaskPresenter extends Rxpresenter<TransferTaskContract.transfertaskIml>  implements TransferTaskContract.presenter{

    private DataManager dataManager;

    @Inject
    public TransferTaskPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void transferExe(List<Integer> projectIds, List<Integer> temporaryTaskIds, int sourceUserId, int targetUserId) {
        // Same keys and order as the map the activity builds for its direct OkGo post.
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        map.put("projectIds",projectIds);
        map.put("temporaryTaskIds",temporaryTaskIds);
        map.put("sourceUserId",sourceUserId);
        map.put("targetUserId",targetUserId);
        addSubscribe(dataManager.transferExe(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The BaseBean is passed on as received; unlike the list request, no
                        // handleResult step is applied here.
                        mView.showTransferExe(baseBean);
                    }
                })
        );
    }

    @Override
    public void getTransferTaskList(int userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        // The list request adds RxTool.handleResult after the scheduler step, and the subscriber
        // then receives List<TransferTaskBean> for showTransferTaskList.
        addSubscribe(dataManager.getTransferTaskList(map)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<List<TransferTaskBean>>(mView) {
            @Override
            public void onNext(List<TransferTaskBean> transferTaskBeans) {
                mView.showTransferTaskList(transferTaskBeans);
            }
        }));

    }
}
