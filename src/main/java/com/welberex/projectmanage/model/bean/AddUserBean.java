/*
 * Read-only response holder; its DataBean carries a single string, msg.
 */
package com.welberex.projectmanage.model.bean;

public class AddUserBean {
    private int statusCode;
    private DataBean data;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Null when the response has no data object.
     */
    public DataBean getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public static class DataBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
