package com.welberex.projectmanage.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the inputs of a file search: a list of project ids, a user id, a company id and a keyword.
 * It implements Serializable and is extended by SearchInfoBeam. companyId and keyword have setters
 * but no getters, so only projectIds and userId can be read back here.
 */
public class SearchFileBean implements Serializable {
    private List<Integer> projectIds;
    private int userId;
    private int companyId;
    private String keyword;

    public List<Integer> getProjectIds() {
        return projectIds;
    }

    public void setProjectIds(List<Integer> projectIds) {
        this.projectIds = projectIds;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
