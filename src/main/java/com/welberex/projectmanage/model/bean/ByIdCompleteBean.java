/*
 * Read-only response listing task entries, each with task, project and user names, a time, a
 * description, a remark, a type code and lists of image, video and file strings.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class ByIdCompleteBean {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String taskName;
        private String projectName;
        private String userName;
        private String addTime;
        /**
         * taskDes is typed as a plain string, so a JSON object under that key fails to parse into
         * it.
         */
        private String taskDes;
        private String remark;
        /**
         * type is a bare int code; this class gives its values no meaning.
         */
        private int type;
        /**
         * Each media list is null when its key is absent, so check it before reading its size.
         */
        private List<String> images;
        private List<String> videos;
        private List<String> files;

        public String getTaskName() {
            return taskName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getUserName() {
            return userName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getTaskDes() {
            return taskDes;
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

        public static class TaskDesBean {
        }
    }
}
