package com.welberex.projectmanage.model.bean;

/**
 * Holds one task entry: type, id, report id, an overDue flag, parent plan name, plan end time,
 * task name, distribute name, limit time, and project id and name. Most fields have both a getter
 * and a setter, but projectId and projectName have only setters, so they can be written but not
 * read back through this class.
 */
public class Tasks {
    private int type;
    private int id;
    private int reportId;
    /**
     * This is the Boolean wrapper, so getOverDue returns null when unset, and unboxing that result
     * into a boolean throws NullPointerException; callers should compare it with Boolean.TRUE or
     * check for null first.
     */
    private Boolean overDue;
    private String parentPlanName;
    /**
     * planEndTime and limitTime are kept as the strings given; no date parsing or comparison
     * happens here, so no overdue value is derived from them.
     */
    private String planEndTime;
    private String taskName;
    private String distributeName;
    private String limitTime;
    private int projectId;
    private String projectName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public Boolean getOverDue() {
        return overDue;
    }

    public void setOverDue(Boolean overDue) {
        this.overDue = overDue;
    }

    public String getParentPlanName() {
        return parentPlanName;
    }

    public void setParentPlanName(String parentPlanName) {
        this.parentPlanName = parentPlanName;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDistributeName() {
        return distributeName;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
