/*
 * Declares an empty view interface and an empty presenter typed to it. All their members come from
 * BaseView and BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface Personal_Summary_MsContract {
    interface personal_summary_msIml extends BaseView{

    }
    interface presenter extends BasePresenter<personal_summary_msIml>{

    }
}
