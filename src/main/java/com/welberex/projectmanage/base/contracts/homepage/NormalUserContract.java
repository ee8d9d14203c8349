/*
 * Declares a view receiving a list of ProjectTypeBean and a presenter typed to that view. The
 * presenter's single request method takes one int.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;

import java.util.List;

public interface NormalUserContract {
    interface normalUserIml extends BaseView{
        void showProjectType(List<ProjectTypeBean> beans);
    }
    interface Presenter extends BasePresenter<normalUserIml>{
        void getProjectType(int size);
    }
}
