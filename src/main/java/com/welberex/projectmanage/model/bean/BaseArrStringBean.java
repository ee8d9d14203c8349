package com.welberex.projectmanage.model.bean;

import java.util.List;

public class BaseArrStringBean {
    private int statusCode;
    private String statusMsg;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
