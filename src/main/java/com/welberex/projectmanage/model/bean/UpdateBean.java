/*
 * Holds only a read-only int statusCode, which reads 0 when never filled.
 */
package com.welberex.projectmanage.model.bean;

public class UpdateBean {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
