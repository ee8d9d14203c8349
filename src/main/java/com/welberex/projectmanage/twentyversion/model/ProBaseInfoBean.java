/*
 * Holds a project's descriptive fields: short and full names, start and end times as text, manager
 * name and id, content, type name, address and a visibility code. It offers getters only, so
 * values must be written from outside the class. Dates stay as strings and are never parsed here.
 */
package com.welberex.projectmanage.twentyversion.model;

public class ProBaseInfoBean {
    private String shortName;
    private String name;
    private String startTime;
    private String endTime;
    private String managerName;
    private String content;
    private String typeName;
    private String address;
    private int visibility;
    private int managerId;

    public String getShortName() {
        return shortName;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getContent() {
        return content;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAddress() {
        return address;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getManagerId() {
        return managerId;
    }
}
