/*
 * Binds a presenter, through BasePresenter, to the view below. One request is keyed by a project
 * id, the other by a task id and a user id. The view receives a ProBaseInfoBean or a
 * ProsModifyInfoBean.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProBaseInfoBean;

public interface Pro_BaseInfoContract {
    public interface presenter extends BasePresenter<pro_baseinfoIml> {
        void getBaseInfo(int projectId);
        void getModifyProInfo(int taskId,int userid);
    }
    public interface pro_baseinfoIml extends BaseView{
        void showBaseInfo(ProBaseInfoBean detailBean);
        void showModifyProInfo(ProsModifyInfoBean prosModifyInfoBeanList);
    }
}
