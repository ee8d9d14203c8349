/*
 * Holds one project id that a caller sets; nothing here reads it.
 */
package com.welberex.projectmanage.model.bean;

public class ProjectIdBean {
    private int projectId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
