/*
 * Defines the dynamic-info screen's contract: the presenter fetches entries by offset, limit,
 * type, keywords and flag, and the view receives the resulting MyDynamicInfoBean through
 * showDynamicInfo.
 */
package com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

public interface MyDynamicInfoContract {

    interface presenter extends BasePresenter<mydynamicinfoIml> {

        void getAllDynamicInfo(int offset, int limit,int type,String keyWords,int flag);

    }

    interface mydynamicinfoIml extends BaseView {

        void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean);
    }

}
