/*
 * Read-only response with a statusCode and a DataBean holding project, task and user names, text
 * content and three string lists for images, videos and files.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class getPlanReportDetailResultBean {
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
        private String taskName;
        private String userName;
        private String content;
        /**
         * Each media entry is a bare string, not a path-and-name pair. The getters return these
         * lists themselves, and they stay null until filled.
         */
        private List<String> images;
        private List<String> videos;
        private List<String> files;

        public String getProjectName() {
            return projectName;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public List<String> getVideos() {
            return videos;
        }

        public List<String> getFiles() {
            return files;
        }
    }
}
