/*
 * Wraps a status code, a message and a DataBean with a list of ListBean items. ListBean declares
 * no fields, so each item carries no readable data and only the list's size tells anything.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class OkgoSearchFileResult {
    private int statusCode;
    private DataBean data;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
        }
    }
}
