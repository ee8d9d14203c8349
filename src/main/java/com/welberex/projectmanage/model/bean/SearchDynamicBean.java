package com.welberex.projectmanage.model.bean;

/**
 * Collects the parameters of a dynamic search: paging, a status, a queryMine flag, company and
 * user ids and a keyword. Only setters exist; unset ints stay 0, queryMine stays false and keyword
 * stays null.
 */
public class SearchDynamicBean {
    private int pageNum;
    private int pageSize;
    private int status;
    private boolean queryMine;
    private int comId;
    private int userId;
    private String keyword;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setQueryMine(boolean queryMine) {
        this.queryMine = queryMine;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
