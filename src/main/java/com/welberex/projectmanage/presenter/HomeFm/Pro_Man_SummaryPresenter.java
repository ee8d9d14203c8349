/*
 * Presenter for a project's business summary. getLCDetail loads a detail record for the logged-in
 * user, and addManReport posts a summary report. Both go through DataManager and register with
 * addSubscribe. In each subscriber, onComplete first runs the base CommonSubscriber completion and
 * then calls mView.hidePro. Only getLCDetail applies handleResult; addManReport hands the raw
 * BaseBean to the view.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.ProMan_SummaryContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * 项目经营状况
 */

public class Pro_Man_SummaryPresenter extends Rxpresenter<ProMan_SummaryContract.promansummaryIml>
        implements ProMan_SummaryContract.presenter {

    /**
     * Set once by the injected constructor and shared by both request methods.
     */
    private DataManager dataManager;

    @Inject
    public Pro_Man_SummaryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getLCDetail(int id) {
        // The user id comes from a login bean rebuilt from SaveUtils.getuserinfo(), and that bean
        // is dereferenced directly, so a saved login is required.
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        LinkedHashMap map = new LinkedHashMap();
        map.put("id", id);
        map.put("userId", bean.getId());
        addSubscribe(dataManager.getLCDetail(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<LCDeatailBean>(mView) {
                    @Override
                    public void onNext(LCDeatailBean lcDeatailBean) {
                        mView.showLCDetail(lcDeatailBean);
                    }

                    @Override
                    public void onComplete() {
                        // The base completion handling runs before the view is told to call
                        // hidePro.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }

    @Override
    public void addManReport(String summary, int projectId, Boolean unNormal) {
        // unNormal is a boxed Boolean and is put exactly as given, including null.
        LinkedHashMap map = new LinkedHashMap();
        map.put("content", summary);
        map.put("projectId", projectId);
        map.put("unNormal", unNormal);
        // Without handleResult, showAddResult receives the BaseBean straight from AddManReport.
        addSubscribe(dataManager.AddManReport(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        mView.showAddResult(baseBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
