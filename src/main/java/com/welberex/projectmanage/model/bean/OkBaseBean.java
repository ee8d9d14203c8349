/*
 * Read-only status code and message pair. An absent code reads 0.
 */
package com.welberex.projectmanage.model.bean;

public class OkBaseBean {
    private int statusCode;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
