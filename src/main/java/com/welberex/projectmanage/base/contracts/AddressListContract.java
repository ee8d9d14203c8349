/*
 * Declares a presenter request, getMailList with comId and projectId, and the view callback
 * showMailList, which receives a list of ProjectUserBean entries.
 */
package com.welberex.projectmanage.base.contracts;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectUserBean;

import java.util.List;

public interface AddressListContract {

    interface AddressListImlView extends BaseView {
        void showMailList(List<ProjectUserBean> projectUserBeans);
    }

    interface AddressListPresenterIml extends BasePresenter<AddressListImlView> {
        void getMailList(int comId, int projectId);
    }
}
