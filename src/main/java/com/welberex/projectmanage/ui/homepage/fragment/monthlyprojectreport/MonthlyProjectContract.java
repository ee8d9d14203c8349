/*
 * Declares an empty presenter and view contract for the monthly project report; both add nothing
 * to their base interfaces.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

// 月报-项目
public interface MonthlyProjectContract  {

    interface presenter extends BasePresenter<monthlyreportIml>{


    }

    interface monthlyreportIml extends BaseView{


    }
}
