package com.welberex.projectmanage.model.bean;

public class BaseBean {
    private int statusCode;
    private String statusMsg;
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getData() {
        return data;
    }
}
