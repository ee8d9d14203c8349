/*
 * Presenter for creating an enterprise account: it requests an SMS code for a phone number and
 * submits the registration. getPhoneCode reads the raw response status itself and tells the view
 * whether the code was sent. crateComUser passes through the result transformer and, on success,
 * shows the returned login info and stores it in both DataManager and SaveUtils. Each request is
 * registered with addSubscribe.
 */
package com.welberex.projectmanage.presenter.Login;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.login.EnterPriseCreateContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.ComRegisterBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class EnterPriseCreatePresenter extends Rxpresenter<EnterPriseCreateContract.enterpriseIml> implements EnterPriseCreateContract.presenter{

    private DataManager dataManager;
    @Inject
    public EnterPriseCreatePresenter(DataManager dataManager) {this.dataManager=dataManager;}


    @Override
    public void getPhoneCode(String phone) {
        LinkedHashMap<String, Object> objectLinkedHashMap = new LinkedHashMap<>();
        objectLinkedHashMap.put("phone",phone);
        // imageCode and randomNum are sent as empty strings, so the keys are present in the body
        // but carry no value.
        objectLinkedHashMap.put("imageCode","");
        objectLinkedHashMap.put("randomNum","");
        addSubscribe(dataManager.getMsgCode(RequestbodyTool.getBody(objectLinkedHashMap)).compose(RxTool.rxSchedulerHelper())
        .subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                // A null bean leads to no view call, so the view gets neither a success nor an
                // error message.
                if (baseBean!=null){
                    Log.e("返回","code"+baseBean.getStatusCode()+"msg"+baseBean.getStatusMsg()+"data"+baseBean.getData()+"-");
                    Logger.e("code"+baseBean.getStatusCode()+"msg"+baseBean.getStatusMsg()+"data"+baseBean.getData()+"-");
                    // Status 200 counts as sent and shows the localized success text. Any other
                    // code shows the server's statusMsg as the error.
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

                // Every failure of the request, whatever its cause, shows the same check-network
                // string.
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.check_net));
                Logger.e("网络异常");
            }
        }));
    }


    @Override
    public void crateComUser(ComRegisterBean registerBean) {
        addSubscribe(dataManager.crateComUser(RequestbodyTool.getBody(registerBean)).compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<LoginSuccessBean>(mView){
            @Override
            public void onNext(LoginSuccessBean loginSuccessBean) {
                mView.showCrateInfo(loginSuccessBean);
                // The login bean is saved twice as the same Gson JSON, once in DataManager and
                // once in SaveUtils. The userId also goes to save_select_school as a string, so
                // userId 15 is stored as "15".
                dataManager.setUserInfo(new Gson().toJson(loginSuccessBean));
                dataManager.setUserId(loginSuccessBean.getUserId());
                SaveUtils.save_select_school(String.valueOf(loginSuccessBean.getUserId()));
                SaveUtils.save_userinfo(new Gson().toJson(loginSuccessBean));
            }
        }));
    }
}
