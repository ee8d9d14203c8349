/*
 * Pairs the dynamic search view, which receives one MyDynamicInfoBean per result, with a presenter
 * that requests dynamic info by type, page index, page size, keywords and open type.
 */
package com.welberex.projectmanage.twentyversion.fragment.searchalldynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

public interface SearchAllDynamicContract {


    interface searchalldynamicIml extends BaseView{
        void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean);


    }

    interface presenter extends BasePresenter<searchalldynamicIml>{

        void getAllDynamicInfo(int specialType,int pageIndex,int pageSize,String keyWords,int openType);


    }
}
