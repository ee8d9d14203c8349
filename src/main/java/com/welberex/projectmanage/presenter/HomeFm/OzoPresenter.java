/*
 * Serves the view behind OzoContract. getCompleteProjectInfo asks for complete-project info for a
 * given company id and sends the view either the list or an empty-state signal. getTrendInfo takes
 * the company id from the stored login info and fetches the trend list. Both pass through RxTool's
 * scheduler and result transformers, are registered with addSubscribe, and report through a
 * CommonSubscriber bound to mView.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.OzoContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.CompleteInfoBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class OzoPresenter extends Rxpresenter<OzoContract.ozoIml> implements OzoContract.presenter{

    private DataManager dataManager;

    @Inject
    public OzoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The caller supplies the company id here, unlike getTrendInfo, which reads it from the stored
     * user info.
     */
    public void getCompleteProjectInfo(int comId) {
        CompanyBean bean=new CompanyBean();
        bean.setComId(comId);
        addSubscribe(dataManager.getCompleteInfo(RequestbodyTool.getBody(bean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<CompleteInfoBean>>(mView) {
                    @Override
                    public void onNext(List<CompleteInfoBean> completeInfoBeanList) {
                        // Exactly one view callback runs per result: a null list or a list of size
                        // 0 goes to showNullInfo, and a list of one or more items goes to
                        // showCompleteInfo.
                        if(completeInfoBeanList!=null&&completeInfoBeanList.size()>0){
                            mView.showCompleteInfo(completeInfoBeanList);
                        }else {
                            mView.showNullInfo();
                        }
                    }
                }));
    }

    @Override
    public void getTrendInfo() {
        String info = dataManager.getUserInfo();
        // When no user info is stored, no request is made and the view receives nothing.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        LoginSuccessBean loginInfoBean = BeanTool.getLoginSuccessBean(info);
        // The body carries only the company id, with no year or month fields.
        CompanyBean body = new CompanyBean();
        body.setComId(loginInfoBean.getCompanyId());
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
