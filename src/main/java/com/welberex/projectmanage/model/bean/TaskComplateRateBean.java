package com.welberex.projectmanage.model.bean;

/**
 * Holds one user's task summary: head image, user name, department name, a task count and a task
 * complete rate. The rate is an int, so it cannot hold a fractional value.
 */
public class TaskComplateRateBean {
    private String headImage;
    private String userName;
    private String departmentName;
    private int taskNum;
    private int taskCompleteRate;

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public int getTaskCompleteRate() {
        return taskCompleteRate;
    }
}
