package com.welberex.projectmanage.model.bean;

public class WXRequestBean {
    private int statusCode;
    private String statusMsg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
