/*
 * Mutable company id, id and name triple with getters and setters. It matches
 * OkProjectTypeBean.DataBean field for field, but that class has no setters.
 */
package com.welberex.projectmanage.model.bean;

public class ProjectTypeBean {
    private int companyId;
    private int id;
    private String name;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
