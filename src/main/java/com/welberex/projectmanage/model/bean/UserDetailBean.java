/*
 * Mutable holder of a user's display details: name, phone, position, head image and two department
 * fields. deptName has a getter and setter, but departmentName has only a getter, so code can
 * change the first and only read the second.
 */
package com.welberex.projectmanage.model.bean;

public class UserDetailBean {
    private String deptName;
    private String headImage;
    private String name;
    private String phone;
    private String position;
    /**
     * Stays null unless filled reflectively, since no setter or constructor writes it.
     */
    private String departmentName;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDepartmentName() {
        return departmentName;
    }
}
