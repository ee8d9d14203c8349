/*
 * Pairs the mission page's presenter and view types; neither adds methods to BasePresenter or
 * BaseView.
 */
package com.welberex.projectmanage.twentyversion.fragment.mymission;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MyMIssionContract {

    interface presenter extends BasePresenter<mymissionIml>{}

    interface mymissionIml extends BaseView{}
}
