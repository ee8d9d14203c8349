/*
 * Sends the company-member requests for the member add and edit screens. It loads a company's
 * departments, adds or updates a member under the signed-in account, and adds or updates a user
 * record. Each method builds a request body from the given values, calls the matching DataManager
 * method, applies the RxTool scheduler transformer and hands the subscription to addSubscribe.
 * Each reply goes to the attached view, mView, through its own show method.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.homepage.Add_ComMemberContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.AddUserBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.DepartmentBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class Add_ComMemberPresenter extends Rxpresenter<Add_ComMemberContract.add_commemberIml> implements Add_ComMemberContract.presenter {
    /**
     * Injected data source. Every request method here goes through it, and the presenter stores
     * nothing else of its own.
     */
    private DataManager dataManager;
    @Inject
    public Add_ComMemberPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    @Override
    public void getDepartment(String comCode) {
        // A LinkedHashMap keeps keys in the order they are put. This gives the map a fixed,
        // predictable key order when it is passed to getBody.
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("comCode",comCode);
        RequestBody body=RequestbodyTool.getBody(map);
        // handleResult is composed only on this call, so onNext receives the List<DepartmentBean>
        // itself. The add and update methods below skip it and receive the whole reply bean
        // (AddUserBean or BaseBean).
        addSubscribe(dataManager.getDepartment(body)
                .compose(RxTool.<List<DepartmentBean>>handleResult())
                .compose(RxTool.<List<DepartmentBean>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<DepartmentBean>>(mView) {
                    @Override
                    public void onNext(List<DepartmentBean> departmentBeans) {
                        mView.showDepartment(departmentBeans);
                    }
                }));
    }

    @Override
    public void addUser( int departmentId, int level, String name, String phone, String position) {
        // The company code, company id and acting user id come from the stored login bean. If that
        // bean is null, the getComCode call throws a NullPointerException before any request is
        // made.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("comCode",loginSuccessBean.getComCode());
        map.put("companyId",loginSuccessBean.getCompanyId());
        map.put("departmentId",departmentId);
        map.put("level",level);
        // The phone number is sent as both username and phone. Status is fixed at 1, whatever the
        // caller wants.
        map.put("username",phone);
        map.put("phone",phone);
        map.put("position",position);
        map.put("name",name);
        map.put("status",1);
        map.put("userId",loginSuccessBean.getId());
        RequestBody body = RequestbodyTool.getBody(map);
        addSubscribe(dataManager.addComMember(body)
        .compose(RxTool.<AddUserBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<AddUserBean>(mView) {
                    @Override
                    public void onNext(AddUserBean o) {
                        mView.showAddBean(o);
                    }
                }));
    }

    @Override
    public void updateUser(int departmentId, int level, String name, String phone, String position, int id) {
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        Map<String,Object> map=new LinkedHashMap<>();
        // Here the company code goes under the key "code", and the member to change is named by
        // the id argument instead of by the login bean's user id.
        map.put("code",loginSuccessBean.getComCode());
        map.put("companyId",loginSuccessBean.getCompanyId());
        map.put("departmentId",departmentId);
        map.put("level",level);
        map.put("username",phone);
        map.put("phone",phone);
        map.put("position",position);
        map.put("name",name);
        map.put("status",1);
        map.put("id",id);
        RequestBody body = RequestbodyTool.getBody(map);
        addSubscribe(dataManager.updateComMember(body)
        .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean o) {
                        mView.showBaseBean(o);
                    }
                }));

    }

    @Override
    public void userAdd(int departmentId, int level, String name, String phone, String position,int status) {
        // Only the six caller values are sent. Nothing is read from the login bean, and status
        // comes from the caller instead of being fixed at 1.
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("departmentId",departmentId);
        map.put("level",level);
        map.put("name",name);
        map.put("phone",phone);
        map.put("position",position);
        map.put("status",status);
        RequestBody body = RequestbodyTool.getBody(map);
        addSubscribe(dataManager.userAdd(body)
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean o) {
                        mView.showAddUser(o);
                    }
                }));

    }

    @Override
    public void userUpdate(LoginSuccessBean bean) {
        // The login bean itself goes to getBody instead of a map, so the fields in the request are
        // whatever that bean carries.
        RequestBody body = RequestbodyTool.getBody(bean);
        addSubscribe(dataManager.userUpdate(body)
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean o) {
                        mView.showEditUser(o);
                    }
                }));
    }
}
