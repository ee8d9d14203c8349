/*
 * Fetches the home summary for a company for the current month, shows it, and then hides the
 * progress indicator when the request completes. getHomeInfo fills a CompanyBean with the company
 * id, year and month and sends it as a request body through DataManager. The resulting
 * HomeInfoBean is passed to the view in onNext.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.TyProClassificationContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.HomeInfoBean;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class TyProClassificationPresenter extends Rxpresenter<TyProClassificationContract.typroclassificationIml> implements TyProClassificationContract.presenter {
    private DataManager dataManager;

    @Inject
    public TyProClassificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getHomeInfo(int comId) {
        CompanyBean bean = new CompanyBean();
        bean.setComId(comId);
        bean.setYear(DateTool.getCurrentYear());
        // The month sent is one more than DateTool.getCurrentMonth() returns; a return value of 4
        // is sent as 5.
        bean.setMonth(DateTool.getCurrentMonth()+1);
        addSubscribe(dataManager.getHomeInfo(RequestbodyTool.getBody(bean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<HomeInfoBean>(mView) {
                    @Override
                    public void onNext(HomeInfoBean s) {
                        mView.showHomeInfo(s);
                    }

                    // hidePro runs only after a normal completion, following CommonSubscriber's
                    // own onComplete; this class adds nothing on error.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
