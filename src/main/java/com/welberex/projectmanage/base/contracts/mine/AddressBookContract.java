/*
 * Pairs a view that receives lists of CompanyMailAddressBean and DepUserBean with a presenter,
 * typed on that view, whose two requests each take one int id.
 */
package com.welberex.projectmanage.base.contracts.mine;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.CompanyMailAddressBean;
import com.welberex.projectmanage.twentyversion.model.DepUserBean;

import java.util.List;

public interface AddressBookContract {
    interface AddressBookViewIml extends BaseView {
        void showCompanyMailAddress(List<CompanyMailAddressBean> result);

        void showUserList(List<DepUserBean> result);
    }


    interface Presenter extends BasePresenter<AddressBookViewIml> {
        void getCompanyMailAddress(int companyId);
        /**
         * Takes a department id, not a company id, and its view result uses DepUserBean from the
         * twentyversion model package.
         */
        void getUserList(int departmentId);

    }
}
