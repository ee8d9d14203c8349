package com.welberex.projectmanage.model.bean;

/**
 * Holds a status code and one DataBean describing a task: project name, crete user name, limit
 * time, title and content, all strings. Nothing here sets them, so each stays null until filled
 * from outside, and getData itself returns null if no data was filled.
 */
public class TemproryTaskBean {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String projectName;
        private String creteUserName;
        private String limitTime;
        private String title;
        private String content;

        public String getProjectName() {
            return projectName;
        }

        public String getCreteUserName() {
            return creteUserName;
        }

        public String getLimitTime() {
            return limitTime;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
