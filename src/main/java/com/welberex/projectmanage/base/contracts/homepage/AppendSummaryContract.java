/*
 * Declares a view receiving a BaseBean and a presenter typed to that view. The presenter's one
 * method takes a String, an int and a boxed Boolean.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;

public interface AppendSummaryContract {
    interface appendsummary extends BaseView{
        void showAddResult(BaseBean id);
    }
    interface presenter extends BasePresenter<appendsummary>{
        void addManReport(String udid,int size, Boolean id);
    }
}
