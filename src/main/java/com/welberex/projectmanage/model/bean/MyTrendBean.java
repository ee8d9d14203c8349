/*
 * Mutable holder of a project id, a title and a completion flag, each with a plain getter and
 * setter.
 */
package com.welberex.projectmanage.model.bean;

public class MyTrendBean {
    private int projectId;
    private String title;
    private boolean complete;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * complete is a primitive boolean read through getComplete, so an unset flag reads false.
     */
    public boolean getComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
