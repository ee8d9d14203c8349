/*
 * Fetches the trend list for the logged-in user's company and passes it to the view. getTrendInfo
 * parses the stored login info for the company id, logs the request body as JSON, sends it through
 * DataManager, and hands the result to showTrendInfo. The request is registered with addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.OzoTrendContract;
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

public class OzoTrendPresenter extends Rxpresenter<OzoTrendContract.ozotrendIml> implements OzoTrendContract.presenter {

    private DataManager dataManager;
    @Inject
    public OzoTrendPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTrendInfo() {
        String info = dataManager.getUserInfo();
        // An absent or empty user-info string ends the call with no request and no view callback.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        LoginSuccessBean loginInfoBean = BeanTool.getLoginSuccessBean(info);
        CompanyBean body = new CompanyBean();
        body.setComId(loginInfoBean.getCompanyId());
        // Serialises the body with a new Gson only to log it at error level through Logger; the
        // request itself is built separately by RequestbodyTool.
        Logger.e("请求参数"+new Gson().toJson(body));
        addSubscribe(dataManager.getTrendInfoList(RequestbodyTool.getBody(body))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<TrendBean>>(mView) {
                    @Override
                    public void onNext(List<TrendBean> trendBeanList) {
                        mView.showTrendInfo(trendBeanList);
                    }
                }));
    }
}
