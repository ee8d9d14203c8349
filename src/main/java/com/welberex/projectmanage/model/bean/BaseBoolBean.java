/*
 * Read-only response whose data object carries an active flag plus a company name and code.
 */
package com.welberex.projectmanage.model.bean;

public class BaseBoolBean {
    /**
     * Null when the response has no data object; check before calling isActive.
     */
    private DataBean data;
    private int statusCode;
    private String statusMsg;

    public DataBean getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public static class DataBean {
        /**
         * Primitive, so a missing active key reads as false.
         */
        private boolean active;
        private String companyName;
        private String comCode;

        public boolean isActive() {
            return active;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getComCode() {
            return comCode;
        }
    }
}
