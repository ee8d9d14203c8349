/*
 * Presenter that loads a page of completion-rate data for a company and period and shows it on the
 * percentage view. getTask_ComRate puts comId, month, pageNum, pageSize, type and year in an
 * ordered map and appends the current user's id from saved login info. It sends the map as a
 * request body through the scheduler and result-handling transformers, and registers the
 * subscription via addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Task_percentContract;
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

public class Task_percentPresenter extends Rxpresenter<Task_percentContract.taskpercentIml> implements Task_percentContract.presenter {
   private DataManager dataManager;
    @Inject
    public Task_percentPresenter(DataManager dataManager) {
this.dataManager=dataManager;
    }

    @Override
    public void getTask_ComRate(int comId, int month, int pageNum, int pageSize, int type, int year) {

        // Insertion order is kept, so userId always comes last, after the six caller-supplied
        // fields.
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
        map.put("comId",comId);
        map.put("month",month);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("type",type);
        map.put("year",year);
        //用户id
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // The user id is looked up from saved user info on each request instead of being passed in
        // by the caller.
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
                        super.onComplete();
                        // The base completion handling runs before the progress indicator is
                        // hidden. Hiding happens only on completion here, and errors are handled
                        // by CommonSubscriber.
                        mView.hidePro();
                    }
                })
         );

    }
}
