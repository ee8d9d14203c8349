/*
 * Binds a presenter, through BasePresenter, to the view below. The request takes no arguments, and
 * the view's single callback receives a list of CompanyMailAddressBean.
 */
package com.welberex.projectmanage.base.contracts.dynamic;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.CompanyMailAddressBean;

import java.util.List;

public interface SelectNoticeUserContract {
    interface presenter extends BasePresenter<selectnoticeIml>{
        void getCompanyMailAddress();
    }

    interface selectnoticeIml extends BaseView{
        void showCompanyMailAddress(List<CompanyMailAddressBean> dataBeans);
    }
}
