/*
 * Requests a phone verification code. getPhoneCode serializes the phone with Gson into a UTF-8
 * JSON body, sends it through DataManager.getPhone and reports each outcome through showErrorMsg.
 * A 200 status shows the send_success string, any other status shows the server's statusMsg, and a
 * failed request shows check_net. A null bean shows nothing.
 */
package com.welberex.projectmanage.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.TestContract;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.PhonerBean;
import com.welberex.projectmanage.tool.RxTool;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TestPresenter extends Rxpresenter<TestContract.ViewTestIml> implements TestContract.PresenterIml {

    private DataManager dataManager;
    @Inject
    public TestPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    @Override
    public void getPhoneCode(String phone) {
        PhonerBean phonerBean = new PhonerBean();
        phonerBean.setPhone(phone);
        String json = new Gson().toJson(phonerBean);
        // Logs the request JSON with a trailing "--" marker.
        Log.e("JSON",json+"--");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);


        // This uses a plain Consumer pair rather than CommonSubscriber. Errors go only to the
        // second Consumer, which shows the network-check message.
        addSubscribe(dataManager.getPhone(body)
        .compose(RxTool.rxSchedulerHelper())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) {
                        if (baseBean!=null) {
                            // The same status, message and data line goes both to android Log and
                            // to Logger.
                            Log.e("返回", "code"+baseBean.getStatusCode() + "msg" + baseBean.getStatusMsg() + "data" + baseBean.getData() + "-");
                            Logger.e("code"+baseBean.getStatusCode() + "msg" + baseBean.getStatusMsg() + "data" + baseBean.getData() + "-");
                            if (baseBean.getStatusCode()==200){
                                // Success is also reported through showErrorMsg, with text taken
                                // from the app's string resources.
                                mView.showErrorMsg(App.getInstance().getString(R.string.send_success));
                            }else {
                                // Prefixing "" turns a null statusMsg into the text "null" rather
                                // than passing null to the view.
                                mView.showErrorMsg(""+baseBean.getStatusMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showErrorMsg(App.getInstance().getResources().getString(R.string.check_net));
                    }
                }));
    }
}
