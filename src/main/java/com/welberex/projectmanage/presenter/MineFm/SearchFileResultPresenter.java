/*
 * Runs three kinds of file search for the search result screen and passes each unwrapped result to
 * its own view method. getSearchFileResult and searchProjectFile send a whole bean as the request
 * body. queryProjectFile builds a keyed map with paging values. Every chain moves onto RxTool's
 * schedulers, unwraps the response with handleResult, and is registered through addSubscribe.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.SearchFileResultContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.MineFileSearchResultBean;
import com.welberex.projectmanage.model.bean.SearchFileBean;
import com.welberex.projectmanage.model.bean.SearchInfoBeam;
import com.welberex.projectmanage.model.bean.SearchProjectBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.ui.mine.activity.projectfile.ProjectFileBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 简介  搜索文件结果
 */
public class SearchFileResultPresenter extends Rxpresenter<SearchFileResultContract.searchfileresultIml> implements SearchFileResultContract.presenter {

    private DataManager dataManager;

    @Inject
    public SearchFileResultPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void getSearchFileResult(SearchInfoBeam beam) {
        // The SearchInfoBeam object itself is given to RequestbodyTool.getBody, so the request
        // carries whatever fields that bean holds rather than a hand-built map.
        addSubscribe(dataManager.getFileSearchResukt(RequestbodyTool.getBody(beam))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<MineFileSearchResultBean>(mView) {
                    @Override
                    public void onNext(MineFileSearchResultBean data) {
                        mView.showInfo(data);
                    }
                }));
    }

    @Override
    public void searchProjectFile(SearchFileBean bean) {
        // As above, the SearchFileBean is passed whole to getBody; the unwrapped SearchProjectBean
        // goes to showSearchFile.
        addSubscribe(dataManager.searchProjectFile(RequestbodyTool.getBody(bean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<SearchProjectBean>(mView) {
                    @Override
                    public void onNext(SearchProjectBean data) {
                        mView.showSearchFile(data);
                    }
                }));
    }

    @Override
    public void queryProjectFile(String keyWord, int pageNum, int pageSize, List<Integer> projectIds, int userId) {
        // Keys are inserted in the order keyWord, pageNum, pageSize, projectIds, userId, and
        // LinkedHashMap keeps that order when iterated.
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("keyWord",keyWord);
        // pageNum and pageSize are sent exactly as given; this method does no range checks or
        // conversion.
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The list is stored as a single map entry, not spread into separate keys.
        map.put("projectIds",projectIds);
        map.put("userId",userId);
        addSubscribe(dataManager.getSelectProjectFile(RequestbodyTool.getBody(map))
            .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectFileBean>(mView) {
                    @Override
                    public void onNext(ProjectFileBean data) {
                        mView.showQueryProjectFile(data);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() keeps CommonSubscriber's completion handling. Of the
                        // three searches, only this one calls hidePro, and only when the stream
                        // completes.
                        super.onComplete();
                        mView.hidePro();
                    }
                }));
    }
}
