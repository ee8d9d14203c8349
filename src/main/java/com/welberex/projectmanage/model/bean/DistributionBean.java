/*
 * Holds one task assignment: company and project ids, task name, description and time limit, and
 * the creating and working users by id and name, all behind plain getters and setters.
 */
package com.welberex.projectmanage.model.bean;

public class DistributionBean {
    /**
     * Ints default to 0, so an unset companyId or projectId reads as 0, not null.
     */
    private int companyId;
    /**
     * Each user is kept as an id plus a name set separately, so nothing ensures createUserName
     * matches createUserId.
     */
    private int createUserId;
    private String createUserName;
    /**
     * Kept as a String with no parsing, so any text is stored as given.
     */
    private String limitTime;
    private int projectId;
    private String taskDes;
    private String taskName;
    private int workerUserId;
    private String workerUserName;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getTaskDes() {
        return taskDes;
    }

    public void setTaskDes(String taskDes) {
        this.taskDes = taskDes;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getWorkerUserId() {
        return workerUserId;
    }

    public void setWorkerUserId(int workerUserId) {
        this.workerUserId = workerUserId;
    }

    public String getWorkerUserName() {
        return workerUserName;
    }

    public void setWorkerUserName(String workerUserName) {
        this.workerUserName = workerUserName;
    }
}
