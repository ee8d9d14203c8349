/*
 * Fetches the template list from DataManager and hands it to the attached view. getTemplates
 * builds an RxJava chain, applies RxTool's scheduler and result transformers, and registers the
 * subscription through addSubscribe.
 */
package com.welberex.projectmanage.ui.mine.activity.mytemp;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class MyTempPresenter extends Rxpresenter<MyTempContract.mytempIml> implements MyTempContract.presenter {

    private DataManager dataManager;

    @Inject
    public MyTempPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTemplates(int comId, int status, String kw,int userId) {
        // The CommonSubscriber is given mView, and onNext passes the list unchanged to
        // showTemplates, so a view must be attached when a result arrives.
        addSubscribe(dataManager.getProTemplate(comId,status,kw,userId)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProTemplateBean>>(mView) {
                    @Override
                    public void onNext(List<ProTemplateBean> proTemplateBeans) {
                        mView.showTemplates(proTemplateBeans);
                    }
                }));
    }


}
