/*
 * Carries one message string per outcome; WechatPayTools only ever calls onError.
 */
package com.welberex.projectmanage.twentyversion.pay.interfaces;

/**
 * 支付请求的结果
 */
public interface OnRequestListener {
    void onSuccess(String s);

    void onError(String s);
}
