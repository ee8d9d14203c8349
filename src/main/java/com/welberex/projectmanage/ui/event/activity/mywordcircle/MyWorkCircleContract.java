/*
 * Links the work-circle screen and its presenter. The presenter fetches the latest-dynamic summary
 * for a user id, and the view receives the resulting MyLatestDynamicBean through
 * showMyLatestDynamic.
 */
package com.welberex.projectmanage.ui.event.activity.mywordcircle;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.MyLatestDynamicBean;

public interface MyWorkCircleContract {

    interface mywordcircleIml extends BaseView{
        void showMyLatestDynamic(MyLatestDynamicBean myLatestDynamicBean);
    }

    interface presenter extends BasePresenter<mywordcircleIml>{
        void getMyLatestDynamic(int userId);
    }
}
