/*
 * Receives WeChat SDK callbacks for this app: a share result closes the activity, while a
 * successful login response becomes a server call. The returned authorization code and the stored
 * user's id are posted as a request body. A body statusCode of 200 passes the parsed result to
 * WXImlUtils and TWXImlUtils after a short delay and then closes. Any other status shows an error
 * toast. Login denial, user cancel and a failed request each close the activity.
 */
package com.welberex.projectmanage.wxapi;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.Constants;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.WXRequestBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.callback.TWXImlUtils;
import com.welberex.projectmanage.twentyversion.callback.WXImlUtils;
import com.welberex.projectmanage.twentyversion.interfaces.WXLogingIml;

import java.util.LinkedHashMap;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Read once, when the activity instance is constructed; its id is sent as userId along with
     * the authorization code.
     */
    private LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean();
    private IWXAPI api;
    private WXLogingIml wxLogingIml;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the SDK handle for the configured app id, then lets it pass the launching
        // intent's result to onReq or onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID,true);
        api.handleIntent(getIntent(),this);
    }

    /**
     * Requests that start in WeChat are ignored; only responses to this app's own calls are
     * handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }


    @Override
    public void onResp(BaseResp baseResp) {
        int error=baseResp.errCode;
        switch (baseResp.getType()){
            // send message to WeChat
            case 2:
                // A share result closes the activity whatever its error code.
                finish();
                break;
            // WeChat authorization (login)
            case 1:
                // Only success, denial and user cancel have cases; any other error code matches
                // none of them.
                switch (error){
                    case BaseResp.ErrCode.ERR_OK:
                        Log.e("微信登录","111111111111");
                        // A type 1 response carries the login result, so the cast to SendAuth.Resp
                        // exposes the authorization code.
                        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                        Log.e("微信登录",String.valueOf(resp.errCode));
                        String code=resp.code;
                        // LinkedHashMap keeps insertion order, so the fields are iterated as code,
                        // then userId.
                        LinkedHashMap<String,String> linkedHashMap=new LinkedHashMap<>();
                        linkedHashMap.put("code",code);
                        linkedHashMap.put("userId",String.valueOf(loginSuccessBean.getId()));

                        Boolean is_Demo = SaveUtils.getis_Demo();
                        if (is_Demo == null || !is_Demo) {
                        }
                        String URL = "https://www.project-server.example/ptm/" + "app/v2/weiXinOauth/getNowReportTask";
                        // OkGo sends this asynchronously, and the callbacks below arrive later on
                        // the main thread.
                        OkGo.<String>post(URL)
                                .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String info=response.body();
                                        Log.e("info",info+"--");
                                        // statusCode is a field in the parsed body, separate from
                                        // the HTTP status that already led to onSuccess.
                                        final WXRequestBean wxRequestBean=new Gson().fromJson(info,WXRequestBean.class);
                                        if(wxRequestBean.getStatusCode()==200){
                                            // A Handler created without arguments binds to the
                                            // looper of the thread running onSuccess.
                                            Handler handler=new Handler();
                                            // The Runnable runs 300 ms after it is posted.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    WXImlUtils.setMonthDays(wxRequestBean);
                                                    TWXImlUtils.setMonthDays(wxRequestBean);
                                                    // Called only after both setMonthDays calls, so they
                                                    // run before the activity closes.
                                                    finish();
                                                }
                                            },300);
                                        }else {
                                            // The toast shows the server's status message with a
                                            // failure icon.
                                            ToastTool.showImgToast(WXEntryActivity.this,wxRequestBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                        }

                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        // Network or HTTP failures close the activity without any
                                        // message to the user.
                                        finish();
                                    }
                                });

                        break;
                    // Login denied: the failure is logged and the activity closes with no server
                    // call.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        Log.e("微信登录","2222222222222");

                        finish();
                        break;
                    // User cancel is handled the same way: a log line, then the activity closes.
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        Log.e("微信登录","33333333333333333333333");
                        finish();
                        break;
                }

        }
    }
}
