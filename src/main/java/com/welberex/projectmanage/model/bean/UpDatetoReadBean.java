/*
 * Read-only holder of a single statusCode, which reads 0 until filled.
 */
package com.welberex.projectmanage.model.bean;

public class UpDatetoReadBean {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
