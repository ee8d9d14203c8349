/*
 * Wraps a company lookup reply: a nested DataBean with the company's record, a numeric status code
 * and a status message. Both levels are plain holders whose getters return values and whose
 * setters store them as given, with no validation or derived fields.
 */
package com.welberex.projectmanage.model.bean;

public class ComNameBean {

    /**
     * Null until set, so getData() may return null and callers must check it before reading
     * comName.
     */
    private DataBean data;
    /**
     * Primitive, so an unset code reads as 0.
     */
    private int statusCode;
    private String statusMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * Describes one company: code, name, domain, start and deadline, status, feature and
     * user-limit numbers, and admin fields.
     */
    public static class DataBean {

        private String addTime;
        /**
         * Both admin fields are typed Object and default to null, so readers must check the type
         * before casting.
         */
        private Object comAdminPassword;
        private Object comAdminUsername;
        private String comCode;
        /**
         * Stamps are long, so values above Integer.MAX_VALUE (2147483647), such as 1700000000000,
         * fit; an int would overflow on them.
         */
        private long comDeadlineStamp;
        /**
         * The deadline and start times are also kept as strings beside the stamps; nothing here
         * keeps each string matching its stamp.
         */
        private String comDeadlineTime;
        private String comDomain;
        private int comFeature;
        private String comName;
        private long comStartStamp;
        private String comStartTime;
        /**
         * comStatus, comFeature and comUserLimit are ints with no range check, so 0, negatives and
         * large values are all stored.
         */
        private int comStatus;
        private int comUserLimit;
        /**
         * Numeric id of the record, separate from the string comCode; the class does not link the
         * two.
         */
        private int id;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public Object getComAdminPassword() {
            return comAdminPassword;
        }

        public void setComAdminPassword(Object comAdminPassword) {
            this.comAdminPassword = comAdminPassword;
        }

        public Object getComAdminUsername() {
            return comAdminUsername;
        }

        public void setComAdminUsername(Object comAdminUsername) {
            this.comAdminUsername = comAdminUsername;
        }

        public String getComCode() {
            return comCode;
        }

        public void setComCode(String comCode) {
            this.comCode = comCode;
        }

        public long getComDeadlineStamp() {
            return comDeadlineStamp;
        }

        public void setComDeadlineStamp(long comDeadlineStamp) {
            this.comDeadlineStamp = comDeadlineStamp;
        }

        public String getComDeadlineTime() {
            return comDeadlineTime;
        }

        public void setComDeadlineTime(String comDeadlineTime) {
            this.comDeadlineTime = comDeadlineTime;
        }

        public String getComDomain() {
            return comDomain;
        }

        public void setComDomain(String comDomain) {
            this.comDomain = comDomain;
        }

        public int getComFeature() {
            return comFeature;
        }

        public void setComFeature(int comFeature) {
            this.comFeature = comFeature;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public long getComStartStamp() {
            return comStartStamp;
        }

        public void setComStartStamp(long comStartStamp) {
            this.comStartStamp = comStartStamp;
        }

        public String getComStartTime() {
            return comStartTime;
        }

        public void setComStartTime(String comStartTime) {
            this.comStartTime = comStartTime;
        }

        public int getComStatus() {
            return comStatus;
        }

        public void setComStatus(int comStatus) {
            this.comStatus = comStatus;
        }

        public int getComUserLimit() {
            return comUserLimit;
        }

        public void setComUserLimit(int comUserLimit) {
            this.comUserLimit = comUserLimit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
