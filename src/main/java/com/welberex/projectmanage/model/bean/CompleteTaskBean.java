/*
 * Response envelope holding a status code and one DataBean. The DataBean describes a task record
 * with project and user names, a time string, content, a remark, a type code and three string
 * lists. Only getters exist, so every value is filled by reflection or stays at its default.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class CompleteTaskBean {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * images, videos and files read null when never filled rather than empty, so check each one
     * before iterating.
     */
    public static class DataBean {
        private String projectName;
        private String userName;
        private String addTime;
        private String content;
        private String remark;
        private int type;
        private List<String> images;
        private List<String> videos;
        private List<String> files;

        public String getProjectName() {
            return projectName;
        }

        public String getUserName() {
            return userName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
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
