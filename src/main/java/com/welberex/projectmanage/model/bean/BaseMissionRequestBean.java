/*
 * Write-only request naming a plan, a type code and a user; unset ints go out as 0.
 */
package com.welberex.projectmanage.model.bean;

public class BaseMissionRequestBean {
    private int planId;
    private int type;
    private int userId;

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
