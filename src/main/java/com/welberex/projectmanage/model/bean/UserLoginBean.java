/*
 * Write-only holder of phone and password. No getters exist, so only reflection can read the
 * values back.
 */
package com.welberex.projectmanage.model.bean;

public class UserLoginBean {
    private String password;
    private String phone;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
