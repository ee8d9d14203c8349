/*
 * Presenter for account activation and for phone verification code requests. Both methods fill a
 * bean and serialize it with Gson. They wrap the JSON in an OkHttp RequestBody typed
 * application/json;charset=utf-8, then subscribe through addSubscribe. Activation uses a
 * CommonSubscriber bound to mView. The code request uses two plain Consumers, so its success and
 * network-failure messages are produced here.
 */
package com.welberex.projectmanage.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.mine.ActivationContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.ActivationBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.PhonerBean;
import com.welberex.projectmanage.tool.RxTool;
import com.welberex.projectmanage.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActivationPresenter extends Rxpresenter<ActivationContract.ActivationViewIml> implements ActivationContract.Presenter {
    private DataManager dataManager;
    @Inject
    public ActivationPresenter(DataManager dataManager) {
        this.dataManager=dataManager;
    }

    /**
     * pwdSet is stored as phoneOauthCode and code as comCode, so callers pass the SMS code third
     * and the company code fourth. Both outcomes go through showErrorMsg: the fixed text 激活成功！ on
     * status 200, and otherwise the server's statusMsg.
     */
    @Override
    public void startActicationUser(String userName, String pwd, String pwdSet, String code) {
        ActivationBean bean=new ActivationBean();
        bean.setComCode(code);
        bean.setPassword(pwd);
        bean.setPhoneOauthCode(pwdSet);
        bean.setUsername(userName);
        Gson gson=new Gson();
        String s=gson.toJson(bean);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),s);
        addSubscribe(dataManager.activationUsers(body)
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if(baseBean.getStatusCode()==200){
                            mView.showErrorMsg("激活成功！");
                        }else {
                            mView.showErrorMsg(baseBean.getStatusMsg());
                        }
                    }
                })
        );
    }

    @Override
    public void getPhoneCode(String phone) {
        PhonerBean bean=new PhonerBean();
        bean.setPhone(phone);

        Gson gson=new Gson();
        String json=gson.toJson(bean);
        Log.e("JSON",json+"--");
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        addSubscribe(dataManager.getPhone(body)
                .compose(RxTool.<BaseBean>rxSchedulerHelper())
                .subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if(baseBean!=null){
                    Log.e("返回","code"+baseBean.getStatusCode()+"msg"+baseBean.getStatusMsg()+"data"+baseBean.getData()+"-");
                    Logger.e("code"+baseBean.getStatusCode()+"msg"+baseBean.getStatusMsg()+"data"+baseBean.getData()+"-");
                    if(baseBean.getStatusCode()==200){
                        mView.showErrorMsg(App.getInstance().getString(R.string.send_success));
                    }else {
                        mView.showErrorMsg(baseBean.getStatusMsg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable s) throws Exception {
                mView.showErrorMsg(App.getInstance().getResources().getString(R.string.check_net));
                Logger.e("网络异常");
            }
        }));
    }
}
