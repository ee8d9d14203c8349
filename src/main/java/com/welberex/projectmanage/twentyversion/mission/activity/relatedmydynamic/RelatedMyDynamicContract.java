/*
 * Pairs the related-dynamic view, which receives one MyDynamicInfoBean, with a presenter that
 * requests it by company, user, dynamic ids and page; the presenter type is bound to that view
 * type.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

import java.util.List;

public interface RelatedMyDynamicContract {

    interface relatedmydynamicIml extends BaseView{
        void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean);
    }
    interface presenter extends BasePresenter<relatedmydynamicIml>{
       void  getMyRelatedDynamic(int companyId,List<Integer>dynamicIds,int pageNum,int pageSize,int userId);
    }
}
