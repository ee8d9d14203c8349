/*
 * Serves the search list view. getProjectType loads project types for the company id found in the
 * saved login info, and getUserInfo parses the DataManager's stored user JSON into a
 * LoginSuccessBean. Both stop early when their stored string is null or empty.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.SerchListContrct;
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

public class SerchListPresenter extends Rxpresenter<SerchListContrct.SerchListViewIml> implements SerchListContrct.Presenter{

    private DataManager mDataManager;

    @Inject
    public SerchListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getProjectType(int companyId) {

        String userInfo =SaveUtils.getuserinfo();
        // If no user info is saved, no request is made and the view gets no callback;
        // TextUtils.isEmpty treats null and "" alike.
        if(TextUtils.isEmpty(userInfo)){
            return;
        }
        LoginSuccessBean loginSuccessBean =  BeanTool.getLoginSuccessBean(userInfo);
        CompanyBean companyBean = new CompanyBean();
        companyBean.setComId(loginSuccessBean.getCompanyId());
        addSubscribe(mDataManager.getProjectType(RequestbodyTool.getBody(companyBean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProjectTypeBean>>(mView) {
                    @Override
                    public void onNext(List<ProjectTypeBean> projectTypeBeen) {
                        // A null or empty list is dropped without telling the view, so the view
                        // only hears back when at least one type exists. The first name is logged
                        // at error level before the list is delivered.
                        if(projectTypeBeen!=null&&projectTypeBeen.size()>0){

                            Logger.e(projectTypeBeen.get(0).getName());
                            mView.showProjectType(projectTypeBeen);
                        }
                    }
                })
        );

    }

    /**
     * Returns null when DataManager holds no user info; otherwise Gson maps the JSON onto a new
     * LoginSuccessBean on every call.
     */
    public LoginSuccessBean getUserInfo() {
        String userInfo = mDataManager.getUserInfo();
        if(TextUtils.isEmpty(userInfo)){
            return null;
        }
        Gson gson=new Gson();
        return gson.fromJson(userInfo,LoginSuccessBean.class);


    }
}
