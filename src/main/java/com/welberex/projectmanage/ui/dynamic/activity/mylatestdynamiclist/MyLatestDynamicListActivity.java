/*
 * Screen that uses activity_mylatestdynamic as its layout and asks the activity component to
 * inject it; BaseActivity's type parameter ties it to MylatestDynamicListPresenter.
 */
package com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;

public class MyLatestDynamicListActivity extends BaseActivity<MylatestDynamicListPresenter>
		implements MyLatestDynamicListContract.mylatestdynamiclistIml {
	@Override protected void initInject() { getActivityConponent().inject(this); }
	
	@Override public int layoutId() { return R.layout.activity_mylatestdynamic; }
	
	@Override public void initEventAndData() {
	
	}
	
	@Override public void showErrorMsg(String msg) {
	
	}
	
	@Override public void clicks() {
	
	}
}
