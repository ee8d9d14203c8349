/*
 * Drives the login screen. Login posts phone and password and, on success, saves the returned user
 * into DataManager and SaveUtils before telling the view to open the home page. isActive posts
 * only the phone and passes the returned active flag to the view. Both requests start with showPro
 * on the view and are registered through addSubscribe from Rxpresenter. mView, inherited from
 * Rxpresenter, is used at once, so it must be set before either method is called.
 */
package com.welberex.projectmanage.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.LoginContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBoolBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserLoginBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.CommonSubscriber;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

public class LoginPresenter extends Rxpresenter<LoginContract.loginViewImpl> implements LoginContract.PresenterImpl {

    /**
     * Holds the injected DataManager; every request here and the saved user info and user id go
     * through it.
     */
    private DataManager mActivity;
    @Inject
    public LoginPresenter(DataManager mActivity){
        this.mActivity=mActivity;
    }

    @Override
    public void Login(String proCode,String password,String phone) {

        mView.showPro();
        UserLoginBean userLoginBean = new UserLoginBean();
        userLoginBean.setPassword(password);
        userLoginBean.setPhone(phone);

        // handleResult sits between the scheduler step and the subscriber, and the subscriber
        // receives LoginSuccessBean itself rather than a bean with a status code, unlike isActive
        // below; failures go to CommonSubscriber, which is given mView.
        addSubscribe(mActivity.userLogin(RequestbodyTool.getBody(userLoginBean))
                .compose(RxTool.rxSchedulerHelper())
                .compose(RxTool.handleResult())
                .subscribeWith(new CommonSubscriber<LoginSuccessBean>(mView){
                    @Override
                    public void onNext(LoginSuccessBean loginSuccessBean) {
                        // The user is written twice, as Gson JSON into DataManager and again into
                        // SaveUtils, with its id stored in both; all of these writes finish before
                        // jumpToHomePage is called.
                        mActivity.setUserInfo(new Gson().toJson(loginSuccessBean));
                        mActivity.setUserId(loginSuccessBean.getId());
                        // The numeric id is stored as text, e.g. id 42 is saved as "42".
                        SaveUtils.save_select_school(String.valueOf(loginSuccessBean.getId()));
                        SaveUtils.save_userinfo(new Gson().toJson(loginSuccessBean));
                        mView.jumpToHomePage();
                    }


                    // super runs first so CommonSubscriber's own completion handling still
                    // happens, then the progress shown at the start of Login is hidden.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.hidePro();
                    }
                })
        );

    }

    @Override
    public void isActive(String phone) {
        mView.showPro();
        UserLoginBean login = new UserLoginBean();
        login.setPhone(phone);
        String jsong = new Gson().toJson(login);
        Logger.e(jsong);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsong);
        addSubscribe(mActivity.isActive(body)
        .doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                Log.e("开始请求","已经开始了");
            }
        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("结束请求","已经结束了");
                    }
                })
        .compose(RxTool.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseBoolBean>(mView){
            @Override
            public void onNext(BaseBoolBean value) {
                // With no handleResult in this chain, the status is checked here. 200 passes
                // data.isActive to the view, hides progress and hands over the whole bean. Any
                // other code shows statusMsg and reports the phone as not active.
                if (value.getStatusCode()==200){
                    mView.isActive(value.getData().isActive());
                    mView.hidePro();
                    mView.showBaseBoolBean(value);
                }else {
                    mView.showErrorMsg(value.getStatusMsg());
                    mView.isActive(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
