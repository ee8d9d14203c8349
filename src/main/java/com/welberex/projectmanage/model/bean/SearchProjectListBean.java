package com.welberex.projectmanage.model.bean;

/**
 * Holds one project id and short name, both read-only here and 0 or null until filled.
 */
public class SearchProjectListBean {
    private int projectId;
    private String shortName;

    public int getProjectId() {
        return projectId;
    }

    public String getShortName() {
        return shortName;
    }
}
