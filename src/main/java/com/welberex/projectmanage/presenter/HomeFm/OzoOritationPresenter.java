/*
 * Loads two kinds of trend data for the view attached as mView. getTrendInfo reads the stored user
 * info and sends a body with the company id, year and month. getProjectTrend sends a map with
 * companyId and year. Each call passes through RxTool's scheduler and result transformers and is
 * registered with addSubscribe. Its list reaches the view from a CommonSubscriber bound to mView,
 * so the view must already be attached when a call is made.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.OzoOritationContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTrendInfoBean;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class OzoOritationPresenter extends Rxpresenter<OzoOritationContract.ozoOritaionIml> implements OzoOritationContract.presenter {

    private DataManager dataManager;

    @Inject
    public OzoOritationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTrendInfo() {
        String info = dataManager.getUserInfo();
        // With no stored user info (null or empty string) the method returns before any request,
        // so the view gets no callback at all.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        // The company id comes from the parsed login info, not from a parameter, so this only
        // works after a successful login has stored that info.
        LoginSuccessBean loginInfoBean = BeanTool.getLoginSuccessBean(info);
        CompanyBean body = new CompanyBean();
        body.setComId(loginInfoBean.getCompanyId());
        body.setYear(DateTool.getCurrentYear());
        // The month sent is one more than DateTool.getCurrentMonth returns; for example, a return
        // of 4 puts 5 in the body.
        body.setMonth(DateTool.getCurrentMonth()+1);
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

    @Override
    public void getProjectTrend(int companyId, int year, Boolean isRefresh) {
        // The map is handed to DataManager as it is, without the RequestbodyTool wrapping that
        // getTrendInfo uses.
        HashMap<String,Object> maps=new HashMap<>();
        maps.put("companyId",companyId);
        maps.put("year",year);
        addSubscribe(dataManager.getProjectTrendInfo(maps)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProjectTrendInfoBean>>(mView) {
                    @Override
                    public void onNext(List<ProjectTrendInfoBean> projectTrendInfoBeanList) {
                        mView.showProjectTrend(projectTrendInfoBeanList);
                    }
                }));
    }



}
