/*
 * Presenter for the project-type screen. Each public method builds a request from its arguments,
 * passes it to the injected DataManager, and runs the resulting stream through RxTool's scheduler
 * and result transformers. A CommonSubscriber built with mView then forwards the payload to the
 * matching view callback. Every subscription is registered through addSubscribe from Rxpresenter.
 * The calls do not depend on each other, but each onNext calls mView directly, so a view must be
 * attached when a result arrives.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.ProTypeContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.AddTypeBean;
import com.welberex.projectmanage.model.bean.CompanyBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ProjectMembersBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 项目类型管理
 */

public class ProTypePresenter  extends Rxpresenter<ProTypeContract.protypeIml> implements ProTypeContract.presenter {

    /**
     * Supplied once through the injected constructor and shared by every request method in this
     * presenter.
     */
    private DataManager dataManager;

    @Inject
    public ProTypePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectType(int comId) {
        // The request body is a CompanyBean carrying only the company id, serialized by
        // RequestbodyTool.getBody.
        CompanyBean companyBean = new CompanyBean();
        companyBean.setComId(comId);
        // The subscriber is typed for List<ProjectTypeBean>, which is what the stream yields once
        // both transformers have been applied in this order.
        addSubscribe(dataManager.getProjectType(RequestbodyTool.getBody(companyBean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProjectTypeBean>>(mView){
                    @Override
                    public void onNext(List<ProjectTypeBean> projectTypeBeans) {
                        // A null or empty list is dropped and the view is not called, so it keeps
                        // whatever it showed before. For a non-empty list, the first element's
                        // name is logged at error level before the whole list is shown.
                        if (projectTypeBeans != null&& projectTypeBeans.size()>0){
                            Logger.e(projectTypeBeans.get(0).getName());
                            mView.showProjectType(projectTypeBeans);
                        }
                    }
                }));
    }

    @Override
    public void getProjectMembers(int id, int page, int pageSize, int projectId) {
        // The map is raw and ordered, so the keys keep the order in which they are put here.
        LinkedHashMap map = new LinkedHashMap();
        // adminUsername is sent as the literal shown and is not derived from any argument; the id
        // parameter is sent as comId.
        map.put("adminUsername","string");
        map.put("comId",id);
        map.put("pageNum",page);
        map.put("pageSize",pageSize);
        map.put("projectId",projectId);
        addSubscribe(dataManager.getProMembers(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectMembersBean>(mView){
                    @Override
                    public void onNext(ProjectMembersBean projectMembersBean) {
                        // The whole ProjectMembersBean goes to the view unchanged. The caller
                        // tracks paging and passes page and pageSize on every call.
                        mView.showProjectMembers(projectMembersBean);
                    }
                }));
    }

    @Override
    public void getProjectTypes(int userId, int page, int pageSize) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("companyId",userId);
        map.put("pageNum",page);
        map.put("pageSize",pageSize);
        // userId, page and pageSize are passed to getProTypes as separate arguments rather than as
        // a serialized body.
        addSubscribe(dataManager.getProTypes(userId,page,pageSize)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectTypesBean>(mView){
                    @Override
                    public void onNext(ProjectTypesBean projectTypesBean) {
                        mView.showProjectTypes(projectTypesBean);
                    }
                }));
    }

    @Override
    public void addProjectTypes(String name) {
        // The company id comes from the stored login bean rather than from an argument, and that
        // bean is dereferenced directly, so a login must already be saved.
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean();
        LinkedHashMap map = new LinkedHashMap();
        // Only name and companyId vary. addTime is sent empty, and id, orderNum and status are
        // sent as zero.
        map.put("addTime","");
        map.put("companyId",bean.getCompanyId());
        map.put("id",0);
        map.put("orderNum",0);
        map.put("status",0);
        map.put("name",name);
        addSubscribe(dataManager.addProjecttypes(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<AddTypeBean>(mView){
                    @Override
                    public void onNext(AddTypeBean addTypeBean) {
                        // The AddTypeBean reaches the view as-is, with no checks made here.
                        mView.showAddResult(addTypeBean);
                    }
                }));
    }

}
