package com.welberex.projectmanage.model.bean;

/**
 * Holds one search result's name, id and company id. comId has a setter but no getter, so it
 * cannot be read back through this class.
 */
public class SearchResultBean {
    private String name;
    private int id;
    private int comId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }
}
