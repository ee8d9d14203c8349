/*
 * Loads the company trend list for the signed-in user and passes it to the view. getTrendInfo
 * reads the stored user info string from DataManager and parses it into a LoginSuccessBean. It
 * wraps that bean's company id in a CompanyBean request body and sends it through
 * getTrendInfoList, composed with RxTool's two transformers. The resulting list reaches the view
 * in onNext, and the subscriber is registered through addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.TrendContract;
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

public class TrendPresenter extends Rxpresenter<TrendContract.TrendContractViewIml> implements TrendContract.Presenter {

    /**
     * The only data source; it is set once by the injected constructor.
     */
    private DataManager manager;
    @Inject
    public TrendPresenter(DataManager manager) {
        this.manager=manager;
    }

    @Override
    public void getTrendInfo() {

        String userInfo = manager.getUserInfo();

        // TextUtils.isEmpty covers both null and the empty string, so with no stored login the
        // method returns before any request and the view gets no callback at all.
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userInfo);
        CompanyBean comBean = new CompanyBean();
        comBean.setComId(loginSuccessBean.getCompanyId());
        Logger.e("请求参数"+new Gson().toJson(comBean));
        addSubscribe(
                manager.getTrendInfoList(RequestbodyTool.getBody(comBean))
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<List<TrendBean>>(mView) {
                            @Override
                            public void onNext(List<TrendBean> trendBeans) {
                               mView.showTrendInfo(trendBeans);
                            }

                        })
        );

    }
}
