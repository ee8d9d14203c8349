/*
 * Read-only pair of a project short name and an id, null and 0 until filled.
 */
package com.welberex.projectmanage.model.bean;

public class ProModifySearchBean {
    private String shortName;
    private int projectId;

    public String getShortName() {
        return shortName;
    }

    public int getProjectId() {
        return projectId;
    }
}
