/*
 * Read-only holder of a status code, a boolean payload and a message; a new instance reads 0,
 * false and null.
 */
package com.welberex.projectmanage.model.bean;

public class OkBaseBoolBean {
    private int statusCode;
    private boolean data;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
