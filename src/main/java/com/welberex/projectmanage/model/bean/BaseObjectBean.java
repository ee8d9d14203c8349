package com.welberex.projectmanage.model.bean;

public class BaseObjectBean {
    private int statusCode;
    private Boolean data;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public Boolean getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
