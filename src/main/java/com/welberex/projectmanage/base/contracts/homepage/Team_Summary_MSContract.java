/*
 * Declares an empty view and a presenter bound to it, adding nothing beyond BaseView and
 * BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface Team_Summary_MSContract {

    interface team_summary_msIml extends BaseView{}

    interface presenter extends BasePresenter<team_summary_msIml>{}
}
