/*
 * Carries a record of short name, name, address, content, status, type id, start and end time
 * strings, manager id, visibility, company id and id. Some fields have only a setter and some only
 * a getter. A value written through a setter such as setName or setVisibility cannot be read back
 * through this class, and status and companyId can only be read.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape; adding or removing a
 * member changes it and makes previously serialized copies unreadable.
 */
public class GetBaseInfoBean implements Serializable {
    private String shortName;
    private String name;
    private String address;
    private String content;
    private int status;
    private int projectTypeId;
    private String startTime;
    private String endTime;
    private int managerId;
    private int visibility;
    private int companyId;
    private int id;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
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

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
