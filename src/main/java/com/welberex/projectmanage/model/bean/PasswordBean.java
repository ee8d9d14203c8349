/*
 * Collects a user id and old and new password strings through setters only; no check runs, so
 * equal or null values are stored as given.
 */
package com.welberex.projectmanage.model.bean;

public class PasswordBean {
    private int userId;
    private String oldPassword;
    private String newPassword;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
