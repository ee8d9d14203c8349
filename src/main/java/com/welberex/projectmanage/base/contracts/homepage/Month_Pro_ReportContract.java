/*
 * Declares an empty view interface and a presenter typed to it. Both inherit every member from
 * BaseView and BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface Month_Pro_ReportContract {
    interface month_pro_reportIml extends BaseView{

    }
    interface presenter extends BasePresenter<month_pro_reportIml>{

    }
}
