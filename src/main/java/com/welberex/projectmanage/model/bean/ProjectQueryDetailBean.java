/*
 * Collects a name filter, page number, page size, company id and user id through setters only. No
 * range check runs, so a page number or size of 0 or below is stored as given.
 */
package com.welberex.projectmanage.model.bean;

public class ProjectQueryDetailBean {
    private String name;
    private int pageNum;
    private int pageSize;
    private int comId;
    private int userId;

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
