/*
 * Read-only set of six strings: appid, noncestr, partnerid, prepayid, timestamp and sign.
 * timestamp is kept as a string rather than a number, so it passes on unchanged, and nothing here
 * computes or checks sign against the other fields.
 */
package com.welberex.projectmanage.model.bean;

public class WeChatPayBean {
    private String appid;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
