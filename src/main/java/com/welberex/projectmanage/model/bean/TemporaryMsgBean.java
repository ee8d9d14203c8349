package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Holds a status code and a list of entries, each with a project name and string lists of images,
 * videos and files. All fields are read-only here, and any list not filled is null rather than
 * empty, so callers must check before iterating.
 */
public class TemporaryMsgBean {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String projectName;
        private List<String> images;
        private List<String> videos;
        private List<String> files;

        public String getProjectName() {
            return projectName;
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
