/*
 * Read-only record of one task: taskName, projectName, distributeName, a limit time as an unparsed
 * string, a type code and an id. The ints read 0 and the strings null unless filled reflectively.
 */
package com.welberex.projectmanage.model.bean;

public class UserTaskBean {
    private String taskName;
    private String projectName;
    private String distributeName;
    private String limitTime;
    private int type;
    private int id;

    public String getTaskName() {
        return taskName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getDistributeName() {
        return distributeName;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
