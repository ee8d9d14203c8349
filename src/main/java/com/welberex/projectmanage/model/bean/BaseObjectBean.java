/*
 * Response whose data is typed Object, so Gson yields maps, lists, strings, doubles or booleans
 * for it.
 */
package com.welberex.projectmanage.model.bean;

public class BaseObjectBean {
    private int statusCode;
    private Object data;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public Object getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
