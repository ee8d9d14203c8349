/*
 * Requests the dynamics related to a user and hands the result to the attached view.
 * getMyRelatedDynamic packs its arguments into a request body, calls DataManager, runs the stream
 * through the scheduler and result transformers, and registers the subscription through
 * addSubscribe. The bean goes to showDynamicInfo, and the progress indicator is hidden on
 * completion.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class RelatedMyDynamicPresenter extends Rxpresenter<RelatedMyDynamicContract.relatedmydynamicIml> implements RelatedMyDynamicContract.presenter {
    private DataManager dataManager;
    @Inject
    public RelatedMyDynamicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getMyRelatedDynamic(int companyId,List<Integer> dynamicIds, int pageNum, int pageSize, int userId) {
        // Keys keep their put order: for companyId 3, ids [5, 8], page 1, size 10 and user 7, the
        // map iterates as companyId=3, dynamicIds=[5, 8], pageNum=1, pageSize=10, userId=7.
        LinkedHashMap hashMap=new LinkedHashMap();
        hashMap.put("companyId",companyId);
        hashMap.put("dynamicIds",dynamicIds);
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize",pageSize);
        hashMap.put("userId",userId);
        addSubscribe(dataManager.getRelatedDynamic(RequestbodyTool.getBody(hashMap)).compose(RxTool.rxSchedulerHelper()).compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView) {
                    @Override
                    public void onNext(MyDynamicInfoBean myDynamicInfoBean) {
                        mView.showDynamicInfo(myDynamicInfoBean);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the stream completes; an error ends it through onError,
                        // which this class leaves to CommonSubscriber.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
