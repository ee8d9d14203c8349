/*
 * Loads a template tree for BrowseTempActivity. getTreeBean asks DataManager for it by id and
 * applies RxTool's scheduler and result transformers. It then hands each emitted Children to the
 * view's showSelectTemTree. The subscription is registered through addSubscribe, and a
 * CommonSubscriber built with mView receives the stream.
 */
package com.welberex.projectmanage.ui.event.activity.browstemp;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Description: 浏览模板
 */

public class BrowseTempPresenter extends Rxpresenter<BrowseTempContract.browsetempIml> implements BrowseTempContract.presenter {
    private DataManager dataManager;

    @Inject
    public BrowseTempPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getTreeBean(String id) {
        // The scheduler transformer is applied before handleResult, and handleResult is typed to
        // Children, so onNext gets the tree object itself.
        addSubscribe(dataManager.getProTemplateInfo(id)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<Children>handleResult())
                .subscribeWith(new CommonSubscriber<Children>(mView) {
                    @Override
                    public void onNext(Children trees_data) {
                        mView.showSelectTemTree(trees_data);
                    }

                }));
    }
}
