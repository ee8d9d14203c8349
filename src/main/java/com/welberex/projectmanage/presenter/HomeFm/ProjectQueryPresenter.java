/*
 * Serves the project query screen with two searches and a user lookup. getSearchData posts a
 * SearchRequstBean built from its arguments and passes the List<SearchResultBean> to
 * showSearchData. searchProjectList calls DataManager.searchProjectList directly and passes its
 * list to showSearchResult. Both streams go through RxTool's transformers and are registered with
 * addSubscribe. getComId returns the stored user info parsed into a LoginSuccessBean, or null when
 * none is stored.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.ProjectQueryContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchProjectListBean;
import com.welberex.projectmanage.model.bean.SearchRequstBean;
import com.welberex.projectmanage.model.bean.SearchResultBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class ProjectQueryPresenter extends Rxpresenter<ProjectQueryContract.ProjectQueryImp>
        implements ProjectQueryContract.Presenter{

    private DataManager dataManager;

    @Inject
    public ProjectQueryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getSearchData(int comId,String name,String userId) {

        SearchRequstBean requstBean = new SearchRequstBean();
        requstBean.setComId(comId);
        requstBean.setName(name);
        requstBean.setUserId(userId);
        Logger.e(new Gson().toJson(requstBean));
        addSubscribe(dataManager.getResultBean(RequestbodyTool.getBody(requstBean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<SearchResultBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<SearchResultBean>>(mView){

                    @Override
                    public void onNext(List<SearchResultBean> list) {
                        // An empty result list is passed on too, so a search that matches nothing
                        // empties the shown results.
                        if (list.size()>0) {
                            // Logs the first result's name. The size check keeps get(0) from
                            // throwing when the list is empty.
                            Logger.e(list.get(0).getName());
                        }
                        mView.showSearchData(list);
                    }
                }));
    }

    @Override
    public void searchProjectList(int comId, String name, int userId) {
        addSubscribe(dataManager.searchProjectList(comId,name, userId)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<SearchProjectListBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<SearchProjectListBean>>(mView) {
                    @Override
                    public void onNext(List<SearchProjectListBean> list) {
                        mView.showSearchResult(list);
                    }
                }));
    }

    /**
     * Returns null when no user info is stored, so callers must check for it before reading any
     * ids. Otherwise Gson maps the stored JSON onto a new LoginSuccessBean on each call.
     */
    public LoginSuccessBean getComId(){
        String userinfo = dataManager.getUserInfo();
        if (TextUtils.isEmpty(userinfo))return null;
        return new Gson().fromJson(userinfo, LoginSuccessBean.class);
    }
}
