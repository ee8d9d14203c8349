/*
 * Presenter that requests task completion rate data for a company, filtered by year, month and
 * type and split into pages, and passes it to the view. getTask_ComRate builds the parameter map
 * and adds the logged-in user's id taken from saved user info. It sends the request through the
 * data layer with the shared scheduler and result transformers and registers the subscription with
 * addSubscribe. When the stream completes, the view's progress indicator is hidden.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Work_intensityContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class Work_indensityPresenter extends Rxpresenter<Work_intensityContract.work_intensityIml> implements Work_intensityContract.presenter{

    private DataManager dataManager;
    @Inject
    public Work_indensityPresenter(DataManager dataManager) {this.dataManager=dataManager;}

    @Override
    public void getTask_ComRate(int comId, int month, int pageNum, int pageSize, int type, int year) {
        // Insertion order is kept, so the keys reach RequestbodyTool.getBody as comId, month,
        // pageNum, pageSize, type, year, userId.
        LinkedHashMap<String, Object> stringObjectLinkedHashMap = new LinkedHashMap<>();

        stringObjectLinkedHashMap.put("comId",comId);
        stringObjectLinkedHashMap.put("month",month);
        stringObjectLinkedHashMap.put("pageNum",pageNum);
        stringObjectLinkedHashMap.put("pageSize",pageSize);
        stringObjectLinkedHashMap.put("type",type);
        stringObjectLinkedHashMap.put("year",year);
        // userId is not a method parameter. It is read from the stored login info on every call,
        // so the request always uses whichever user is currently saved.
        stringObjectLinkedHashMap.put("userId", BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo()).getId());

        addSubscribe(dataManager.getTask_ComRate(RequestbodyTool.getBody(stringObjectLinkedHashMap))
        .compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<Task_ComRateBean>(mView){
            @Override
            public void onNext(Task_ComRateBean task_comRateBean) {
                mView.showTask_COmRate(task_comRateBean);
            }

            @Override
            public void onComplete() {
                // super.onComplete runs before hidePro so the base subscriber's own completion
                // handling is kept.
                super.onComplete();
                mView.hidePro();
            }
        }));

    }
}
