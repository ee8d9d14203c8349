/*
 * Request body holding a new limit time string, an id, a remark, a status code and a user id. It
 * has setters only.
 */
package com.welberex.projectmanage.model.bean;

public class DelayApplyRequestBean {
    /**
     * The limit time is a raw string, and no format is checked here.
     */
    private String delayLimitTime;
    private int id;
    private String remark;
    private int status;
    private int userId;

    public void setDelayLimitTime(String delayLimitTime) {
        this.delayLimitTime = delayLimitTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
