/*
 * Sends the project-type requests for the grouping screen and forwards each reply to the attached
 * view. Each method builds an Rx chain on DataManager, runs it through RxTool.rxSchedulerHelper,
 * subscribes with a CommonSubscriber bound to mView, and hands the Disposable to addSubscribe.
 * List and add replies also pass RxTool.handleResult and reach the view as typed beans. Delete and
 * rename replies skip that step and arrive as a raw BaseBean, whose status code the view checks.
 * Add and delete read the company id from BeanTool at call time, while list and rename take it as
 * an argument.
 */
package com.welberex.projectmanage.ui.event.activity.projectgrouping;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.AddTypeBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class ProjectGroupingPresenter extends Rxpresenter<ProjectGroupingContract.projectgroupingIml> implements ProjectGroupingContract.presenter {
    private DataManager dataManager;

    @Inject
    public ProjectGroupingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectTypes(int companId, int pageNum, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("companyId", companId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The company id and paging values go to DataManager as separate arguments.
        Disposable disposable = dataManager.getProTypes(companId, pageNum, pageSize)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<ProjectTypesBean>(mView) {
                    @Override
                    public void onNext(ProjectTypesBean projectTypesBean) {
                        // Each page is passed on as it arrives; the view decides whether to ask
                        // for the next one.
                        mView.showProjectTypes(projectTypesBean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void addProjectTypes(String name) {
        // Read at call time, so the company id is whatever BeanTool holds when the user saves.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        // A LinkedHashMap iterates in insertion order, so the fields reach RequestbodyTool.getBody
        // in the order they are put here.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("addTime", "");
        map.put("companyId", loginSuccessBean.getCompanyId());
        // id, orderNum and status are sent as 0 and addTime as empty; only the company id and name
        // carry values from this screen.
        map.put("id", 0);
        map.put("orderNum", 0);
        map.put("status", 0);
        map.put("name", name);
        Disposable disposable = dataManager.addProjecttypes(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<AddTypeBean>(mView) {
                    @Override
                    public void onNext(AddTypeBean bean) {
                        mView.showAddResult(bean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void delProjectTypes(int id) {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("addTime", "");
        map.put("companyId", loginSuccessBean.getCompanyId());
        // The delete body has the same fields as the add body, with the type id filled in and the
        // name left empty.
        map.put("id", id);
        map.put("orderNum", 0);
        map.put("status", 0);
        map.put("name", "");
        Disposable disposable = dataManager.delProjecttypes(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.showDekResult(bean);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void updateProjectTypes(int companiId, int id, String name) {
        // Only the company id, the type id and the new name are sent, and the company id comes
        // from the caller rather than from BeanTool.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("companyId", companiId);
        map.put("id", id);
        map.put("name", name);
        Disposable disposable = dataManager.editProjecttypes(RequestbodyTool.getBody(map))
                .compose(RxTool.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mView.showEditResult(bean);
                    }
                });
        addSubscribe(disposable);

    }
}
