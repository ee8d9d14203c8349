/*
 * Pairs a view that displays one WonderHisBean with a presenter that fetches it by integer id, and
 * ties the presenter to that view type through BasePresenter.
 */
package com.welberex.projectmanage.ui.event.activity.projectcourse;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.WonderHisBean;

public interface ProjectCourseContract {
    interface projectcourseIml extends BaseView {
        void showWonderHis(WonderHisBean bean);
    }

    interface presenter extends BasePresenter<projectcourseIml> {
        void getWonderHis(int id);
    }
}
