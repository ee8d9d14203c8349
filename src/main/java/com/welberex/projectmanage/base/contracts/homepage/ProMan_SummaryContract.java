/*
 * Declares a view receiving a BaseBean or an LCDeatailBean, and a presenter typed to that view
 * with two request methods. The first method takes a String, an int and a boxed Boolean.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;

public interface ProMan_SummaryContract {
    interface promansummaryIml extends BaseView{
        void showAddResult(BaseBean beans);
        void showLCDetail(LCDeatailBean bean);
    }
    interface presenter extends BasePresenter<promansummaryIml>{
        void addManReport(String id,int size,Boolean isPrivate);
        void getLCDetail(int id);
    }
}
