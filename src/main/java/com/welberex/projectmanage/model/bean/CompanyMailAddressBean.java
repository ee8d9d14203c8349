/*
 * Carries one contact of a company address list: a user's id, name, department name, head image,
 * phone and position. Each field has a plain getter and setter with no checks, so nulls and any
 * int pass through unchanged.
 */
package com.welberex.projectmanage.model.bean;

public class CompanyMailAddressBean {
    private String name;
    /**
     * userId is a primitive int, so an unset id reads 0, which looks the same as a real id of 0.
     */
    private int userId;
    private String departmentName;
    private String headImage;
    private String phone;
    private String position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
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
}
