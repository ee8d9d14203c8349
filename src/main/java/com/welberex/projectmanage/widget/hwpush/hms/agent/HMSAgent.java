/*
 * connect builds a HuaweiApiClient with the push API, stores it in the static client field and
 * reports the connection outcome to a ConnectHandler. Push.getToken depends on that client: it
 * either reports NOT_CONNECTED or asks HuaweiPush for a token and passes the resulting status code
 * to a GetTokenHandler. The two methods share only the client field, so callers should run connect
 * and wait for SUCCESS before requesting a token.
 */
package com.welberex.projectmanage.widget.hwpush.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.welberex.projectmanage.widget.hwpush.hms.agent.common.handler.ConnectHandler;
import com.welberex.projectmanage.widget.hwpush.hms.agent.push.handler.GetTokenHandler;

/**
 * 华为推送的接入：连接 HMS，连上后申请推送 token（token 由 HMS 通过推送接收器发给应用）
 */
public final class HMSAgent {

    /** 成功 */
    public static final int SUCCESS = 0;
    /** 还没有连上 HMS */
    public static final int NOT_CONNECTED = -1001;

    /**
     * Replaced on each call to connect, without disconnecting the previous client.
     */
    private static HuaweiApiClient client;

    private HMSAgent() {
    }

    public static void connect(Activity activity, final ConnectHandler handler) {
        client = new HuaweiApiClient.Builder(activity)
                .addApi(HuaweiPush.PUSH_API)
                .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected() {
                        if (handler != null) {
                            handler.onConnect(SUCCESS);
                        }
                    }

                    // A suspension is not passed to the handler, so it is not told when a
                    // connection drops.
                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                })
                .addOnConnectionFailedListener(new HuaweiApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        if (handler != null) {
                            handler.onConnect(result.getErrorCode());
                        }
                    }
                })
                .build();
        client.connect(activity);
    }

    public static final class Push {

        private Push() {
        }

        public static void getToken(final GetTokenHandler handler) {
            if (client == null || !client.isConnected()) {
                // NOT_CONNECTED is posted to the main thread, so the handler runs after getToken
                // has returned instead of inside it.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onResult(NOT_CONNECTED);
                        }
                    }
                });
                return;
            }
            HuaweiPush.HuaweiPushApi.getToken(client).setResultCallback(new ResultCallback<TokenResult>() {
                @Override
                public void onResult(TokenResult result) {
                    if (handler != null) {
                        // Only the request's status code is passed on to the handler.
                        handler.onResult(result.getStatus().getStatusCode());
                    }
                }
            });
        }
    }
}
