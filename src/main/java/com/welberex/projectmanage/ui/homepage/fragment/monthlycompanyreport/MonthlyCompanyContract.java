/*
 * Declares a view interface and a presenter interface bound to it, adding no methods beyond
 * BaseView and BasePresenter.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlycompanyreport;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MonthlyCompanyContract {

    interface monthlycompanyIml extends BaseView{



    }

    interface presenter extends BasePresenter<monthlycompanyIml>{

    }

}
