/*
 * Read-only id and name of one department. Unset fields read 0 and null.
 */
package com.welberex.projectmanage.model.bean;

public class DepartmentBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
