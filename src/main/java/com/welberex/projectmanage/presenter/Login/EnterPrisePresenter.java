/*
 * Presenter for joining an existing enterprise: it requests an SMS code, loads the departments for
 * a company code and registers the user. getPhoneCode reads the raw response status itself, while
 * getDepartment and RegisterComUser go through the result transformer into CommonSubscriber. After
 * a successful registration it clears two saved SaveUtils values, shows the login info, and stores
 * it in DataManager and SaveUtils. Each subscription is handed to addSubscribe.
 */
package com.welberex.projectmanage.presenter.Login;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.login.EnterPriseContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.DepartmentBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.RegisterComUserBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class EnterPrisePresenter extends Rxpresenter<EnterPriseContract.enterpriseIml> implements EnterPriseContract.presenter{

    private DataManager dataManager;
    @Inject
    public EnterPrisePresenter(DataManager dataManager) {this.dataManager=dataManager;}


    @Override
    public void getPhoneCode(String phone) {
        LinkedHashMap<String, Object> objectLinkedHashMap = new LinkedHashMap<>();
        objectLinkedHashMap.put("phone",phone);
        // The request matches getPhoneCode in EnterPriseCreatePresenter: the phone plus empty
        // imageCode and randomNum.
        objectLinkedHashMap.put("imageCode","");
        objectLinkedHashMap.put("randomNum","");
        addSubscribe(dataManager.getMsgCode(RequestbodyTool.getBody(objectLinkedHashMap)).compose(RxTool.rxSchedulerHelper())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) {
                        // A null bean produces no view call at all.
                        if (baseBean!=null){
                            Log.e("返回","code"+baseBean.getStatusCode()+"msg"+baseBean.getStatusMsg()+"data"+baseBean.getData()+"-");
                            Logger.e("code"+baseBean.getStatusCode()+"msg"+baseBean.getStatusMsg()+"data"+baseBean.getData()+"-");
                            // Status 200 shows the localized success text through showPhoneMsg.
                            // Any other status shows the server's statusMsg.
                            if (baseBean.getStatusCode()==200){
                                mView.showPhoneMsg(App.getInstance().getString(R.string.send_success));
                            }else {
                                mView.showErrorMsg(baseBean.getStatusMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        // Any error from the request shows the same check-network text, whatever
                        // the cause.
                        mView.showErrorMsg(App.getInstance().getResources().getString(R.string.check_net));
                        Logger.e("网络异常");
                    }
                }));

    }

    @Override
    public void getDepartment(String comCode) {
        LinkedHashMap<String, Object> objectLinkedHashMap = new LinkedHashMap<>();
        objectLinkedHashMap.put("comCode",comCode);
        // Here handleResult is composed before rxSchedulerHelper, the reverse of the order used in
        // the HomeFm presenters.
        addSubscribe(dataManager.getDepartment(RequestbodyTool.getBody(objectLinkedHashMap))
        .compose(RxTool.handleResult())
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<List<DepartmentBean>>(mView){
            @Override
            public void onNext(List<DepartmentBean> departmentBeans) {
                // The view receives the department list as the stream delivers it, with no
                // filtering or sorting here.
                mView.showDepartment(departmentBeans);
            }
        }));
    }

    @Override
    public void RegisterComUser(RegisterComUserBean registerComUserBean) {
        addSubscribe(dataManager.registerComUser(RequestbodyTool.getBody(registerComUserBean))
        .compose(RxTool.handleResult())
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<LoginSuccessBean>(mView){
            @Override
            public void onNext(LoginSuccessBean loginSuccessBean) {

                // Both saved values are cleared before showRegisterInfo runs and before the new
                // user is stored.
                SaveUtils.clearTest5Minutes();
                SaveUtils.clearPeriod();
               mView.showRegisterInfo(loginSuccessBean);
               // The login bean is stored as Gson JSON in both DataManager and SaveUtils, and its
               // userId is stored as a string through save_select_school, so userId 42 is saved as
               // "42".
               dataManager.setUserInfo(new Gson().toJson(loginSuccessBean));
               dataManager.setUserId(loginSuccessBean.getUserId());
               SaveUtils.save_select_school(String.valueOf(loginSuccessBean.getUserId()));
               SaveUtils.save_userinfo(new Gson().toJson(loginSuccessBean));
            }
        }));
    }
}
