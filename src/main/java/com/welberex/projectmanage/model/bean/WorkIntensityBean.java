/*
 * Read-only record of headImage, userName, departmentName and taskNum. taskNum is an int, so it
 * reads 0 when absent.
 */
package com.welberex.projectmanage.model.bean;

public class WorkIntensityBean {
    private String headImage;
    private String userName;
    private String departmentName;
    private int taskNum;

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
}
