/*
 * Pairs a view interface, whose callbacks take a LoginSuccessBean, a message String and a list of
 * DepartmentBean, with a presenter interface typed on that view through BasePresenter.
 */
package com.welberex.projectmanage.base.contracts.login;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.DepartmentBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.RegisterComUserBean;

import java.util.List;

public interface EnterPriseContract {

    interface enterpriseIml extends BaseView {

    void showRegisterInfo(LoginSuccessBean info);

    void showPhoneMsg(String msg);


    void showDepartment(List<DepartmentBean> info);
}

    interface presenter extends BasePresenter<enterpriseIml> {

    /**
     * Takes the whole payload as one RegisterComUserBean instead of separate fields.
     */
    void RegisterComUser(RegisterComUserBean info);

    void getPhoneCode(String phone);

    /**
     * The company id is a String here, while most other contracts pass ids as int.
     */
    void getDepartment(String companyId);


}
}
