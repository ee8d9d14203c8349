/*
 * Read-only user row with display strings for head image, name, phone, position and department,
 * plus user and department ids. No constructor or setter writes a field, so an unfilled instance
 * returns null strings and 0 ids.
 */
package com.welberex.projectmanage.model.bean;

public class ProUserListBean {
    private String headImage;
    private String userName;
    private String phone;
    private String position;
    private String departmentName;
    private int userId;
    private int departmentId;

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getUserId() {
        return userId;
    }

    public int getDepartmentId() {
        return departmentId;
    }
}
