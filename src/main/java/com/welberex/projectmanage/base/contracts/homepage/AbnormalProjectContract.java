/*
 * Declares a view that receives a ProjectWarningBean and a presenter typed to that view. The
 * presenter's single request method takes a page index, a size and a project id.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectWarningBean;

public interface AbnormalProjectContract {
    interface AbnormalProjectViewIml extends BaseView {
        void showAbnomalProject(ProjectWarningBean bean);
    }

    interface Presenter extends BasePresenter<AbnormalProjectViewIml> {
        void getAbnormalProject(int pageIndex, int size, int projectId);
    }
}
