/*
 * Presenter that requests one page of completion-rate data for a company, month and year, and
 * hands the result to the bound view. getTask_ComRate builds an ordered parameter map and adds the
 * logged-in user's id, which it reads from saved user info. It turns the map into a request body,
 * passes it through the scheduler and result-handling transformers, and registers the subscription
 * with addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Task_overdueConteact;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.Task_ComRateBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class TaskOverDuePresenter extends Rxpresenter<Task_overdueConteact.taskoverdueIml> implements Task_overdueConteact.presenter {
    private DataManager dataManager;
    @Inject
    public TaskOverDuePresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    @Override
    public void getTask_ComRate(int comId, int month, int pageNum, int pageSize, int type, int year) {
        // LinkedHashMap keeps the keys in insertion order: comId, month, pageNum, pageSize, type,
        // year, then userId.
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("month",month);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("type",type);
        map.put("year",year);
        //用户id
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // The user id is not a parameter; it is re-read from the saved login data on every call.
        map.put("userId",bean.getId());
        addSubscribe(dataManager.getTask_ComRate(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<Task_ComRateBean>(mView) {
                    @Override
                    public void onNext(Task_ComRateBean task_complectionRateInfoBeen) {
                        mView.showTask_COmRate(task_complectionRateInfoBeen);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() runs first so the base subscriber finishes its own
                        // completion work before the progress indicator is hidden. This override
                        // hides progress only on completion, and the error path is left to
                        // CommonSubscriber.
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );


    }
}
