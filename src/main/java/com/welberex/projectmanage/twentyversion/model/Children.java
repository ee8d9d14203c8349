/*
 * A serializable plan node that nests, since children holds more Children, so one object can carry
 * a whole plan tree. Besides ids and ownership (id, parentId, projectId, companyId, principal and
 * manager), it keeps start and end time strings, a level, an optional proportion, a checked flag
 * and reporting settings such as cycle type, days, report time, weekend and holiday skipping, and
 * last day. Java serialization of a node copies its whole subtree, so every list stored here must
 * itself be serializable at runtime, as ArrayList is.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Children implements Serializable {
    private String name;
    /**
     * May be null, so any walk over the tree must check it before descending.
     */
    private List<Children> children;
    private int principalId;
    private String principalName;
    /**
     * Getter only, so it keeps what reflection put in, or 0.
     */
    private int managerId;
    private int id;
    private int projectId;
    private int companyId;
    private String startTime;
    private String endTime;
    private int level;
    /**
     * Boxed, so "not set" stays distinct from 0. Unboxing a null proportion into an int throws
     * NullPointerException.
     */
    private Integer proportion;
    /**
     * Like status below, this has only a getter.
     */
    private String title;
    private int status;
    /**
     * Starts as false, but setChecked accepts null. getChecked can then return null, and testing
     * it directly in a condition throws on unboxing.
     */
    private Boolean isChecked = false;
    private int reportCycleType;
    /**
     * Write-only here, because a setter exists but no getter.
     */
    private int reportCycle;
    private String daysString;
    private int parentId;
    private String parentPlanName;
    private String parentPrincipalName;
    /**
     * days has both accessors. daysJson below has only a setter, and daysArray has only a getter.
     */
    private List<Integer> days;
    private List<Integer> daysJson;
    private String reportTime;
    /**
     * Boxed like ignoreHoliday, so null means not set. isIgnoreWeekend returns the Boolean as is,
     * so a caller that unboxes it must first handle null.
     */
    private Boolean ignoreWeekend;
    private Boolean ignoreHoliday;
    /**
     * Primitive, so it reads false when never set, unlike the two Boolean flags above.
     */
    private boolean lastDay;
    /**
     * No setter, so it stays null unless filled by reflection.
     */
    private ArrayList<Integer> daysArray;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public int getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(int principalId) {
        this.principalId = principalId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public int getManagerId() {
        return managerId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Integer getProportion() {
        return proportion;
    }

    public void setProportion(Integer proportion) {
        this.proportion = proportion;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        this.isChecked = checked;
    }

    public int getReportCycleType() {
        return reportCycleType;
    }

    public void setReportCycleType(int reportCycleType) {
        this.reportCycleType = reportCycleType;
    }

    public void setReportCycle(int reportCycle) {
        this.reportCycle = reportCycle;
    }

    public String getDaysString() {
        return daysString;
    }

    public void setDaysString(String daysString) {
        this.daysString = daysString;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentPlanName() {
        return parentPlanName;
    }

    public void setParentPlanName(String parentPlanName) {
        this.parentPlanName = parentPlanName;
    }

    public String getParentPrincipalName() {
        return parentPrincipalName;
    }

    public void setParentPrincipalName(String parentPrincipalName) {
        this.parentPrincipalName = parentPrincipalName;
    }

    public List<Integer> getDays() {
        return days;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setDaysJson(List<Integer> daysJson) {
        this.daysJson = daysJson;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public Boolean isIgnoreWeekend() {
        return ignoreWeekend;
    }

    public void setIgnoreWeekend(Boolean ignoreWeekend) {
        this.ignoreWeekend = ignoreWeekend;
    }

    public Boolean isIgnoreHoliday() {
        return ignoreHoliday;
    }

    public void setIgnoreHoliday(Boolean ignoreHoliday) {
        this.ignoreHoliday = ignoreHoliday;
    }

    public boolean getLastDay() {
        return lastDay;
    }

    public void setLastDay(boolean lastDay) {
        this.lastDay = lastDay;
    }

    public ArrayList<Integer> getDaysArray() {
        return daysArray;
    }
}
