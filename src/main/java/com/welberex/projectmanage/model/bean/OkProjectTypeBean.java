/*
 * Carries a status code and a list of project types, each a company id, an id and a name. The list
 * is returned as stored, so it is null until filled and shares changes with callers.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class OkProjectTypeBean {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int companyId;
        private int id;
        private String name;

        public int getCompanyId() {
            return companyId;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
