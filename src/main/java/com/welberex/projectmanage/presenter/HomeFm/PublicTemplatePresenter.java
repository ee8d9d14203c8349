/*
 * Loads template lists for the view. Each public method asks DataManager for an observable and
 * runs it through the RxTool scheduler and result transformers, then pushes the data to the
 * attached view. Subscriptions are registered through addSubscribe from the Rxpresenter base. Both
 * onNext and onComplete call mView, so a view must be attached by the time a response arrives.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.PublicTemplateContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class PublicTemplatePresenter extends Rxpresenter<PublicTemplateContract.publictemplateIml> implements PublicTemplateContract.presenter{

    private DataManager dataManager;

    @Inject
    public PublicTemplatePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getComTemplate(int comId, int pageNum, int pageSize, int status) {
        // LinkedHashMap iterates in insertion order, so the entries come out as comId, pageNum,
        // pageSize, status, queryPulic, matching the put calls below.
        LinkedHashMap map = new LinkedHashMap();
        map.put("comId",comId);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("status",status);
        // queryPulic is always sent as true, while the other four entries come from the caller.
        map.put("queryPulic",true);

            addSubscribe(dataManager.getTemlateBean(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ComTemlateBean>(mView) {
                    @Override
                    public void onNext(ComTemlateBean temlateBean) {
                        mView.showComTemplate(temlateBean);
                    }
                    @Override
                    public void onComplete() {
                        // The base completion handling runs first, then the view is told to hide
                        // its progress; by the Rx contract, onNext has already delivered the data.
                        super.onComplete();
                        mView.hidePro();
                    }

                }));


    }

    @Override
    public void getTemplates(int pageNum, int pageSize, String name, int status) {

        // Unlike getComTemplate, the arguments go straight to DataManager.getProTemplate without a
        // map or request body, and name is passed on unchanged.
        addSubscribe(dataManager.getProTemplate(pageNum,pageSize,name,status)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProTemplateBean>>(mView) {
                    @Override
                    public void onNext(List<ProTemplateBean> proTemplateBeans) {
                        mView.showTemplates(proTemplateBeans);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );
    }
}
