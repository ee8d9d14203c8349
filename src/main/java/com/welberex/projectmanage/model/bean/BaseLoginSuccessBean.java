package com.welberex.projectmanage.model.bean;

/**
 * Result holding a status code, two messages, the user record in data and an errData of an empty
 * type. Every getter returns the stored value or reference as is.
 */
public class BaseLoginSuccessBean {

    /**
     * data and errData stay null until set, so check getData() for null before reading its fields.
     */
    private DataBean data;
    private ErrDataBean errData;
    /**
     * statusCode is a primitive int, so an unset code reads as 0, the same as an explicit 0.
     */
    private int statusCode;
    private String statusMsg;
    private String tipsMsg;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ErrDataBean getErrData() {
        return errData;
    }

    public void setErrData(ErrDataBean errData) {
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

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }

    /**
     * ErrDataBean declares no fields, so it holds no content. Only whether the reference is null
     * can be observed.
     */
    public static class ErrDataBean {
    }

    /**
     * DataBean holds one user's account record. Primitive fields read false or 0 when unset, which
     * looks the same as a real false or 0. String fields read null.
     */
    public static class DataBean {

        /**
         * The admin flags adAdmin, admin, baseAdmin, transferAdmin and userAdmin are independent
         * booleans. Nothing here keeps them consistent with each other or with manager.
         */
        private boolean adAdmin;
        private String addTime;
        private boolean admin;
        private boolean baseAdmin;
        private int clearFiveTry;
        private String comCode;
        private int companyId;
        private String companyName;
        private boolean createCompany;
        private int departmentId;
        private String departmentName;
        /**
         * fiveTry and clearFiveTry have no range checks, so the setters store any int, including
         * negatives.
         */
        private int fiveTry;
        private String headImage;
        /**
         * isActive, status, systemUser and level are int codes whose meanings are not defined in
         * this class. Compare them only against values used elsewhere in the program.
         */
        private int isActive;
        private String jobNum;
        private String lastLoginTime;
        private int level;
        private boolean manager;
        private String name;
        private boolean payUser;
        private String phone;
        private String position;
        /**
         * ptmToken is a plain String field, so anything that serialises the whole DataBean
         * includes it.
         */
        private String ptmToken;
        private String pushOpenId;
        private String roadWay;
        private int status;
        private int systemUser;
        private boolean transferAdmin;
        private boolean userAdmin;
        private int userId;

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
        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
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
         * isActive is an int, so its accessor is getIsActive rather than an is-prefixed boolean
         * getter.
         */
        public int getIsActive() {
            return isActive;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }

        public String getJobNum() {
            return jobNum;
        }

        public void setJobNum(String jobNum) {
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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPtmToken() {
            return ptmToken;
        }

        public void setPtmToken(String ptmToken) {
            this.ptmToken = ptmToken;
        }

        public String getPushOpenId() {
            return pushOpenId;
        }

        public void setPushOpenId(String pushOpenId) {
            this.pushOpenId = pushOpenId;
        }

        public String getRoadWay() {
            return roadWay;
        }

        public void setRoadWay(String roadWay) {
            this.roadWay = roadWay;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
    }

}
