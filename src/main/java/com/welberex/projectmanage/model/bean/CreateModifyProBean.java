/*
 * Read-only wrapper around a single id, which reads 0 when never filled.
 */
package com.welberex.projectmanage.model.bean;

public class CreateModifyProBean {
    private int id;

    public int getId() {
        return id;
    }
}
