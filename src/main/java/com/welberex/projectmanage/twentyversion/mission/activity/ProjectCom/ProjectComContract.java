/*
 * Pairs the completion screen's view and presenter interfaces, neither adding members to its base
 * type.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface ProjectComContract {
    interface  projectcomIml extends BaseView{

    }

    interface presenter extends BasePresenter<projectcomIml>{

    }
}
