/*
 * Carries a status code and a list of user name and id pairs; the list is returned as stored and
 * is null until filled.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class PjListUname {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private int id;

        public String getUserName() {
            return userName;
        }

        public int getId() {
            return id;
        }
    }
}
