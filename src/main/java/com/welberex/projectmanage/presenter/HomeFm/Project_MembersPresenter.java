/*
 * Loads a project's members for the members screen in two forms. getProjectMembers posts a paged
 * request body built from a map and shows a ProjectMembersBean. queryProUserList fetches the user
 * list for a project id and shows it as a list. Neither method reads stored user info: every id
 * comes from the caller. Each subscription is registered through addSubscribe after RxTool's
 * transformers.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Project_MembersContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ProUserListBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.ProjectMembersBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class Project_MembersPresenter extends Rxpresenter<Project_MembersContract.project_membersIml>
implements Project_MembersContract.presenter {
    private DataManager dataManager;
    @Inject
    public Project_MembersPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getProjectMembers(int companyId, int pageNum, int pageSize, int proId) {
        // The body is built from a map rather than a bean. companyId is sent under the key comId
        // and proId under projectId. LinkedHashMap keeps these keys in the order they are put.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("adminUsername", "string");
        params.put("comId", companyId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("projectId", proId);
        addSubscribe(dataManager.getProMembers(RequestbodyTool.getBody(params))
            .compose(RxTool.rxSchedulerHelper())
            .compose(RxTool.<ProjectMembersBean>handleResult())
            .subscribeWith(new CommonSubscriber<ProjectMembersBean>(mView) {
                @Override
                public void onNext(ProjectMembersBean projectMembersBean) {
                    // The whole ProjectMembersBean is handed to the view, paging data included if
                    // the bean carries it.
                    mView.showProjectMembers(projectMembersBean);
                }
            })
        );
    }

    @Override
    public void queryProUserList(int proId) {
        // The project id goes to DataManager as a plain argument, with no request body.
        addSubscribe(dataManager.getProUserListBean(proId)
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.<List<ProUserListBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<ProUserListBean>>(mView) {
                    @Override
                    public void onNext(List<ProUserListBean> list) {
                        mView.showProUserList(list);
                    }
                })
        );
    }
}
