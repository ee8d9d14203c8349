/*
 * Declares the project-classification screen's callback for a loaded MyDynamicInfoBean, and the
 * presenter request for a page of dynamic entries by company and creator.
 */
package com.welberex.projectmanage.ui.dynamic.activity.projectclassification;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

public interface ProjectClassificationContract {
	interface projectclassficationIml extends BaseView {
		void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean);
	}
	interface presenter extends BasePresenter<projectclassficationIml>{
		void getFirstDynamic(int page,int companyId,int createId,int pageSize);
	}
}
