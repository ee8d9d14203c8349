/*
 * Runs two project searches for the query-detail screen and sends the results to the bound view.
 * getProjectQueryInfo builds a paged ProjectQueryDetailBean from the logged-in user's company and
 * user ids plus the search name, posts it as a request body, and shows the result's list.
 * searchModifyPro calls DataManager.searchModifyPro with the caller's ids and name, shows the
 * returned list, and asks the view to check its data once the stream completes. Both stream
 * through RxTool's transformers and are registered with addSubscribe.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.ProjectQueryDetailContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProModifySearchBean;
import com.welberex.projectmanage.model.bean.ProjectQueryDetailBean;
import com.welberex.projectmanage.model.bean.ProjectQueryResultBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class ProjectQueryDetailPresenter extends Rxpresenter<ProjectQueryDetailContract.projectQueryDetail>
        implements ProjectQueryDetailContract.presenter{
    private DataManager dataManager;
    @Inject
    public ProjectQueryDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectQueryInfo(String name,int pageNum,int pageSize) {
        String userinfo = dataManager.getUserInfo();
        // TextUtils.isEmpty covers both null and zero-length text. With nothing stored the method
        // returns before parsing or sending, and the view hears nothing.
        if (TextUtils.isEmpty(userinfo))return;
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(userinfo);
        ProjectQueryDetailBean detailBean = new ProjectQueryDetailBean();
        // The company and user ids come from the stored login rather than from the caller. Only
        // the name and the paging values are taken from the arguments.
        detailBean.setComId(bean.getCompanyId());
        detailBean.setUserId(bean.getId());
        detailBean.setName(name);
        detailBean.setPageNum(pageNum);
        detailBean.setPageSize(pageSize);
        // Logs the outgoing bean as JSON through Gson before the request is made.
        Logger.e("??"+new Gson().toJson(detailBean));
        addSubscribe(dataManager.getProjectInfoByNmae(RequestbodyTool.getBody(detailBean))
                    .compose(RxTool.rxSchedulerHelper())
                    .compose(RxTool.<ProjectQueryResultBean>handleResult())
                    .subscribeWith(new CommonSubscriber<ProjectQueryResultBean>(mView) {
                        @Override
                        public void onNext(ProjectQueryResultBean resultBean) {
                            // The view is given the bean's list, not the ProjectQueryResultBean
                            // itself.
                            mView.showProjectQuery(resultBean.getList());
                        }
                    })
        );
    }

    @Override
    public void searchModifyPro(int comId, String name, int userId) {
        LinkedHashMap<String,Object> map = new LinkedHashMap<>();
        map.put("companyId",comId);
        map.put("projectName",name);
        map.put("userId",userId);
        // Unlike getProjectQueryInfo, this path reads no stored user info. The company and user
        // ids are whatever the caller passes.
        addSubscribe(dataManager.searchModifyPro(comId,name,userId)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<ProModifySearchBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<ProModifySearchBean>>(mView) {
                    @Override
                    public void onNext(List<ProModifySearchBean> list) {
                        mView.showSearchInfo(list);
                    }

                    @Override
                    public void onComplete() {
                        // The base onComplete runs first, and checkData follows once the stream
                        // finishes, which is after the list from onNext has been shown.
                        super.onComplete();
                        mView.checkData();
                    }
                }));
    }
}
