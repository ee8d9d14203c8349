/*
 * Pairs the latest-dynamic list presenter with the view type it drives; neither interface adds
 * methods to its base.
 */
package com.welberex.projectmanage.ui.dynamic.activity.mylatestdynamiclist;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MyLatestDynamicListContract {
	interface presenter extends BasePresenter<mylatestdynamiclistIml>{}
	interface mylatestdynamiclistIml extends BaseView{}
}
