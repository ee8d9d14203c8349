/*
 * Write-only request of a flag code, a company id and a user id; each defaults to 0.
 */
package com.welberex.projectmanage.model.bean;

public class Basebase {
    private int flag;
    private int comId;
    private int userId;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
