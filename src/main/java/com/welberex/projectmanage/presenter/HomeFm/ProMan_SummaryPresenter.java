/*
 * Handles summary and dynamic entries for the Pro_Man_SummaryContract view. getLastestManSummary
 * sends paging and project filters and returns a TyDynamicBean. getDynamicByCondition forwards a
 * caller-built map and returns a MyDynamicInfoBean. delDynamic deletes one entry by id. Each call
 * goes through RxTool scheduling and is registered with addSubscribe, and its result is delivered
 * to mView.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Pro_Man_SummaryContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public class ProMan_SummaryPresenter extends Rxpresenter<Pro_Man_SummaryContract.pro_man_summaryIml> implements Pro_Man_SummaryContract.presenter {


    private DataManager dataManager;
    @Inject
    public ProMan_SummaryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getLastestManSummary(int comId, int currentPage, int pageSize, int projectId) {
        // currentPage is sent under the key pageNum. Together with pageSize it selects the page,
        // for example pageNum 2 and pageSize 10 for the second block of ten.
        LinkedHashMap params = new LinkedHashMap();
        params.put("comId", comId);
        params.put("pageNum", currentPage);
        params.put("pageSize", pageSize);
        params.put("projectId", projectId);
        addSubscribe(dataManager.getLastestManSummary(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<TyDynamicBean>(mView) {
                    @Override
                    public void onNext(TyDynamicBean dynamicBeanList) {
                        mView.showLastestManSummary(dynamicBeanList);
                    }
                }));
    }

    @Override
    public void getDynamicByCondition(HashMap<String, Object> map) {
        // The caller's map is passed directly, without RequestbodyTool, so its keys must already
        // match what the service expects.
        addSubscribe(dataManager.getDynamicByCondition(map)
        .compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView) {
            @Override
            public void onNext(MyDynamicInfoBean myDynamicInfoBean) {
                mView.showDynamicInfo(myDynamicInfoBean);
            }

            // super.onComplete runs first and only then hidePro. This subscriber calls hidePro
            // only on completion; no onError override here calls it.
            @Override
            public void onComplete() {
                super.onComplete();
                mView.hidePro();
            }
        }));
    }

    @Override
    public void delDynamic(int dynamicId) {
        LinkedHashMap params = new LinkedHashMap();
        params.put("dynamicId", dynamicId);
        // This chain skips RxTool.handleResult, so the stream carries the BaseBean itself and
        // showDelResult receives it as the service returns it.
        addSubscribe(dataManager.delDynamicById(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.showDelResult(baseBean);
                    }
                }));
    }
}
