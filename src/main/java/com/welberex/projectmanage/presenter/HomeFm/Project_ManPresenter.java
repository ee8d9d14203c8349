/*
 * Loads project categories for the project management screen. getProjectType reads the user info
 * saved through SaveUtils and posts a CompanyBean for the current month and year. It shows the
 * list only when it is non-empty and calls hidePro when the stream completes. getProjectTypes
 * fetches a paged ProjectTypesBean through DataManager.getProTypes and shows it. Both streams pass
 * through RxTool's transformers and are registered with addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;
import android.util.Log;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Project_ManContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class Project_ManPresenter extends Rxpresenter<Project_ManContract.project_manIml> implements Project_ManContract.presenter {
    private DataManager dataManager;

    @Inject
    public Project_ManPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void getProjectType(int companyId) {
        // User info is read from SaveUtils here rather than from DataManager.getUserInfo. If it is
        // null or empty, the method returns before building or sending any request.
        String userinfo = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(userinfo))return;
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(userinfo);
        CompanyBean companyBean = new CompanyBean();
        // Month and year are taken from DateTool at the moment the request is built, so the
        // request covers the period current at call time.
        companyBean.setMonth(DateTool.getCurrentMonth());
        companyBean.setYear(DateTool.getCurrentYear());
        // The company id sent comes from the parsed stored login.
        companyBean.setComId(bean.getCompanyId());
        addSubscribe(dataManager.getProjectType(RequestbodyTool.getBody(companyBean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<ProjectTypeBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<ProjectTypeBean>>(mView) {
                    @Override
                    public void onNext(List<ProjectTypeBean> projectTypeBeen) {
                        // Null or empty lists are not passed on, so showProjectType is never
                        // called with an empty list, and an empty result leaves the view untouched
                        // by onNext.
                        if (projectTypeBeen != null && projectTypeBeen.size() > 0) {
                            mView.showProjectType(projectTypeBeen);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // hidePro runs on completion whether or not a list was shown, and only
                        // after CommonSubscriber's own onComplete.
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }


    @Override
    public void getProjectTypes(int companyId, int pageNum, int pageSize) {
        Log.e("项目分类","开始了");
        LinkedHashMap<String,Object> param = new LinkedHashMap<>();
        param.put("companyId",companyId);
        param.put("pageNum",pageNum);
        param.put("pageSize",pageSize);
        // The company id and paging values go to DataManager.getProTypes as separate arguments,
        // not as a request body.
        addSubscribe(dataManager.getProTypes(companyId,pageNum,pageSize)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<ProjectTypesBean>handleResult())
                .subscribeWith(new CommonSubscriber<ProjectTypesBean>(mView) {
                    @Override
                    public void onNext(ProjectTypesBean projectTypesBean) {
                        mView.showProjectTypes(projectTypesBean);
                    }
                }));
    }
}
