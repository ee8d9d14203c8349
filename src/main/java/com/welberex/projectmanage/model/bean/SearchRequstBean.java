package com.welberex.projectmanage.model.bean;

/**
 * Collects a company id, a name and a user id for a search, with setters only. Here userId is a
 * String, not an int.
 */
public class SearchRequstBean {
    private int comId;
    private String name;
    private String userId;

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
