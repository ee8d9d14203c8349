/*
 * Loads the file search data and deletes search history entries for the file search screen.
 * getDatabase sends comId, searchPlanTree and userId and hands the unwrapped FileSearchBean to the
 * view. delHis sends one id and reports only failures. Both methods move their stream onto
 * RxTool's schedulers and register the subscription with addSubscribe.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.SearchFileContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.FileSearchBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * 简介  搜索文件
 */
public class SearchFiePresenter extends Rxpresenter<SearchFileContract.searchfileIml> implements SearchFileContract.presenter {

    private DataManager dataManager;

    @Inject
    public SearchFiePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getDatabase(int comId, Boolean searchPlanTree, int userId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("comId",comId);
        // searchPlanTree is a boxed Boolean, so a null argument is stored in the map as null
        // rather than false.
        map.put("searchPlanTree",searchPlanTree);
        map.put("userId",userId);
        addSubscribe(dataManager.getDatabase(RequestbodyTool.getBody(map))
            .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<FileSearchBean>(mView) {
                    @Override
                    public void onNext(FileSearchBean data) {
                        mView.showDatabase(data);
                    }
                }));
    }

    @Override
    public void delHis(int historyId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The history id is sent under the key "id", not "historyId".
        params.put("id", historyId);
        addSubscribe(dataManager.delHis(RequestbodyTool.getBody(params))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBeen) {
                        // Because handleResult is not composed here, the status is checked by
                        // hand: any code other than 200 shows the server's statusMsg. A 200
                        // response produces no view call at all.
                        if (baseBeen.getStatusCode() != 200) {
                            mView.showErrorMsg(baseBeen.getStatusMsg());
                        }
                    }
                }));
    }
}
