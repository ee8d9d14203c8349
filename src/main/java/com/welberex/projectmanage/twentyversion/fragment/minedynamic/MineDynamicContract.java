/*
 * Declares the view and presenter roles for a dynamic-info screen: the presenter fetches one page
 * of MyDynamicInfoBean, and the view displays it.
 */
package com.welberex.projectmanage.twentyversion.fragment.minedynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

public interface MineDynamicContract {


    interface minedynamicIml extends BaseView {
        void showDynamicInfo(MyDynamicInfoBean bean);
    }


    interface presenter extends BasePresenter<minedynamicIml> {

        void getAllDynamicInfo(int type, int projectId, int projectTaskId, int current, int size);

    }

}
