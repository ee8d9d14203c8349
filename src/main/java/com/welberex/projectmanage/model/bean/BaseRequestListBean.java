/*
 * Write-only query for a paged list: a page number and size plus filters for plan, project, user,
 * company, status, report ids and queryMine.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class BaseRequestListBean {
    private int pageNum;
    private int pageSize;
    private int planId;
    /**
     * The only field that can be null, and Gson's default settings then leave it out, while unset
     * ints are sent as 0 and queryMine as false.
     */
    private List<Integer> reportIds;
    private boolean queryMine;
    private int status;
    private int projectId;
    private int userId;
    private int comId;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setReportIds(List<Integer> reportIds) {
        this.reportIds = reportIds;
    }

    public void setQueryMine(boolean queryMine) {
        this.queryMine = queryMine;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }
}
