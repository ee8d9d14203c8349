/*
 * Wraps a login result: a LoginSuccessBean payload, an error payload, a numeric status code and
 * two message strings, each behind a getter and setter with no checks or links between them.
 */
package com.welberex.projectmanage.model.bean;

public class BaseLoginSuccessBean {

    private LoginSuccessBean data;
    private ErrDataBean errData;
    /**
     * Defaults to 0 until set; nothing here ties it to data or errData.
     */
    private int statusCode;
    private String statusMsg;
    private String tipsMsg;
    public LoginSuccessBean getData() {
        return data;
    }

    public void setData(LoginSuccessBean data) {
        this.data = data;
    }

    public ErrDataBean getErrData() {
        return errData;
    }

    public void setErrData(ErrDataBean errData) {
        this.errData = errData;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }

    /**
     * Declares no fields, so it carries no error details.
     */
    public static class ErrDataBean {
    }


}
