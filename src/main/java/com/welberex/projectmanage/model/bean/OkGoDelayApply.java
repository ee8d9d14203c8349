/*
 * Exposes a status code, a message and one nested DataBean through getters only. No constructor or
 * setter writes any field, so until something outside these methods fills them, numbers read 0 and
 * every object or list reads null, data included. Callers should check getData() before reading
 * its fields.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class OkGoDelayApply {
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

    /**
     * Describes one record whose old and requested limit times are kept as plain strings, so no
     * date parsing or ordering check happens here.
     */
    public static class DataBean {
        private String oldLimitTime;
        private int id;
        private String projectName;
        private String parentPlanName;
        private String planName;
        private String content;
        private String delayLimitTime;
        private List<String> images;
        private List<String> videos;
        private List<String> files;
        private int approveStatus;

        public String getOldLimitTime() {
            return oldLimitTime;
        }

        public int getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getParentPlanName() {
            return parentPlanName;
        }

        public String getPlanName() {
            return planName;
        }

        public String getContent() {
            return content;
        }

        public String getDelayLimitTime() {
            return delayLimitTime;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes show up in later
         * calls.
         */
        public List<String> getImages() {
            return images;
        }

        public List<String> getVideos() {
            return videos;
        }

        public List<String> getFiles() {
            return files;
        }

        public int getApproveStatus() {
            return approveStatus;
        }
    }
}
