/*
 * Read-only row of a company user list that pairs a department's id and name with a user's id,
 * name and head image. With no setters, fields stay 0 or null unless filled by reflection.
 */
package com.welberex.projectmanage.model.bean;

public class CompanyUserListBean {
    private int departmentId;
    private String departmentName;
    private int userId;
    private String name;
    private String headImage;

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHeadImage() {
        return headImage;
    }
}
