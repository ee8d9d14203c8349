/*
 * Read-only record of a name, a day count, a type code, a report id and an id. There are no
 * setters, so unset fields read 0 or null.
 */
package com.welberex.projectmanage.model.bean;

public class CompleteInfoBean {
    private String name;
    private int dayAgo;
    private int type;
    private int reportId;
    private int id;

    public String getName() {
        return name;
    }

    public int getDayAgo() {
        return dayAgo;
    }

    public int getType() {
        return type;
    }

    public int getReportId() {
        return reportId;
    }

    public int getId() {
        return id;
    }
}
