/*
 * Write-only request holder for one item: name, principal id and name, start and end times, report
 * time and cycle settings, days, proportion, and weekend and holiday flags. It has setters only,
 * so code fills it and hands it on. Nothing validates the values or relates them to one another,
 * such as start before end.
 */
package com.welberex.projectmanage.model.bean;

public class UpdateMilepostbean {
    /**
     * ignoreHoliday, ignoreWeekend and proportion are boxed, so leaving them unset keeps them
     * null, while the primitive ints default to 0.
     */
    private Boolean ignoreHoliday;
    private String reportTime;
    private String days;
    private Boolean ignoreWeekend;
    private String endTime;
    private String name;
    private int principalId;
    private String principalName;
    private Integer proportion;
    private int reportCycle;
    private int reportCycleType;
    private String startTime;
    private int id;

    public void setIgnoreHoliday(Boolean ignoreHoliday) {
        this.ignoreHoliday = ignoreHoliday;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setIgnoreWeekend(Boolean ignoreWeekend) {
        this.ignoreWeekend = ignoreWeekend;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrincipalId(int principalId) {
        this.principalId = principalId;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public void setProportion(Integer proportion) {
        this.proportion = proportion;
    }

    public void setReportCycle(int reportCycle) {
        this.reportCycle = reportCycle;
    }

    public void setReportCycleType(int reportCycleType) {
        this.reportCycleType = reportCycleType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setId(int id) {
        this.id = id;
    }
}
