package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Holds a status code and a list of project entries, each with a short name, a project id and a
 * show flag. Only show has a setter, so callers can toggle it per entry while the other values
 * stay read-only.
 */
public class ShowProjectBean {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String projectShortName;
        private boolean show;
        private int projectId;

        public String getProjectShortName() {
            return projectShortName;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public int getProjectId() {
            return projectId;
        }
    }
}
