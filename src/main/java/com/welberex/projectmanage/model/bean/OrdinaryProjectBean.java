/*
 * A mutable name and id pair with plain getters and setters; no check runs, so a null name and any
 * id are stored as given.
 */
package com.welberex.projectmanage.model.bean;

public class OrdinaryProjectBean {
    private String name;
    private int id;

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
}
