/*
 * Write-only request identifying a project, a company and a user; any id left unset is sent as 0.
 */
package com.welberex.projectmanage.model.bean;

public class BaseRequestBean {
    private int projectId;
    private int comId;
    private int userId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
