/*
 * Holds one user's account record as a plain Serializable bean. Every field is private and reached
 * through a getter and setter pair, except id, username and comName, which have only getters, and
 * deptName, which has only a setter. No method checks, converts or defaults a value, so each
 * setter stores exactly what it is given, including null for the String and Boolean fields.
 */
package com.welberex.projectmanage.model.bean;

import java.io.Serializable;

/**
 * One user's account record: the data of a login or user-info answer, also kept as JSON by
 * SaveUtils. Primitive fields read false or 0 when unset, which looks the same as a real false
 * or 0. String fields read null.
 */
public class LoginSuccessBean implements Serializable {

    /**
     * id, username, comName and deptName are further keys of the same user record that the
     * screens read or set besides the ones above.
     */
    private int id;
    /**
     * username, comName and deptName sit beside name, companyName and departmentName, and nothing
     * here copies a value from one to its counterpart, so each pair can differ.
     */
    private String username;
    private String comName;
    private String deptName;
    /**
     * The admin flags adAdmin, admin, baseAdmin, transferAdmin and userAdmin are independent
     * booleans (admin and userAdmin read null when the answer lacks them). Nothing here keeps
     * them consistent with each other or with manager.
     */
    private boolean adAdmin;
    /**
     * Times such as addTime and lastLoginTime are kept as the answer's text; nothing here parses
     * them or checks their format.
     */
    private String addTime;
    /**
     * Boxed, unlike most of the flags, so getAdmin() can return null, and unboxing that null into
     * a boolean throws NullPointerException.
     */
    private Boolean admin;
    private boolean baseAdmin;
    private int clearFiveTry;
    private String comCode;
    /**
     * Sent as comId by RequestbodyTool.getBaseRequestBody, so an unset record sends 0 there as it
     * is.
     */
    private int companyId;
    private String companyName;
    private boolean createCompany;
    private int departmentId;
    private String departmentName;
    private int fiveTry;
    private String headImage;
    /**
     * isActive is an int rather than a boolean, which is why its getter is getIsActive; any int is
     * accepted.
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
    private String ptmToken;
    private String pushOpenId;
    private String roadWay;
    /**
     * status, level and systemUser are plain ints with no range kept and no meaning given to their
     * values here.
     */
    private int status;
    private int systemUser;
    private boolean transferAdmin;
    private Boolean userAdmin;
    /**
     * userId is a separate int from id; nothing keeps the two equal, and either reads 0 when
     * unset.
     */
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

    public Boolean getAdmin() {
        return admin;
    }

    public void setAdmin(Boolean admin) {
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

    public boolean getPayUser() {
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

    /**
     * Like getAdmin(), this may return null, and setUserAdmin accepts null and stores it.
     */
    public Boolean getUserAdmin() {
        return userAdmin;
    }

    public void setUserAdmin(Boolean userAdmin) {
        this.userAdmin = userAdmin;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * id has no setter; RequestbodyTool.getBaseRequestBody sends this value, not getUserId(),
     * under the userId key.
     */
    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getComName() {
        return comName;
    }

    /**
     * deptName can be set, but the class offers no getter to read it back.
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
