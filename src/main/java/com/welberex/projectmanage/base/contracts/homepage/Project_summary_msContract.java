/*
 * Declares an empty view interface and a presenter bound to it; neither adds anything beyond
 * BaseView and BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface Project_summary_msContract {

    interface project_summary_msIml extends BaseView{

    }

    interface presenter extends BasePresenter<project_summary_msIml>{}
}
