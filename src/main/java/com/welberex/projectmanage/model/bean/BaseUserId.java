/*
 * Write-only request body holding a single user id, which is 0 if unset.
 */
package com.welberex.projectmanage.model.bean;

public class BaseUserId {
    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
