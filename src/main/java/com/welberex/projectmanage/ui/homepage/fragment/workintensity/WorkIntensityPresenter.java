/*
 * Requests work-intensity rankings from DataManager for a company, month and year. It passes the
 * observable through the two RxTool transformers and subscribes with a CommonSubscriber tied to
 * mView. The subscription is registered with the base presenter through addSubscribe. The list is
 * handed to showWorkIntensity, and hidePro is called once the stream completes.
 */
package com.welberex.projectmanage.ui.homepage.fragment.workintensity;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.WorkIntensityBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class WorkIntensityPresenter
        extends Rxpresenter<WorkIntensityContract.workintensityIml>
        implements WorkIntensityContract.presenter {

    /**
     * Supplied through the injected constructor and used for every ranking request.
     */
    private DataManager dataManager;

    @Inject
    public WorkIntensityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getWorkIntensity(int companyId, int month,int year) {

        // Arguments are passed unchanged, so the caller decides how month is numbered.
        addSubscribe(
                dataManager.getWorkIntensity(companyId,month,year)
                        .compose(RxTool.rxSchedulerHelper())
                        .compose(RxTool.handleResult())
                        .subscribeWith(new CommonSubscriber<List<WorkIntensityBean>>(mView) {
                            @Override
                            public void onNext(List<WorkIntensityBean> list) {
                                // The view receives this list object itself, and
                                // WorkIntensityFragment removes entries from it.
                                mView.showWorkIntensity(list);
                            }

                            @Override
                            public void onComplete() {
                                // Base completion handling runs before hidePro. In the fragment,
                                // hidePro shows the empty view when no header slot was filled.
                                super.onComplete();
                                mView.hidePro();
                            }
                        })
        );
    }
}
