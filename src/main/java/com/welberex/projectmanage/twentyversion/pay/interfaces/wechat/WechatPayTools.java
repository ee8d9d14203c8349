/*
 * Builds a PayReq from the server's order fields and hands it to WeChat, initialising the shared
 * api on first use.
 */
package com.welberex.projectmanage.twentyversion.pay.interfaces.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welberex.projectmanage.twentyversion.pay.interfaces.OnRequestListener;

/**
 * 用服务器下的预支付订单调起微信支付。调不起（没有初始化、没装微信、请求没发出）时报失败；
 * 调起后支付的结果由微信回给应用，这里不报成功，订单在那之前一直未支付。
 */
public class WechatPayTools {

    /**
     * The parameters go into PayReq unchanged, so they must match exactly what the server signed.
     */
    public static void wechatPayApp(Context context, String appId, String nonceStr, String partnerId,
                                    String prepayId, String timeStamp, String sign,
                                    OnRequestListener listener) {
        // Initialises with this call's appId only when nothing has yet; if init already ran with
        // another id, that earlier api is used.
        IWXAPI api = WechatPay.getApi();
        if (api == null) {
            WechatPay.init(context, appId);
            api = WechatPay.getApi();
        }
        if (!api.isWXAppInstalled()) {
            listener.onError("未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // Fixed package value of the WeChat app-pay request.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        // sendReq only tells whether the request was handed over; on false the listener gets an
        // error, on true nothing is called here.
        if (!api.sendReq(req)) {
            listener.onError("微信支付请求未发出");
        }
    }
}
