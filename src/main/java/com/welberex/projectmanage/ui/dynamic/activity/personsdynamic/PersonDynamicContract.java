/*
 * Declares the person-dynamic screen's callback for a loaded MyDynamicInfoBean, and the presenter
 * request that pages through dynamic entries by company, keyword and user.
 */
package com.welberex.projectmanage.ui.dynamic.activity.personsdynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

public interface PersonDynamicContract {
	interface persondynamicIml extends BaseView{
		void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean);
	}
	interface presenter extends BasePresenter<persondynamicIml>{
		void getAllDynamicInfo(int companyId,int pageNum,int pageSize,String kw,int userId);

	}

}
