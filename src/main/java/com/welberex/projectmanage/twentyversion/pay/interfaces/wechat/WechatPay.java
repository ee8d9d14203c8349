/*
 * Keeps one shared IWXAPI for the process; each init call replaces it and registers the given app
 * id.
 */
package com.welberex.projectmanage.twentyversion.pay.interfaces.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付用的 IWXAPI：按服务器给的应用 ID 创建并注册
 */
public class WechatPay {

    private static IWXAPI api;

    public static void init(Context context, String appId) {
        // Passes the application context, so the static field never holds an Activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    /**
     * Package-private, and null until init has run once.
     */
    static IWXAPI getApi() {
        return api;
    }
}
