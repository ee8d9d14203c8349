/*
 * Pairs a view that receives a single ProjectWarningBean with a presenter bound to that view
 * through BasePresenter's type parameter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectWarningBean;

public interface ProjectHistoryAbnormalContract {

    interface Presenter extends BasePresenter<ProjectHistoryViewIml>{
        /**
         * All three arguments are primitive ints, so none of them can be null.
         */
        void getProjectHistoryWarning(int id,int page,int pageSize);
    }

    interface ProjectHistoryViewIml extends BaseView{

        /**
         * The public modifier changes nothing, because interface methods are public by default.
         */
        public void showProjectHistoryWarning(ProjectWarningBean projectWarningBean);
    }
}
