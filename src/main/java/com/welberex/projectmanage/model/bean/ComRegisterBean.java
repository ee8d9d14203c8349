/*
 * Write-only registration request with code, company name, user name, password, roadWay, user
 * limit and phone, all set through setters.
 */
package com.welberex.projectmanage.model.bean;

public class ComRegisterBean {
    private String code;
    private String comName;
    private String name;
    private String password;
    private String roadWay;
    /**
     * The only primitive field: if unset it is sent as 0, while unset strings stay null.
     */
    private int comUserLimit;
    private String phone;

    public void setCode(String code) {
        this.code = code;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoadWay(String roadWay) {
        this.roadWay = roadWay;
    }

    public void setComUserLimit(int comUserLimit) {
        this.comUserLimit = comUserLimit;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
