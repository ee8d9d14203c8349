package com.welberex.projectmanage.model.bean;

/**
 * Gathers the fields of a user registration: a code, a com code, a department id, a name, a
 * password, a phone and a position. Only setters exist, so callers write the values and they are
 * read some other way.
 */
public class RegisterComUserBean {
    private String code;
    private String comCode;
    /**
     * Because departmentId is an int, it stays 0 if setDepartmentId is never called.
     */
    private int departmentId;
    private String name;
    private String password;
    private String phone;
    private String position;

    public void setCode(String code) {
        this.code = code;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
