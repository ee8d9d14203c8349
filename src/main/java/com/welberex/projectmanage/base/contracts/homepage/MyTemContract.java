/*
 * Declares a view receiving a ComTemlateBean and a presenter typed to that view. The presenter's
 * single request method takes four int arguments.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;

public interface MyTemContract {
    interface mytemplateIml extends BaseView{
        void showComTemplate(ComTemlateBean beans);
    }
    interface presenter extends BasePresenter<mytemplateIml>{
        void getComTemplate(int id,int type,int size,int statuCode);
    }
}
