/*
 * Presenter for the latest-dynamic list that keeps the DataManager handed to its injected
 * constructor, and takes view and subscription handling from Rxpresenter.
 */
package com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class MylatestDynamicListPresenter extends Rxpresenter<MyLatestDynamicListContract.mylatestdynamiclistIml> implements MyLatestDynamicListContract.presenter {
	private DataManager dataManager;

	/**
	 * MylatestDynamicListPresenter_Factory calls this constructor with the DataManager it is
	 * given.
	 */
	@Inject
	public MylatestDynamicListPresenter(DataManager dataManager) {
		this.dataManager = dataManager;
	}
}
