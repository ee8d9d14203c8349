/*
 * Read-only response: a status code, a message and data as a list of Integer values; the nested
 * DataBean has no fields.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class BaseArrStringBean {
    private int statusCode;
    private String statusMsg;
    private List<Integer> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public List<Integer> getData() {
        return data;
    }

    public static class DataBean {
    }
}
