/*
 * Presenter for recovering a password by phone: it requests verification codes and submits a new
 * password together with the code. Requests go out as JSON bodies, built by RequestbodyTool for
 * the map-based calls and by hand with Gson in getPhoneCode. forGetPw, getPhoneCode and getMsgCode
 * check the raw status code themselves and report both success and failure through showErrorMsg.
 * resetPw goes through handleResult and passes the returned login info to showResetPw. Each
 * subscription is registered with addSubscribe.
 */
package com.welberex.projectmanage.presenter.Login;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.login.ForgetPwContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PhonerBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPwPresenter extends Rxpresenter<ForgetPwContract.ForgetPwIml> implements ForgetPwContract.Presenter{

    private DataManager dataManager;
    @Inject
    public ForgetPwPresenter(DataManager dataManager) {this.dataManager=dataManager;}

    @Override
    public void getPhoneCode(String phone) {
        // Unlike the map-based calls, this body is a PhonerBean serialized by Gson and wrapped
        // with an explicit JSON UTF-8 media type. It is sent to getPhone rather than getMsgCode.
        PhonerBean  phonerBean= new PhonerBean();
        phonerBean.setPhone(phone);
        String s = new Gson().toJson(phonerBean);
        Log.e("JSON",s+"--");
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),s);
        addSubscribe(dataManager.getPhone(requestBody)
                .compose(RxTool.rxSchedulerHelper())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) {
                        // A null bean leads to no message in the view.
                        if (baseBean!=null){
                            Log.e("返回","code"+baseBean.getStatusCode()+"msg"+baseBean.getStatusMsg()+"data"+baseBean.getData()+"-");
                            Logger.e("code"+baseBean.getStatusCode()+"msg"+baseBean.getStatusMsg()+"data"+baseBean.getData()+"-");
                            if (baseBean.getStatusCode()==200){
                                // The success text also goes through showErrorMsg, so the view
                                // reports success and failure on the same channel.
                                mView.showErrorMsg(App.getInstance().getString(R.string.send_success));
                            }else {
                                mView.showErrorMsg(baseBean.getStatusMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        // Every request failure shows the same check-network string, whatever the
                        // cause.
                        mView.showErrorMsg(App.getInstance().getResources().getString(R.string.check_net));
                        Logger.e("网络连接错误");
                    }
                }));

    }

    @Override
    public void forGetPw(String newPassword, String phoneOauthCode, String phone) {Logger.e("进来了码");
        LinkedHashMap<String, Object> objectLinkedHashMap = new LinkedHashMap<>();
        objectLinkedHashMap.put("newPassword",newPassword);
        objectLinkedHashMap.put("phoneOauthCode",phoneOauthCode);
        objectLinkedHashMap.put("phone",phone);
        // No handleResult is applied, so onNext gets the whole BaseBean and decides success from
        // status 200 itself.
        addSubscribe(dataManager.forgetPw(RequestbodyTool.getBody(objectLinkedHashMap))
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseBean>(mView){
            @Override
            public void onNext(BaseBean baseBean) {
                Logger.e("修改密码"+new Gson().toJson(baseBean));
                // Status 200 shows a fixed success text. Any other status shows the server's
                // statusMsg.
                if (baseBean.getStatusCode()==200){

                    mView.showErrorMsg("修改成功");
                }else{
                    mView.showErrorMsg(baseBean.getStatusMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the base subscriber's error handling still happens,
                // and then the check-network text is shown as well.
                super.onError(e);
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.check_net));
            }


        }));
    }

    @Override
    public void resetPw(String newPassword, String phoneOauthCode, String phone) {
        LinkedHashMap<String, Object> objectLinkedHashMap = new LinkedHashMap<>();
        objectLinkedHashMap.put("newPassword",newPassword);
        objectLinkedHashMap.put("phoneOauthCode",phoneOauthCode);
        objectLinkedHashMap.put("phone",phone);
        // The fields are the same as in forGetPw, but they go to resetPw and pass through
        // handleResult, so onNext receives a LoginSuccessBean.
        addSubscribe(dataManager.resetPw(RequestbodyTool.getBody(objectLinkedHashMap))
        .compose(RxTool.rxSchedulerHelper())
        .compose(RxTool.handleResult())
        .subscribeWith(new CommonSubscriber<LoginSuccessBean>(mView){
            @Override
            public void onNext(LoginSuccessBean loginSuccessBean) {
                // The returned login info only goes to the view; unlike the registration flows,
                // nothing is stored here.
                mView.showResetPw(loginSuccessBean);
            }
        }));
    }

    @Override
    public void getMsgCode(String phone) {
        LinkedHashMap<String, Object> objectLinkedHashMap = new LinkedHashMap<>();
        objectLinkedHashMap.put("phone",phone);
        objectLinkedHashMap.put("imageCode","");
        objectLinkedHashMap.put("randomNum","");
        // The request is the same as getPhoneCode in the enterprise presenters: the phone plus
        // empty imageCode and randomNum. It is handled by CommonSubscriber instead of plain
        // Consumers.
        addSubscribe(dataManager.getMsgCode(RequestbodyTool.getBody(objectLinkedHashMap))
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseBean>(mView){
            @Override
            public void onNext(BaseBean baseBean) {
                // Status 200 shows the localized success text. Any other code shows statusMsg, and
                // both go through showErrorMsg.
                if (baseBean.getStatusCode()==200){
                    mView.showErrorMsg(App.getInstance().getString(R.string.send_success));
                }else {
                    mView.showErrorMsg(baseBean.getStatusMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base class's onError runs before the check-network text is shown.
                super.onError(e);
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.check_net));
            }
        }));

    }
}
