/*
 * Presenter for OrdinarySearchFileContract views that sends a getDatabase query and a delHis
 * request for one id through DataManager. Both methods build an ordered parameter map, turn it
 * into a body with RequestbodyTool.getBody, and pass the stream through RxTool.rxSchedulerHelper.
 * They then subscribe a CommonSubscriber bound to mView and register it with addSubscribe. Only
 * getDatabase applies RxTool.handleResult, and it forwards the resulting FileSearchBean to
 * showDatabase.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.OrdinarySearchFileContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.FileSearchBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * 普通搜索文件代码
 */

public class OrdinarySearchFilePresenter extends Rxpresenter<OrdinarySearchFileContract.ordinarysearchfileIml> implements OrdinarySearchFileContract.presenter {
    private DataManager dataManager;

    @Inject
    public OrdinarySearchFilePresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    @Override
    public void getDatabase(int comId, Boolean searchPlanTree, int userId) {
        // searchPlanTree is a boxed Boolean, so a null argument is stored in the map as null
        // rather than failing here.
        LinkedHashMap<String, Object> param = new LinkedHashMap();
        param.put("comId", comId);
        param.put("searchPlanTree", searchPlanTree);
        param.put("userId", userId);
        addSubscribe(dataManager.getDatabase(RequestbodyTool.getBody(param))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<FileSearchBean>(mView) {
                    @Override
                    public void onNext(FileSearchBean fileSearchBean) {
                        mView.showDatabase(fileSearchBean);
                    }
                }));
    }

    @Override
    public void delHis(int id) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("id", id);
        addSubscribe(dataManager.delHis(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBeen) {
                        // Only failures reach the view. A statusCode of 200 does nothing, while
                        // any other code, such as 404, shows statusMsg through showErrorMsg, so a
                        // successful deletion gets no view callback.
                        if (baseBeen.getStatusCode() != 200) {
                            mView.showErrorMsg(baseBeen.getStatusMsg());
                        }
                    }
                }));

    }
}
