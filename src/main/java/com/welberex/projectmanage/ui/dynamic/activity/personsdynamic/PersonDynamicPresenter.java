/*
 * Loads one page of dynamic entries for a person. getAllDynamicInfo packs its arguments into a
 * request map and asks DataManager.getFreeDynamicInfo for the data. It hands each result to the
 * view. The subscription is registered through Rxpresenter's addSubscribe.
 */
package com.welberex.projectmanage.ui.dynamic.activity.personsdynamic;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.HashMap;

import javax.inject.Inject;

public class PersonDynamicPresenter extends Rxpresenter<PersonDynamicContract.persondynamicIml> implements PersonDynamicContract.presenter {
	private DataManager dataManager;

	@Inject
	public PersonDynamicPresenter(DataManager dataManager) {
		this.dataManager = dataManager;
	}

	@Override
	public void getAllDynamicInfo(int companyId, int pageNum, int pageSize, String kw, int userId) {
		// userId goes into the map twice, as createUserId and as userId. kw is stored as given,
		// and HashMap also accepts null.
		HashMap<String,Object>param = new HashMap<>();
		  param.put("companyId",companyId);
		  param.put("pageNum",pageNum);
		  param.put("pageSize",pageSize);
		  param.put("kw",kw);
		  param.put("createUserId",userId);
		  param.put("userId",userId);
		// rxSchedulerHelper is composed before handleResult. CommonSubscriber is built with mView,
		// so it shares the base subscriber's handling for that view.
		addSubscribe(
				dataManager.getFreeDynamicInfo(param)
				.compose(RxTool.rxSchedulerHelper())
				.compose(RxTool.handleResult())
				.subscribeWith(new CommonSubscriber<MyDynamicInfoBean>(mView) {
					@Override
					public void onNext(MyDynamicInfoBean myDynamicInfoBean) {
						mView.showDynamicInfo(myDynamicInfoBean);
					}

					// super.onComplete() runs first so the base completion behaviour is kept; only
					// then is the progress indicator hidden.
					@Override
					public void onComplete() {
						super.onComplete();
						mView.hidePro();
					}
				})
		);
	}
}
