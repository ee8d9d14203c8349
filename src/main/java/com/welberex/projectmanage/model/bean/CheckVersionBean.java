/*
 * Read-only update-check response: data carries a version string, a mustUpdate int, the app size,
 * an update message and a download url.
 */
package com.welberex.projectmanage.model.bean;

public class CheckVersionBean {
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

    public static class DataBean {
        /**
         * Kept as text, so comparing versions requires parsing outside this class.
         */
        private String versionNumber;
        /**
         * An int, not a boolean; this class does not say which values mean a forced update.
         */
        private int mustUpdate;
        private String appSize;
        private String updateMsg;
        private String downloadUrl;

        public String getVersionNumber() {
            return versionNumber;
        }

        public int getMustUpdate() {
            return mustUpdate;
        }

        public String getAppSize() {
            return appSize;
        }

        public String getUpdateMsg() {
            return updateMsg;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
