/*
 * Holds the reply to a password change: a nested DataBean with the user's account details, an
 * error text, a numeric status code and two messages. Every field sits behind a getter and setter
 * that store the value as given, with no checks. Unset object fields stay null, ints 0 and
 * booleans false. Unlike BaseLoginSuccessBean, errData here is a plain String rather than a nested
 * type, and the payload type is this file's own DataBean.
 */
package com.welberex.projectmanage.model.bean;

/**
 * 类描述：  修改密码的bean类
 */

public class ChangePwBean {

    /**
     * Null until setData is called, so a caller reading getData().getUserId() must check for null
     * first.
     */
    private DataBean data;
    /**
     * Plain text, so any error detail arrives as one string rather than a structured object.
     */
    private String errData;
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from a real 0.
     */
    private int statusCode;
    private String statusMsg;
    private String tipsMsg;

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrData() {
        return errData;
    }

    public void setErrData(String errData) {
        this.errData = errData;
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
     * Holds one user's account record: role flags, company and department links, login details and
     * counters; its getters and setters add no logic.
     */
    public static class DataBean {

        /**
         * Several separate boolean role flags follow (adAdmin, admin, baseAdmin, manager,
         * transferAdmin, userAdmin); nothing keeps them consistent, so any mix of true and false
         * can be stored.
         */
        private boolean adAdmin;
        /**
         * Times are kept as text, not parsed; addTime and lastLoginTime are returned exactly as
         * set.
         */
        private String addTime;
        private boolean admin;
        private boolean baseAdmin;
        /**
         * clearFiveTry and fiveTry are plain ints with no range check; any value, negative
         * included, is stored.
         */
        private int clearFiveTry;
        private String comCode;
        /**
         * companyId and departmentId are ints and comCode and companyName are strings, each set
         * separately, so nothing keeps them matching one company.
         */
        private int companyId;
        private String companyName;
        private boolean createCompany;
        private int departmentId;
        private int fiveTry;
        private String headImage;
        /**
         * isActive is an int, not a boolean, so its getter is getIsActive and any integer can be
         * stored.
         */
        private int isActive;
        /**
         * jobNum, position and pushOpenId are typed Object, so callers must cast what they read
         * and the setters accept any object.
         */
        private Object jobNum;
        private String lastLoginTime;
        /**
         * level, systemUser and status are unbounded ints with a default of 0.
         */
        private int level;
        private boolean manager;
        private String name;
        private boolean payUser;
        private String phone;
        private Object position;
        /**
         * Stored and returned as a plain String; this class does nothing else with it.
         */
        private String ptmToken;
        private Object pushOpenId;
        private String roadWay;
        private int systemUser;
        private boolean transferAdmin;
        private boolean userAdmin;
        private int userId;
        private int status;

        /**
         * Boolean fields use is-prefixed getters and set-prefixed setters.
         */
        public boolean isAdAdmin() {
            return adAdmin;
        }

        public void setAdAdmin(boolean adAdmin) {
            this.adAdmin = adAdmin;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }

        public boolean isBaseAdmin() {
            return baseAdmin;
        }

        public void setBaseAdmin(boolean baseAdmin) {
            this.baseAdmin = baseAdmin;
        }

        public int getClearFiveTry() {
            return clearFiveTry;
        }

        public void setClearFiveTry(int clearFiveTry) {
            this.clearFiveTry = clearFiveTry;
        }

        public String getComCode() {
            return comCode;
        }

        public void setComCode(String comCode) {
            this.comCode = comCode;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public boolean isCreateCompany() {
            return createCompany;
        }

        public void setCreateCompany(boolean createCompany) {
            this.createCompany = createCompany;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public int getFiveTry() {
            return fiveTry;
        }

        public void setFiveTry(int fiveTry) {
            this.fiveTry = fiveTry;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        /**
         * Returns the int field despite the is-prefix in its name; 0 when never set.
         */
        public int getIsActive() {
            return isActive;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }

        /**
         * Returns the raw Object; a caller expecting a number or string must check its type before
         * casting.
         */
        public Object getJobNum() {
            return jobNum;
        }

        public void setJobNum(Object jobNum) {
            this.jobNum = jobNum;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isManager() {
            return manager;
        }

        public void setManager(boolean manager) {
            this.manager = manager;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isPayUser() {
            return payUser;
        }

        public void setPayUser(boolean payUser) {
            this.payUser = payUser;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public String getPtmToken() {
            return ptmToken;
        }

        public void setPtmToken(String ptmToken) {
            this.ptmToken = ptmToken;
        }

        public Object getPushOpenId() {
            return pushOpenId;
        }

        public void setPushOpenId(Object pushOpenId) {
            this.pushOpenId = pushOpenId;
        }

        public String getRoadWay() {
            return roadWay;
        }

        public void setRoadWay(String roadWay) {
            this.roadWay = roadWay;
        }

        public int getSystemUser() {
            return systemUser;
        }

        public void setSystemUser(int systemUser) {
            this.systemUser = systemUser;
        }

        public boolean isTransferAdmin() {
            return transferAdmin;
        }

        public void setTransferAdmin(boolean transferAdmin) {
            this.transferAdmin = transferAdmin;
        }

        public boolean isUserAdmin() {
            return userAdmin;
        }

        public void setUserAdmin(boolean userAdmin) {
            this.userAdmin = userAdmin;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
