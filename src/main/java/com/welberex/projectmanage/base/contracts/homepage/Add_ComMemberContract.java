/*
 * Declares a view with five callbacks and a presenter typed to that view. One callback receives a
 * list of DepartmentBean, one an AddUserBean, and three a BaseBean.
 */
package com.welberex.projectmanage.base.contracts.homepage;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.AddUserBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.DepartmentBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;

import java.util.List;

public interface Add_ComMemberContract {
    interface add_commemberIml extends BaseView{
        void showDepartment(List<DepartmentBean> list);
        void showAddBean(AddUserBean bean);
        void showAddUser(BaseBean baseBean);
        void showEditUser(BaseBean baseBean);
        void showBaseBean(BaseBean baseBean);
    }
    interface presenter extends BasePresenter<add_commemberIml>{
        void getDepartment(String tokenValue);
        /**
         * Takes two int ids plus account, name and password strings as separate arguments, not as
         * a bean.
         */
        void addUser(int id,int depId,String account,String name,String password);
        void updateUser(int id,int deptId,String name,String phone,String mail,int currId);
        void userAdd(int deptId,int disabled,String phone,String realName,String uid,int currId);
        /**
         * Unlike addUser, updateUser and userAdd, which take separate fields, this update takes a
         * whole LoginSuccessBean.
         */
        void userUpdate(LoginSuccessBean add);
    }
}
