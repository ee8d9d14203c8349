/*
 * Read-only record of name, parentName, principalName and endTime. All are strings that stay null
 * unless filled reflectively, and the end time is not parsed here.
 */
package com.welberex.projectmanage.model.bean;

public class WaitingBean {
    private String name;
    private String parentName;
    private String principalName;
    private String endTime;

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getEndTime() {
        return endTime;
    }
}
