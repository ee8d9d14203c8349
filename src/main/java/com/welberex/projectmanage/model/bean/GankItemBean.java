/*
 * Read-only holder of one URL string, which is null when never filled.
 */
package com.welberex.projectmanage.model.bean;

public class GankItemBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
