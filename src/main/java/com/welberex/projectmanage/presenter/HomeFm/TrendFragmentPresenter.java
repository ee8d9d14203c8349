/*
 * Presenter that loads the trend list for the logged-in user's company. getTrendInfo reads the
 * stored user info from the DataManager and returns silently if it is empty. Otherwise it builds a
 * CompanyBean holding the company id, logs it as JSON and posts it as the request body, then
 * delivers the resulting list to showTrendInfo.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.TrendFragmentContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class TrendFragmentPresenter extends Rxpresenter<TrendFragmentContract.TrendContractViewIml> implements TrendFragmentContract.Presenter {
    private DataManager manager;

    @Inject
    public TrendFragmentPresenter(DataManager manager) {
        this.manager = manager;
    }

    @Override
    public void getTrendInfo() {
        String userinfo = manager.getUserInfo();
        // TextUtils.isEmpty is true for both null and "", so in either case no request is made and
        // the view gets no callback at all.
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
        CompanyBean companyBean = new CompanyBean();
        companyBean.setComId(loginSuccessBean.getCompanyId());
        // The Gson conversion only feeds this log line; the request body is built separately from
        // the same bean by RequestbodyTool.
        Logger.e("请求参数"+new Gson().toJson(companyBean));
        addSubscribe(manager.getTrendInfoList(RequestbodyTool.getBody(companyBean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TrendBean>>(mView) {

                    @Override
                    public void onNext(List<TrendBean> trendBeans) {

                        // There is no onComplete override, so the view receives the list but no
                        // completion signal from this presenter.
                        mView.showTrendInfo(trendBeans);

                    }
                })
        );


    }
}
