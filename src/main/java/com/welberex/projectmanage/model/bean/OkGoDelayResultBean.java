/*
 * Wraps a status code and one DataBean, with getters only and no status message field. Nothing in
 * the class assigns its fields, so a fresh instance gives statusCode 0 and a null data that
 * callers should check first.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class OkGoDelayResultBean {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Carries the same record fields as the delay-apply DataBean plus approveRemark, but has no id
     * field.
     */
    public static class DataBean {
        private String projectName;
        private String parentPlanName;
        private String planName;
        private String content;
        private String oldLimitTime;
        private String delayLimitTime;
        private String approveRemark;
        private List<String> images;
        private List<String> videos;
        private List<String> files;
        private int approveStatus;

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

        public String getOldLimitTime() {
            return oldLimitTime;
        }

        public String getDelayLimitTime() {
            return delayLimitTime;
        }

        public String getApproveRemark() {
            return approveRemark;
        }

        /**
         * Returns the live list, not a copy; it is null when never filled.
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
