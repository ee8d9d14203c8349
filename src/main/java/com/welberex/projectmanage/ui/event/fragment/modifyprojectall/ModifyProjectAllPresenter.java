/*
 * Fetches project types for a company and hands them to the view. getProjectType sends a
 * CompanyBean built from saved login data and the current year and month, while getProjectTypes
 * asks by company, page and size. Both requests pass through RxTool's scheduler and result
 * handling and are registered with addSubscribe.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectall;

import android.text.TextUtils;
import android.util.Log;

import com.welberex.projectmanage.base.Rxpresenter;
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

public class ModifyProjectAllPresenter extends Rxpresenter<ModifyProjectAllContract.modifyprojectallIml> implements ModifyProjectAllContract.presenter {
    private DataManager dataManager;

    @Inject
    public ModifyProjectAllPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectType(int companyId) {
        String data = SaveUtils.getuserinfo();
        // Without saved user info there is no company to ask about, so no request is made and the
        // view gets no callback.
        if (TextUtils.isEmpty(data)) return;
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(data);
        CompanyBean companyBean = new CompanyBean();
        // The request names the company together with the current month and year, taken at call
        // time.
        companyBean.setMonth(DateTool.getCurrentMonth());
        companyBean.setYear(DateTool.getCurrentYear());
        companyBean.setComId(loginSuccessBean.getCompanyId());
        addSubscribe(dataManager.getProjectType(RequestbodyTool.getBody(companyBean))
            .compose(RxTool.rxSchedulerHelper())
            .compose(RxTool.handleResult())
            .subscribeWith(new CommonSubscriber<List<ProjectTypeBean>>(mView) {
                @Override
                public void onNext(List<ProjectTypeBean> list) {
                    // Null or empty answers are dropped here, which showProjectType relies on
                    // because it reads the first element.
                    if (list != null && list.size() > 0) {
                        mView.showProjectType(list);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // The base onComplete runs first, and then the progress indicator is hidden.
                    mView.hidePro();
                }
            })
        );
    }

    @Override
    public void getProjectTypes(int companyId, int curpage, int sizepage) {
        Log.e("项目分类", "开始了");
        LinkedHashMap map = new LinkedHashMap();
        map.put("companyId", companyId);
        map.put("pageNum", curpage);
        map.put("pageSize", sizepage);
        addSubscribe(dataManager.getProTypes(companyId, curpage, sizepage)
            .compose(RxTool.rxSchedulerHelper())
            .compose(RxTool.handleResult())
            .subscribeWith(new CommonSubscriber<ProjectTypesBean>(mView) {
                @Override
                public void onNext(ProjectTypesBean proTypesBeanHttpResult) {
                    // Each answer is passed on as it is; showProjectTypes compares it with the
                    // types shown and rebuilds the pages only when they differ.
                    mView.showProjectTypes(proTypesBeanHttpResult);
                }
            })
        );
    }
}
