/*
 * Loads a page of dynamic entries for the project-classification screen. It passes the four ints
 * straight to DataManager.getFirstDynamic and sends each result to the view's showDynamicInfo. It
 * hides progress when the stream completes and registers the subscription with Rxpresenter.
 */
package com.welberex.projectmanage.ui.dynamic.activity.projectclassification;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import javax.inject.Inject;

public class ProjectClassificationPresenter extends Rxpresenter<ProjectClassificationContract.projectclassficationIml> implements ProjectClassificationContract.presenter {
	private DataManager dataManager;

	@Inject
	public ProjectClassificationPresenter(DataManager dataManager) {
		this.dataManager = dataManager;
	}

	@Override
	public void getFirstDynamic(int page, int companyId, int createId, int pageSize) {
		// Arguments are forwarded in the order page, companyId, createId, pageSize. All four are
		// ints, so swapping two at the call site would still compile.
		addSubscribe(
				dataManager.getFirstDynamic(page,companyId,createId,pageSize)
						.compose(RxTool.rxSchedulerHelper())
						.compose(RxTool.handleResult())
						.subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView) {
							@Override
							public void onNext(MyDynamicInfoBean myDynamicInfoBean) {
								mView.showDynamicInfo(myDynamicInfoBean);
							}

							// super.onComplete() runs first to keep CommonSubscriber's completion
							// handling; then the view's progress is hidden.
							@Override
							public void onComplete() {
								super.onComplete();
								mView.hidePro();
							}
						})
		);
	}
}
