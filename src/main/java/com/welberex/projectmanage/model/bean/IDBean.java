/*
 * Write-only wrapper around one id. There is no getter.
 */
package com.welberex.projectmanage.model.bean;

public class IDBean {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
