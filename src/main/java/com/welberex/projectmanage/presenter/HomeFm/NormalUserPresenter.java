/*
 * Serves the normal-user home screen with project types and the stored user profile.
 * getProjectType reads the saved login record, puts its company id into a CompanyBean request
 * body, and runs the DataManager call through the shared scheduler and result transformers. The
 * resulting list is then forwarded to showProjectType. getUserInfo parses the user JSON held by
 * the DataManager with Gson.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.NormalUserContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class NormalUserPresenter extends Rxpresenter<NormalUserContract.normalUserIml> implements NormalUserContract.Presenter {
    private DataManager dataManager;

    @Inject
    public NormalUserPresenter(DataManager dataManager){
        this.dataManager =dataManager;
    }


    @Override
    public void getProjectType(int comId) {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

        CompanyBean bean = new CompanyBean();
        // The request's company id is taken from the login record decoded from
        // SaveUtils.getuserinfo().
        bean.setComId(loginSuccessBean.getCompanyId());
                addSubscribe(
                        dataManager.getProjectType(RequestbodyTool.getBody(bean))
                                .compose(RxTool.rxSchedulerHelper())
                                .compose(RxTool.handleResult())
                                .subscribeWith(new CommonSubscriber<List<ProjectTypeBean>>(mView) {
                                    @Override
                                    public void onNext(List<ProjectTypeBean> projectTypeBeans) {
                                        mView.showProjectType(projectTypeBeans);
                                    }
                                })
                );
    }

    /**
     * 取用户信息json
     * */
    public LoginSuccessBean getUserInfo() {
        String json = dataManager.getUserInfo();
        // TextUtils.isEmpty treats null and the empty string alike, so either one yields null
        // instead of a Gson parse.
        if (TextUtils.isEmpty(json)) return null;
        // A fresh Gson instance maps the JSON fields onto LoginSuccessBean; malformed JSON makes
        // fromJson throw.
        return new Gson().fromJson(json, LoginSuccessBean.class);
    }

}
