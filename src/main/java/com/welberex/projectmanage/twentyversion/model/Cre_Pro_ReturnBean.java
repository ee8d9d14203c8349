/*
 * Carries a project's short name, type id, start and end time strings, manager, company,
 * visibility and id, with getters only. Unset Strings read null and unset ints read 0, so an id of
 * 0 cannot be told apart from a missing one.
 */
package com.welberex.projectmanage.twentyversion.model;

public class Cre_Pro_ReturnBean {
    private String shortName;
    private int projectTypeId;
    private String startTime;
    private String endTime;
    private int managerId;
    private int companyId;
    private int visibility;
    private int id;

    public String getShortName() {
        return shortName;
    }

    public int getProjectTypeId() {
        return projectTypeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getManagerId() {
        return managerId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getId() {
        return id;
    }
}
