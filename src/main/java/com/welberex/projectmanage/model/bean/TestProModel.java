package com.welberex.projectmanage.model.bean;

/**
 * Holds a status code, a status message and a DataBean carrying one project id. All are read-only
 * here; when unset, projectId reads 0 and getData returns null.
 */
public class TestProModel {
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
        private int projectId;

        public int getProjectId() {
            return projectId;
        }
    }
}
