/*
 * Collects a project's base settings for an update: short and full name, type, start and end time,
 * manager, address, content, visibility, company, and the reporting schedule with days, report
 * time, cycle type and holiday and weekend flags. Only setters exist, so the object is filled
 * field by field and nothing shown reads it back.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.ArrayList;

public class UpdateBaseInfoBean {
    private String shortName;
    private int projectTypeId;
    private String startTime;
    private String endTime;
    private int managerId;
    private String name;
    private String address;
    private String content;
    private int visibility;
    /**
     * setDays stores the caller's list itself, not a copy, so later changes to that list show up
     * here.
     */
    private ArrayList<Integer> days;
    /**
     * Boxed Boolean, so an unset flag stays null rather than false, unlike the int fields, which
     * default to 0.
     */
    private Boolean ignoreHoliday;
    private Boolean ignoreWeekend;
    private String reportTime;
    private int reportCycleType;
    private int companyId;

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setDays(ArrayList<Integer> days) {
        this.days = days;
    }

    public void setIgnoreHoliday(Boolean ignoreHoliday) {
        this.ignoreHoliday = ignoreHoliday;
    }

    public void setIgnoreWeekend(Boolean ignoreWeekend) {
        this.ignoreWeekend = ignoreWeekend;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportCycleType(int reportCycleType) {
        this.reportCycleType = reportCycleType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
