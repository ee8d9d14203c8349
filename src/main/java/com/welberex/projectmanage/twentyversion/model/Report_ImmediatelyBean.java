/*
 * Describes one task entry: a read flag, ids for the entry, plan, project and a temporary task,
 * project and task names, a task type code, deadline and time message text, and a manager weekly
 * report flag. All fields are read through getters only. Unfilled ids read as 0, which cannot be
 * told apart from a real id of 0.
 */
package com.welberex.projectmanage.twentyversion.model;

public class Report_ImmediatelyBean {
    private boolean haveRead;
    private int id;
    private String limitTime;
    private int planId;
    private int projectId;
    private String projectName;
    private String taskName;
    private int taskType;
    private int temporaryTaskId;
    private String timeMsg;
    private boolean managerWeekReport;

    public boolean isHaveRead() {
        return haveRead;
    }

    public int getId() {
        return id;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public int getPlanId() {
        return planId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getTemporaryTaskId() {
        return temporaryTaskId;
    }

    public String getTimeMsg() {
        return timeMsg;
    }

    public boolean getManagerWeekReport() {
        return managerWeekReport;
    }
}
