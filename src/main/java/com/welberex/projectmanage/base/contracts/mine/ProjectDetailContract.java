/*
 * Pairs a view with four callbacks, two taking a ProjectDetailBean and two a Boolean, with a
 * presenter, typed on that view, whose requests take the same pair of ids.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectDetailBean;

public interface ProjectDetailContract {

    interface ProjectDetailViewIml extends BaseView {
        void showProjectDetail(ProjectDetailBean result);

        void showLast(ProjectDetailBean result);

        /**
         * Both Boolean callbacks take a boxed Boolean rather than a boolean, so a null value can
         * reach the view.
         */
        void showCanclSetAttention(Boolean result);

        void showSetAttention(Boolean result);
    }


    interface Presenter extends BasePresenter<ProjectDetailViewIml> {
      /**
       * Each of the three requests takes the project id first and the user id second.
       */
      void   getProjectDetail(int projectId, int userId);

        void getattention(int projectId, int userId);

        void cancleattention(int projectId, int userId);

    }
}
